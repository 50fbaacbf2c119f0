/*
 * Abstract fragment base that hands out a p30.h_2 built around the base context in place of the
 * plain context, and clones every layout inflater with a new p30.h_2. It creates the
 * componentManager object lazily under componentLock and resolves it once when attached. Both
 * onAttach overloads first build the context wrapper, then set injected before casting s() to the
 * injector type, so later attaches skip that step. onAttach(Activity) also checks that a repeat
 * attach comes from the same activity that the existing wrapper holds.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cymedor.android.feature_wallet.ui.fragment.OrderSummaryFragment;

import d40.n1_2;

public abstract class BaseFragment extends Fragment implements s30.c_2 {
   /**
    * Volatile so the unlocked null check in s() sees a fully built value written by another
    * thread.
    */
   public volatile p30.e_2 componentManager;
   public final Object componentLock;
   /**
    * Set from l30.a_2.a on the base context when the wrapper is first built; getContext reads it
    * to decide whether to return null.
    */
   public boolean contextAvailable;
   public p30.h_2 contextWrapper;
   /**
    * Stays true after the first attach, so a second onAttach call, through either overload or on a
    * later attach, does not resolve the injector again.
    */
   public boolean injected;

   public BaseFragment() {
      this.componentLock = new Object();
      this.contextAvailable = false;
      this.injected = false;
   }

   /**
    * Passes the layout id to Fragment; the other fields start as in the no-argument constructor.
    */
   public BaseFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.componentLock = new Object();
      this.contextAvailable = false;
      this.injected = false;
   }

   /**
    * Builds the wrapper only once, and later calls keep that first wrapper even if the base
    * context changes; this is why onAttach(Activity) compares activities.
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

      // Callers get componentManager.s(), not the manager itself.
      return this.componentManager.s();
   }

   @Override
   public final Context getContext() {
      // Returns null only while the base context is null and contextAvailable is false; in every
      // other case it returns the cached wrapper, creating it on first use.
      if(super.getContext() == null && !this.contextAvailable) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass default factory is handed to o30.a_2.b together with this fragment, and its
      // result is used instead.
      return o30.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if(!this.injected) {
         // The flag is set before s() runs, so if the cast below throws, a later attach will not
         // try again.
         this.injected = true;
         // Injection only resolves and checks the generated injector.
         OrderSummaryFragment_GeneratedInjector injector = (OrderSummaryFragment_GeneratedInjector)this.s();
         OrderSummaryFragment fragment = (OrderSummaryFragment)this;
         injector.getClass();
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      p30.h_2 contextWrapper = this.contextWrapper;
      // On a repeat attach, p30.e_2.b reads the activity out of the existing wrapper; n1_2.a gets
      // the comparison and the message, and a first attach with no wrapper passes because of the
      // null test.
      n1_2.a(contextWrapper == null || p30.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if(!this.injected) {
         this.injected = true;
         OrderSummaryFragment_GeneratedInjector injector = (OrderSummaryFragment_GeneratedInjector)this.s();
         OrderSummaryFragment fragment = (OrderSummaryFragment)this;
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call creates a fresh p30.h_2 around the inflater and this fragment, so views inflated
      // through it get that wrapper as their context.
      return inflater.cloneInContext(new p30.h_2(inflater, this));
   }
}
