/*
 * Shared click handler whose behavior is picked by the index given at construction, with the
 * target cast to the type that branch expects. Index 0 closes the purchase success dialog and ends
 * its activity, index 1 runs the playlist adapter's callback if one is set, and every other index
 * stores the gift card sender's email, message and name in its view model and then navigates to
 * billing details. Pairing an index with a target of another type fails with a ClassCastException
 * on click.
 */
package com.cymedor.android.features.letter.activities;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.cymedor.android.R;
import com.cymedor.android.feature_wallet.ui.fragment.giftcardsender.GiftCardSenderFragment;
import com.cymedor.android.feature_wallet.ui.fragment.giftcardsender.viewmodel.GiftCardSenderViewModel;

import java.util.Arrays;

import app.ui.adapters.PlaylistAdapter;
import kotlin.Pair;
import app.navigation2.NavController;
import app.minenex.BundleKt;

public final class LetterActivityClickListener implements View.OnClickListener {

   /**
    * Only 0 and 1 have their own branch; any other value, negative ones included, runs the gift
    * card branch.
    */
   public final int index;
   public final Object target;

   public LetterActivityClickListener(final Object target, final int index) {
      super();
      this.index = index;
      this.target = target;
   }

   @Override
   public final void onClick(final View view) {
      final Object targetCopy = this.target;
      switch (this.index) {
         /**
          * Dismisses the purchase dialog and finishes the activity with RESULT_OK.
          */
         case 0: {
            final BundleCheckoutActivity.PurchaseSuccessDialog purchaseSuccessDialog = (BundleCheckoutActivity.PurchaseSuccessDialog)targetCopy;
            purchaseSuccessDialog.dismiss();
            // The result code is set before finish so that it is delivered to the calling
            // activity.
            purchaseSuccessDialog.requireActivity().setResult(-1);
            purchaseSuccessDialog.requireActivity().finish();
            return;
         }

         case 1: {
            // The callback may be unset, in which case the click does nothing.
            final Runnable callback = ((PlaylistAdapter)targetCopy).callback;
            if (callback != null) {
               callback.run();
            }
            return;
         }

         /**
          * Saves the gift card sender's input and opens the billing details screen.
          */
         default: {
            final GiftCardSenderFragment giftCard = (GiftCardSenderFragment)targetCopy;
            // The same lazy view model is read for all three saves, so the inputs are stored in it
            // before the billing screen is opened.
            ViewModelLazy viewModelLazy = giftCard.viewModelLazy;
            ((GiftCardSenderViewModel)viewModelLazy.getValue()).saveEmail(String.valueOf(giftCard.getBinding().emailInput.getText()));
            ((GiftCardSenderViewModel)viewModelLazy.getValue()).saveMessage(String.valueOf(giftCard.getBinding().messageInput.getText()));
            ((GiftCardSenderViewModel)viewModelLazy.getValue()).saveName(String.valueOf(giftCard.getBinding().nameInput.getText()));

            // Zero pairs give an empty bundle, so the billing action is navigated without
            // arguments.
            Bundle builtBundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
            final NavController navController = (NavController)giftCard.navControllerLazy.getValue();
            navController.navigate(R.id.billing_details_action, builtBundle);
            return;
         }
      }
   }
}
