/*
 * Base activity that routes its dependency lookups through a single p30.a_2 manager, which is
 * built lazily and tied to the activity lifecycle. The constructor registers
 * InjectOnContextListener, which calls the callback that s() returns once the context is
 * available. onCreate calls c() on the manager after the superclass has run, and onDestroy calls
 * a() after it. s() and the default view model factory both go through the same manager instance.
 */
package com.cymedor.android.features.letter.activities;

import android.os.Bundle;

import app.core.BaseInjectableActivity;

public abstract class HiltComponentActivity<T extends b7.b0_2> extends BaseInjectableActivity<T> implements s30.c_2 {
    /**
     * Volatile so that a thread passing the unsynchronized first null check sees a manager fully
     * built by another thread.
     */
    public volatile p30.a_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by InjectOnContextListener so that its callback runs at most once for each activity
     * instance.
     */
    public boolean injected = false;

    public HiltComponentActivity() {
        addOnContextAvailableListener(new InjectOnContextListener(this));
    }

    // Lazily creates the component manager with double-checked locking.
    public final p30.a_2 getComponentManager() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                // Checked again under the lock so that two threads which both saw null at the
                // first check don't each build a manager.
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
