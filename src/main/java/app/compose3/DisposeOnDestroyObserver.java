/*
 * Lifecycle observer that disposes the host's composition once its owner reaches ON_DESTROY.
 */
package app.compose3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DisposeOnDestroyObserver implements LifecycleEventObserver {
    public final CompositionHost host;

    public DisposeOnDestroyObserver(CompositionHost host) {
        this.host = host;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Every other lifecycle event is ignored, so the composition stays alive until
        // destruction.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.host.disposeComposition();
        }
    }
}
