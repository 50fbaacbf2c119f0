/*
 * Abstract base activity that lazily builds one component manager and drives it through the
 * lifecycle: onCreate calls its c, onDestroy calls its a, and s forwards to its s. The constructor
 * registers a listener that injects the activity once its context is available, using the injected
 * flag to avoid repeats.
 */
package app.editprofile.compose;

import android.os.Bundle;

public abstract class HiltEditPersonaActivityBase extends e.n_2 implements s30.c_2 {
    public final Object componentLock;
    /**
     * Volatile, so the unlocked null check sees a completed assignment.
     */
    public volatile p30.a_2 componentManager;
    public boolean injected;

    public HiltEditPersonaActivityBase() {
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new EditPersonaInjectListener(this));
    }

    public final p30.a_2 componentManager() {
        Object lock;
        if (componentManager == null) {
            lock = componentLock;
            synchronized (lock) {
                // This second check inside the lock keeps two racing threads from each creating a
                // manager.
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
