/*
 * Base activity that owns a lazily built ActivityComponentManager and exposes its generated
 * component. It routes view-model creation through Hilt's factory and ties the manager's
 * saved-state holder to onCreate and onDestroy. Its constructor registers ComponentInjectListener,
 * so injection runs once when a context becomes available.
 */
package app.newsletter.callbacks;

import android.os.Bundle;

import activitybase.ComponentActivityBase;
import components.GeneratedComponent;
import managers.ActivityComponentManager;
import hilt.viewmodel.HiltViewModelFactories;

public abstract class GeneratedComponentActivity extends ComponentActivityBase implements GeneratedComponent {

    public final Object lock = new Object();
    public volatile ActivityComponentManager componentManager;

    public boolean injected = false;

    public GeneratedComponentActivity() {
        addOnContextAvailableListener(new ComponentInjectListener(this));
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // Double-checked locking: the volatile field makes a manager built by one thread visible
        // to the others. The second null check inside the lock stops two threads from each
        // creating one.
        if (this.componentManager == null) {
            Object it = this.lock;
            synchronized (it) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFromActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up after super.onCreate and cleared only after super.onDestroy, so it
        // exists for the whole created span of the activity.
        getActivityComponentManager().initSavedStateHandleHolder();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getActivityComponentManager().clearSavedStateHandleHolder();
    }
}
