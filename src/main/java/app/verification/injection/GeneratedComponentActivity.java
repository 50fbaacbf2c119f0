/*
 * Base activity that owns a lazily created p30.a_2 and ties it to the activity lifecycle: its c()
 * runs after super.onCreate and its a() after super.onDestroy. The constructor registers a
 * VerificationActivityInjectionListener for when a context becomes available. s() and the default
 * view-model factory both go through the same manager.
 */
package app.verification.injection;

import android.os.Bundle;

import androidx.lifecycle.a0_2;

public abstract class GeneratedComponentActivity extends l.c_2 implements s30.c_2 {
    /**
     * volatile lets the double-checked locking below publish a fully constructed manager to other
     * threads.
     */
    public volatile p30.a_2 componentManager;
    public final Object lock = new Object();
    /**
     * Set by VerificationActivityInjectionListener so that injection runs at most once.
     */
    public boolean injected = false;

    public GeneratedComponentActivity() {
        addOnContextAvailableListener(new VerificationActivityInjectionListener(this));
    }

    @Override
    public final Object s() {
        return getComponentManager().s();
    }

    // Creates the component manager once, with double-checked locking.
    public final p30.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new p30.a_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final a0_2.c_2 getDefaultViewModelProviderFactory() {
        // The superclass's default factory is wrapped by o30.a_2.a together with this activity.
        return o30.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().c();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().a();
    }
}
