/*
 * Base activity that lazily builds one p30.a_2 component manager per instance and calls its c and
 * a methods from onCreate and onDestroy. StartupCallback runs once the context is available.
 */
package app.payment.ui;

import android.os.Bundle;

import androidx.lifecycle.a0_2;

public abstract class BaseInjectActivity extends l.c_2 implements s30.c_2 {
    /**
     * Set by StartupCallback so that its work runs only on the first context-available event.
     */
    public boolean injected = false;
    public volatile p30.a_2 componentManager;
    public final Object lock = new Object();

    public BaseInjectActivity() {
        // Registered in the constructor so the callback is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new StartupCallback(this));
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the manager exists, and the
     * second check inside the lock stops two threads from both constructing one.
     */
    public final p30.a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new p30.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final a0_2.c_2 getDefaultViewModelProviderFactory() {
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

    @Override
    public final Object s() {
        return getComponentManager().s();
    }
}
