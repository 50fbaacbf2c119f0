/*
 * Base activity that lazily creates one component manager and registers injection for when its
 * context is ready. It also routes view-model creation through Hilt factories. The manager
 * attaches saved state after onCreate and clears it in onDestroy.
 */
package app.home.bindings;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseInjectableActivity;
import app.hilt.internal.GeneratedComponent;
import hilt.viewmodel.HiltViewModelFactories;
import app.hilt.managers.ActivityComponentManager;
import app.support.BindingBase;

public abstract class InjectableActivity<T extends BindingBase> extends BaseInjectableActivity<T> implements GeneratedComponent {
    /**
     * Volatile so that the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by HomeContextListener to keep injection to one run.
     */
    public boolean injected = false;

    public final ActivityComponentManager getComponentManager() {
        // Double-checked: the unlocked read avoids locking once the manager exists, and the locked
        // re-check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public InjectableActivity() {
        // Registered in the constructor, so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new HomeContextListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFromActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Attached only after super.onCreate has run.
        getComponentManager().attachSavedState();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().clearSavedState();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
