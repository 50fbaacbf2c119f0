/*
 * Base activity that ties a lazily built ActivityComponentManager to the activity lifecycle. The
 * generated component is fetched through that manager, and the default ViewModel factory is
 * wrapped so injected view models can be created. A listener registered in the constructor runs
 * once the activity has a context, and onCreate and onDestroy forward to the manager after the
 * superclass call has finished.
 */
package com.cymedor.android.features.letter.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import compat.CompatActivity;
import components.ActivityComponentManager;
import hilt.viewmodel.HiltViewModelFactories;
import generated.GeneratedComponent;

public abstract class ComponentActivityBase extends CompatActivity implements GeneratedComponent {
    /**
     * volatile makes sure a thread that sees a non-null manager outside the lock also sees a fully
     * constructed one.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public ComponentActivityBase() {
        // Registered in the constructor, before any context exists, so the listener is already in
        // place when the context first becomes available during creation.
        addOnContextAvailableListener(new ComponentContextListener(this));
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
        // The superclass factory is passed in as the fallback that the wrapped factory delegates
        // to.
        return HiltViewModelFactories.createFromActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager is told about creation only after super.onCreate has finished.
        getComponentManager().onCreate();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Teardown of the superclass runs first, and then the manager is notified.
        getComponentManager().onDestroy();
    }
}
