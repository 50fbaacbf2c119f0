/*
 * Base for the multi-photo unlock activity, built on l.c_2 rather than the shared injectable base.
 * It creates its p30.a_2 lazily and answers s() from it. Its constructor listener injects it once,
 * and onCreate and onDestroy call c() and a() after the superclass.
 */
package app.letter.unlockmultiphoto;

import android.os.Bundle;

import androidx.lifecycle.a0_2;

public abstract class InjectableUnlockMultiPhotoActivity extends l.c_2 implements s30.c_2 {
   public volatile p30.a_2 componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public InjectableUnlockMultiPhotoActivity() {
      this.addOnContextAvailableListener(new UnlockMultiPhotoInjectListener(this));
   }

   @Override
   public final Object s() {
      return this.getComponentManager().s();
   }

   @Override
   public final a0_2.c_2 getDefaultViewModelProviderFactory() {
      return o30.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }

   public final p30.a_2 getComponentManager() {
      // The volatile check skips locking once set. The check repeated under the lock ensures only
      // one manager is created per activity.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new p30.a_2(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getComponentManager().c();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      this.getComponentManager().a();
   }
}
