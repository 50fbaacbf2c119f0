/*
 * Base activity that owns a lazily built component manager and ties it to the lifecycle. The
 * constructor registers a ChangeRankInjector, onCreate and onDestroy forward to the manager after
 * the superclass call, and both generatedComponent and the view-model factory go through it. The
 * injected flag is shared with the injector, so injection runs at most once.
 */
package app.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseInjectableActivity;

import binding.LayoutBinding;

import hilt.components.GeneratedComponent;
import hilt.managers.ActivityComponentManager;
import hilt.viewmodel.HiltViewModelFactories;

public abstract class InjectingActivity<T extends LayoutBinding> extends BaseInjectableActivity<T> implements GeneratedComponent {

    /**
     * Volatile so that a thread seeing a non-null manager outside the lock also sees it fully
     * constructed.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public InjectingActivity() {
        addOnContextAvailableListener(new ChangeRankInjector(this));
    }

    // Lazily creates the component manager with double-checked locking
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory rather than replacing it.
        return HiltViewModelFactories.createFromActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().handleCreate();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().handleDestroy();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
