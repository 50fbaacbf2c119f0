/*
 * Same scheme as InjectingActivityBase, but over BaseInjectableActivity and paired with
 * ChoicesActivityInjectorListener. The component manager is built on first use, the listener
 * injects through s() when a context becomes available, onCreate calls c() on the manager, and
 * onDestroy calls a() after the superclass has run.
 */
package com.cymedor.android.features.letter.activities;

import android.os.Bundle;

import app.core.BaseInjectableActivity;

/**
 * Activity base that creates its component manager lazily and injects itself once a context is available.
 */
public abstract class InjectingChoicesActivityBase<T extends b7.b0_2> extends BaseInjectableActivity<T> implements s30.c_2 {

    public volatile p30.a_2 componentManager;
    public final Object lock = new Object();
    /**
     * Read and set by ChoicesActivityInjectorListener so injection runs only once per instance.
     */
    public boolean injected = false;

    public InjectingChoicesActivityBase() {
        super();
        this.addOnContextAvailableListener(new ChoicesActivityInjectorListener(this));
    }

    @Override
    public final Object s() {
        return this.getComponentManager().s();
    }

    public final p30.a_2 getComponentManager() {
        // Double-checked locking: volatile makes the unlocked read see a finished manager, and the
        // lock stops two threads from each creating one.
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
    public final androidx.lifecycle.a0_2.c_2 getDefaultViewModelProviderFactory() {
        androidx.lifecycle.a0_2.c_2 defaultFactory = super.getDefaultViewModelProviderFactory();
        return o30.a_2.a(this, defaultFactory);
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
