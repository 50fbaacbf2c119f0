/*
 * Generic base for the profile activity, built on BaseInjectableActivity, that owns a lazily
 * created component manager. componentManager creates the manager once under componentLock.
 * onCreate and onDestroy call its c and a after the superclass, and s returns its s. A listener
 * registered in the constructor triggers injection once.
 */
package app.editprofile.compose;

import android.os.Bundle;
import app.core.BaseInjectableActivity;

public abstract class HiltEditProfileActivityBase<T extends b7.b0_2> extends BaseInjectableActivity<T> implements s30.c_2 {
    public final Object componentLock;
    /**
     * Volatile, so once the manager is set, the first unlocked read can skip the lock.
     */
    public volatile p30.a_2 componentManager;
    public boolean injected;

    public HiltEditProfileActivityBase() {
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new EditProfileInjectListener(this));
    }

    public final p30.a_2 componentManager() {
        Object lock;
        if (componentManager == null) {
            lock = componentLock;
            synchronized (lock) {
                // Rechecked under the lock so that only one manager is ever assigned.
                if (componentManager == null) {
                    componentManager = new p30.a_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final androidx.lifecycle.a0_2.c_2 getDefaultViewModelProviderFactory() {
        return o30.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        p30.a_2 componentManager = componentManager();
        componentManager.c();
    }

    @Override
    public final void onDestroy() {
        // super runs first, then the manager's a.
        super.onDestroy();
        p30.a_2 componentManager = componentManager();
        componentManager.a();
    }

    @Override
    public final Object s() {
        p30.a_2 componentManager = componentManager();
        return componentManager.s();
    }
}
