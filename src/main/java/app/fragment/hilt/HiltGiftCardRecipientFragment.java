/*
 * Uses the same lazy setup as the contacts fragment, but the component is cast to
 * `PollOptionView`. `getContext` returns a wrapper created once from the superclass context. `s()`
 * builds one component manager under `componentLock` and forwards to it. The `injected` flag makes
 * the attach-time cast block run only for the first `onAttach`, whichever overload that is. The
 * activity overload first checks that an existing wrapper matches the new activity.
 */
package app.fragment.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.GiftCardRecipientFragment;

import d40.n1_2;

public abstract class HiltGiftCardRecipientFragment extends Fragment implements s30.c_2 {
   public p30.h_2 componentContext;
   /**
    * Volatile so the unlocked null check in `s()` never sees a half-built manager.
    */
   public volatile p30.e_2 componentManager;
   public boolean disableGetContext = false;
   public final Object componentLock = new Object();
   /**
    * Switched to true before the casts, so any later `onAttach` leaves the block alone.
    */
   public boolean injected = false;

   public HiltGiftCardRecipientFragment() {
   }

   public HiltGiftCardRecipientFragment(int layoutId) {
      super(layoutId);
   }

   public final void ensureComponentContext() {
      if (this.componentContext == null) {
         // `disableGetContext` is read together with wrapper creation, so it is decided once from
         // the first superclass context.
         this.componentContext = new p30.h_2(super.getContext(), this);
         this.disableGetContext = l30.a_2.a(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // Null comes back only when the superclass context is null and `disableGetContext` is false.
      // Otherwise a wrapper is built on demand and returned.
      if (super.getContext() == null && !this.disableGetContext) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return o30.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         // The casts only verify the component and fragment types.
         PollOptionView injector = (PollOptionView)this.s();
         GiftCardRecipientFragment unsafeCasted = (GiftCardRecipientFragment)this;
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      p30.h_2 componentContext = this.componentContext;
      // The condition holds if no wrapper was built yet or `p30.e_2.b` of it equals this activity.
      // A wrapper left from another activity fails it.
      n1_2.a(componentContext == null || p30.e_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         // The casts only verify the component and fragment types.
         PollOptionView injector = (PollOptionView)this.s();
         GiftCardRecipientFragment unsafeCasted = (GiftCardRecipientFragment)this;
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // A fresh `p30.h_2` wraps the inflater each time this is called.
      return layoutInflater.cloneInContext(new p30.h_2(layoutInflater, this));
   }

   @Override
   public final Object s() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            // The second null check under the lock keeps racing callers from building two
            // managers.
            if (this.componentManager == null) {
               this.componentManager = new p30.e_2(this);
            }
         }
      }

      // Every caller gets the result of the single manager's `s()`.
      return this.componentManager.s();
   }

}
