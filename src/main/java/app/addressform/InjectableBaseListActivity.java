/*
 * Base for list activities, shaped like the address-builder base. A p30.a_2 is created on first
 * use under componentLock, and s() forwards to it. A constructor-registered listener injects the
 * activity once, and onCreate and onDestroy call c() and a() on it after the superclass.
 */
package app.addressform;

import android.os.Bundle;

import androidx.lifecycle.a0_2;

import b7.b0_2;

import app.core.BaseInjectableActivity;

public abstract class InjectableBaseListActivity<V extends b0_2> extends BaseInjectableActivity<V> implements s30.c_2 {
   public volatile p30.a_2 componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public InjectableBaseListActivity() {
      this.addOnContextAvailableListener(new BaseListInjectListener(this));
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
      // The first null check avoids locking after setup. The repeated check under the lock keeps
      // two callers from building two managers.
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
