/*
 * Base activity that wires injection. The constructor registers a listener that injects the
 * activity once its context is available. A lazily created component manager is shared by
 * onCreate, onDestroy and s(). The view model factory wraps the superclass factory through
 * DefaultViewModelFactories.
 */
package app.injection;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseInjectableActivity;

import b7.b0_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class MediaSelectBaseActivity<T extends b0_2> extends BaseInjectableActivity<T> implements s30.c_2 {
    public volatile p30.a_2 componentManager;
    public final Object lock = new Object();
    /**
     * Set by MediaSelectInjectListener before it injects, so later context events skip injection.
     */
    public boolean injected = false;

    public MediaSelectBaseActivity() {
        this.addOnContextAvailableListener(new MediaSelectInjectListener(this));
    }

    public final p30.a_2 getComponentManager() {
        // The first check skips locking once the manager exists. The second check under the lock,
        // together with the volatile field, stops racing threads from building two managers.
        if (componentManager == null) {
            Object monitor = lock;
            synchronized(monitor) {
                if (componentManager == null) {
                    componentManager = new p30.a_2(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getComponentManager().c();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.getComponentManager().a();
    }

    @Override
    public final Object s() {
        return this.getComponentManager().s();
    }
}
