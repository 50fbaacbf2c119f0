/*
 * Abstract fragment base with the same lifecycle as BaseFragment, but with only a no-argument
 * constructor and with the s() result cast to WalletHostFragment's injector. getContext returns a
 * p30.h_2 built once from the base context, getLayoutInflater clones the inflater around a new
 * p30.h_2, and the object in componentManager is created under componentLock on the first s()
 * call. Both onAttach overloads build the wrapper first and then use injected so the injector is
 * resolved at most once.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import d40.n1_2;

public abstract class BaseInjectFragment extends Fragment implements s30.c_2 {
   /**
    * Volatile because s() reads it without the lock before the locked second check.
    */
   public volatile p30.e_2 componentManager;
   public final Object componentLock;
   /**
    * Filled by l30.a_2.a when the wrapper is built; together with a null base context it makes
    * getContext return null.
    */
   public boolean contextAvailable;
   public p30.h_2 contextWrapper;
   /**
    * Guards the one-time injector lookup across both onAttach overloads and repeat attaches.
    */
   public boolean injected;

   public BaseInjectFragment() {
      this.componentLock = new Object();
      this.contextAvailable = false;
      this.injected = false;
   }

   /**
    * Only the first call builds the wrapper; it is never rebuilt for a new base context.
    */
   public final void initContextWrapper() {
      if(this.contextWrapper == null) {
         this.contextWrapper = new p30.h_2(super.getContext(), this);
         this.contextAvailable = l30.a_2.a(super.getContext());
      }

   }

   // Double-checked lazy creation of the component manager.
   @Override
   public final Object s() {
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new p30.e_2(this);
            }
         }
      }

      // The caller receives componentManager.s(), so the cast in onAttach applies to that result.
      return this.componentManager.s();
   }

   @Override
   public final Context getContext() {
      // Null is returned only before a context exists and while contextAvailable is false;
      // otherwise the wrapper is built if needed and returned.
      if(super.getContext() == null && !this.contextAvailable) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory through o30.a_2.b with this fragment.
      return o30.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if(!this.injected) {
         // Set before s() is called, so a failed cast still blocks a retry on the next attach.
         this.injected = true;
         // Injection only resolves and checks the generated injector.
         WalletHostFragment_GeneratedInjector injector = (WalletHostFragment_GeneratedInjector)this.s();
         WalletHostFragment fragment = (WalletHostFragment)this;
         injector.getClass();
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      p30.h_2 contextWrapper = this.contextWrapper;
      // A repeat attach must come from the activity held in the current wrapper, read through
      // p30.e_2.b; with no wrapper yet the check passes.
      n1_2.a(contextWrapper == null || p30.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if(!this.injected) {
         this.injected = true;
         WalletHostFragment_GeneratedInjector injector = (WalletHostFragment_GeneratedInjector)this.s();
         WalletHostFragment fragment = (WalletHostFragment)this;
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Every inflater returned is a clone whose context is a new p30.h_2 around the original
      // inflater and this fragment.
      return inflater.cloneInContext(new p30.h_2(inflater, this));
   }
}
