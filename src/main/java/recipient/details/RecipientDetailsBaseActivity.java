/*
 * Base activity that supplies a generated component through a lazily created
 * ActivityComponentManager. The constructor registers an injector that resolves the component once
 * a context is available. onCreate attaches the manager after the superclass call, onDestroy
 * detaches it, and the default view-model factory is wrapped by HiltViewModelFactories.
 */
package recipient.details;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import base.ComponentActivityBase;
import component.GeneratedComponent;
import hilt.viewmodel.HiltViewModelFactories;
import managers.ActivityComponentManager;

public abstract class RecipientDetailsBaseActivity extends ComponentActivityBase implements GeneratedComponent {
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public RecipientDetailsBaseActivity() {
      this.addOnContextAvailableListener(new RecipientDetailsInjector(this));
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   public final ActivityComponentManager getComponentManager() {
      // Double-checked creation. The volatile field lets the unlocked check see a fully built
      // manager, and the second check under the lock stops two racing threads from each creating
      // one.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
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
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getComponentManager().attach();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      this.getComponentManager().detach();
   }
}
