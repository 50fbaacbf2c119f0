/*
 * Implements a one-argument callback with two bodies. Kind 0 fills an analytics builder with USD
 * currency, one cart item's subtotal as the value and a bundle for that item. Any other kind
 * applies an invite-supporters UI state to a fragment: loading states set its loading value,
 * fetched-contact states set its contacts, and any other state goes to PlayerFlagListener.fail.
 */
package app.analytics;

import android.os.Bundle;

import com.cymedor.android.feature_onboarding.rest.model.SystemDeviceContact;
import com.cymedor.android.feature_onboarding.ui.invite_supporters.FragmentInviteSupporters;
import com.cymedor.android.feature_onboarding.ui.invite_supporters.viewmodel.FragmentInviteSupportersViewModel;
import com.cymedor.android.store.data.models.NewsletterCartItem;

import app.postprocess.PlayerFlagListener;

import java.util.List;

import q80.w_2;

public final class InviteSupportersStateHandler implements f90.l_2 {
   // Selects which body invoke runs.
   public final int kind;
   /**
    * A NewsletterCartItem for kind 0, otherwise the FragmentInviteSupporters to update.
    */
   public final Object holder;

   public InviteSupportersStateHandler(Object holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object o) {
      switch(this.kind) {
      case 0: {
         Bundle[] bundles = new Bundle[1];
         NewsletterCartItem item = (NewsletterCartItem)this.holder;
         jo.a_2 builder = (jo.a_2)o;
         builder.getClass();
         builder.a("currency", "USD");
         // The value is this single item's subtotal, not a cart total.
         double subtotal = item.getSubtotal().doubleValue();
         builder.a.putDouble("value", subtotal);
         bundles[0] = BundleMapper.fromCartItem(item);
         builder.b(bundles);
         return w_2.a;
      }
      default: {
         FragmentInviteSupporters fragment = (FragmentInviteSupporters)this.holder;
         FragmentInviteSupportersViewModel.UiState state = (FragmentInviteSupportersViewModel.UiState)o;
         state.getClass();
         if(state instanceof FragmentInviteSupportersViewModel.UiState.Loading) {
            boolean isLoading = ((FragmentInviteSupportersViewModel.UiState.Loading)state).isLoading;
            fragment.loading.setValue(isLoading);
         } else {
            // Only the two known state types are handled. Anything else calls fail and returns
            // null instead of w_2.a, and the fragment is left unchanged.
            if(!(state instanceof FragmentInviteSupportersViewModel.UiState.SuccessfullyFetchedContacts)) {
               PlayerFlagListener.fail();
               return null;
            }

            List<SystemDeviceContact> contacts =
                  ((FragmentInviteSupportersViewModel.UiState.SuccessfullyFetchedContacts)state).contacts;
            fragment.contacts.setValue(contacts);
         }

         return w_2.a;
      }
      }
   }
}
