/*
 * Activity base that owns one ActivityComponentManager, created lazily under a lock, and exposes
 * its component for injection and view model factories. Injection is triggered by a
 * context-available listener registered in the constructor. The manager is told of creation and
 * destruction after the superclass handles each.
 */
package startup;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui4.ActivityEvent;

import components.GeneratedComponent;

import hilt.viewmodel.HiltViewModelFactories;

import managers.ActivityComponentManager;

public abstract class HiltActivity extends ActivityEvent implements GeneratedComponent {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by StartupContextListener so the startup callback runs only once per activity instance.
     */
    public boolean injected = false;

    public HiltActivity() {
        super();
        // Registered in the constructor so the listener is in place before any context becomes
        // available.
        addOnContextAvailableListener(new StartupContextListener(this));
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().onActivityCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // As in onCreate, the manager is notified only after the superclass has run.
        componentManager().onActivityDestroyed();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
