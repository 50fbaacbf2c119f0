/*
 * Lifecycle observer that keeps the captured entry in a shared list while that entry is started.
 * ON_START adds the entry if it is missing, and ON_STOP removes it. When enabled is true, every
 * event first makes sure the entry is present. The contains checks keep each add from creating a
 * duplicate.
 */
package app.ui.screens;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.navigation2.NavBackStackEntry2;

import java.util.List;

public final class EntryLifecycleObserver implements LifecycleEventObserver {
    public final boolean enabled;
    public final List keys;
    public final NavBackStackEntry2 entry;

    public EntryLifecycleObserver(NavBackStackEntry2 entry, List keys, boolean enabled) {
        this.enabled = enabled;
        this.keys = keys;
        this.entry = entry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {

        boolean isEnabled = this.enabled;
        List<NavBackStackEntry2> keyList = this.keys;
        NavBackStackEntry2 self = this.entry;
        // This check runs before the event checks. With enabled true, an ON_STOP event first adds
        // the entry and then removes it, so the entry ends up absent.
        if (isEnabled && !keyList.contains(self)) {
            keyList.add(self);
        }
        if (event == Lifecycle.Event.ON_START) {
            keyList = this.keys;
            self = this.entry;
            if (!keyList.contains(self)) {
                keyList.add(self);
            }
        }
        if (event == Lifecycle.Event.ON_STOP) {
            // Every add in this class is guarded by contains, so a single remove of one occurrence
            // clears the entry.
            this.keys.remove(this.entry);
        }
    }
}
