/*
 * Forwards every lifecycle event of the observed owner to SystemIdInfo.onLifecycleStateChanged,
 * together with the dispatcher and host it was built with.
 */
package app.ui4;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserver implements LifecycleEventObserver {
    public final CallbackDispatcher owner;
    public final SystemIdInfo host;

    public LifecycleObserver(SystemIdInfo host, CallbackDispatcher owner) {
        this.owner = owner;
        this.host = host;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // The constructor takes the host first, but the static call takes the owner first.
        SystemIdInfo.onLifecycleStateChanged(this.owner, this.host, lifecycleOwner, event);
    }
}
