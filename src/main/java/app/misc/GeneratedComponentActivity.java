/*
 * A base activity that creates its dependency component manager on first use, initializes it in
 * onCreate and clears it in onDestroy. A context-available listener installed in the constructor
 * performs injection, guarded by the injected flag. The default ViewModel factory is wrapped
 * through HiltViewModelFactories.
 */
package app.misc;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import appcompat.ComponentActivityBase;
import hiltinternal.GeneratedComponent;
import hiltmanagers.ActivityComponentManager;
import hilt.viewmodel.HiltViewModelFactories;

public abstract class GeneratedComponentActivity extends ComponentActivityBase implements GeneratedComponent {
  /**
   * Volatile, so the unlocked first null check in getComponentManager sees a fully published
   * manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object lock = new Object();
  public boolean injected = false;

  public GeneratedComponentActivity() {
    addOnContextAvailableListener(new LetterHistoryInjectListener(this));
  }

  // Lazily creates the component manager using double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    if (this.componentManager == null) {
      synchronized (this.lock) {
        // The second check inside the lock stops two threads that both passed the first check from
        // each creating a manager.
        if (this.componentManager == null) {
          this.componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.createFromActivity(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    getComponentManager().initialize();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    getComponentManager().clear();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
