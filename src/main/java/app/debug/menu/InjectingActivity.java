/*
 * Base activity that lazily creates one ActivityComponentManager per instance and exposes its
 * generated component. The constructor registers a context-available listener, which uses the
 * injected flag so that injection happens once. onCreate calls c() on the manager after
 * super.onCreate, and onDestroy calls a() after super.onDestroy. Both go through
 * componentManager(), so the manager is created on first use. The default view-model factory is
 * wrapped by DefaultViewModelFactories.
 */
package app.debug.menu;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseInjectableActivity;

import b7.b0_2;

import hilt.viewmodel.DefaultViewModelFactories;

import p30.ActivityComponentManager;

import s30.GeneratedComponentManager;

public abstract class InjectingActivity<T extends b0_2> extends BaseInjectableActivity<T> implements GeneratedComponentManager {
    /**
     * Volatile, so the unlocked first check in componentManager() sees a fully constructed manager
     * when another thread created it.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true by OnContextAvailableListenerImpl before it injects, so later context callbacks
     * return early.
     */
    public boolean injected = false;

    public InjectingActivity() {
        // Registered in the constructor so the listener is attached before the activity gets a
        // context.
        addOnContextAvailableListener(new OnContextAvailableListenerImpl(this));
    }

    // Double-checked locking so the manager is created only once.
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the fallback to the activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().c();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().a();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
