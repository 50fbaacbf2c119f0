/*
 * Base activity whose p30.a_2 component manager is created lazily and tied to the lifecycle. The
 * constructor registers ActivityContextListener for the one-time injection. onCreate calls c() on
 * the manager after the superclass, onDestroy calls a() on it, and s() forwards to the manager's
 * s(). The default ViewModel factory is wrapped by o30.a_2.a.
 */
package app.onboarding5;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableActivity extends l.c_2 implements s30.c_2 {
    public final Object componentLock;
    public volatile p30.a_2 componentManager;
    public boolean injected;

    public InjectableActivity() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new ActivityContextListener(this));
        return;
    }

    public final p30.a_2 getComponentManager() {
        // Double-checked locking: the volatile field lets this unlocked check see a fully built
        // manager, and the second check inside the lock keeps two threads from each creating one.
        if (this.componentManager == null) {
            Object v2 = this.componentLock;
            synchronized (v2) {
                if (this.componentManager == null) {
                    this.componentManager = new p30.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return o30.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle p2) {
        super.onCreate(p2);
        this.getComponentManager().c();
        return;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.getComponentManager().a();
        return;
    }

    @Override
    public final Object s() {
        return this.getComponentManager().s();
    }
}
