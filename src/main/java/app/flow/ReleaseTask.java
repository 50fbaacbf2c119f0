/*
 * Deferred action where kind 0 drops a registration from an observer registry. Any other kind
 * clears a state flag and then calls the controller. Both return w_2.a.
 */
package app.flow;

import app.registry.ObserverRegistry;
import app.navigation2.f0_2;
import app.ui7.v1_2;
import q80.w_2;

public final class ReleaseTask implements f90.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                NoOpAction noOpAction = (NoOpAction) this.first;
                EmptyClickHandler.Registration registration = (EmptyClickHandler.Registration) this.second;
                ObserverRegistry observerRegistry = noOpAction.registry;
                synchronized (observerRegistry.lock) {
                    // Under the registry lock, release happens only when this call removed the
                    // registration and left the set empty; removing an absent registration never
                    // releases.
                    if (observerRegistry.subscriptions.remove(registration) && observerRegistry.subscriptions.isEmpty()) {
                        observerRegistry.release();
                    }
                }
                return w_2.a;
            }
            default: {
                f0_2 controller = (f0_2) this.first;
                v1_2 state = (v1_2) this.second;
                state.setValue(Boolean.FALSE);
                controller.i();
                return w_2.a;
            }
        }
    }

    public ReleaseTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
