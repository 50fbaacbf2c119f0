/*
 * Base activity that ties a lazily built ActivityComponentManager to the lifecycle. The
 * constructor registers an InjectOnContextListener, which injects through s() once a context
 * exists. onCreate calls c() on the manager after the superclass, and onDestroy calls a() after
 * the superclass. The default ViewModel factory is wrapped by HiltViewModelFactories.
 */
package app.address.form;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import components.GeneratedComponent;

import app.core.BaseInjectableActivity;

import managers.ActivityComponentManager;

import support.Binding;

import hilt.viewmodel.HiltViewModelFactories;

public abstract class InjectingActivity<T extends Binding> extends BaseInjectableActivity<T> implements GeneratedComponent {

    /**
     * volatile so the unlocked null check in getComponentManager sees a fully built instance.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Set by InjectOnContextListener before injecting, so a later context callback does not inject
     * again.
     */
    public boolean injected = false;

    public InjectingActivity() {
        addOnContextAvailableListener(new InjectOnContextListener(this));
    }

    // lazily created with double-checked locking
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFromActivity(this, super.getDefaultViewModelProviderFactory());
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
