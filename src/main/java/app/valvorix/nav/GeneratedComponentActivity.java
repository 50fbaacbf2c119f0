/*
 * Base activity that lazily creates a single ActivityComponentManager and ties its attach and
 * release calls to onCreate and onDestroy. The constructor registers an ActivityInjectionListener,
 * so injection happens through generatedComponent when that listener is notified. View models get
 * their default factory from HiltViewModelFactories, wrapped around the superclass factory.
 */
package app.valvorix.nav;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import hilt.viewmodel.HiltViewModelFactories;

import activities.ComponentActivityBase;

import managers.ActivityComponentManager;

import generated.GeneratedComponent;

public abstract class GeneratedComponentActivity extends ComponentActivityBase implements GeneratedComponent {

    /**
     * The field is volatile so the unlocked null check in componentManager sees a fully published
     * instance.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * ActivityInjectionListener sets this flag before injecting, which limits injection to a
     * single run per instance.
     */
    public boolean injected = false;

    public GeneratedComponentActivity() {
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked lazy creation of the component manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFromActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.componentManager().attach();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.componentManager().release();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
