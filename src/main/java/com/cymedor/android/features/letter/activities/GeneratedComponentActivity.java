package com.cymedor.android.features.letter.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseInjectableActivity;
import binding.BindingHolder;
import components.ActivityComponentManager;
import hilt.viewmodel.HiltViewModelFactories;
import generated.GeneratedComponent;

/**
 * Base activity that owns one ActivityComponentManager per instance and forwards create and
 * destroy to it.
 */
public abstract class GeneratedComponentActivity<T extends BindingHolder> extends BaseInjectableActivity<T> implements GeneratedComponent {
    /**
     * volatile so that a thread passing the unlocked null check sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public GeneratedComponentActivity() {
        // Registered in the constructor so the listener is in place before the first
        // context-available callback.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is passed along, so view models requested without an explicit
        // factory go through HiltViewModelFactories.
        return HiltViewModelFactories.createFromActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().onCreate();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().onDestroy();
    }
}
