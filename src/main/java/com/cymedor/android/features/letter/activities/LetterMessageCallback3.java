/*
 * Two single-argument callbacks share this class, chosen by the index given with their target.
 * Index 0 handles the outcome of saving a letter message: it shows the error's message, or the
 * saved message text when there is no error or no message, and then clears the view model's saving
 * flag. Any other index takes a resource holding payment methods, picks the card at the position
 * from the order review arguments, shows its brand icon and masked last digits on the payment
 * card, and stores the card's token as the view model's nonce.
 */
package com.cymedor.android.features.letter.activities;

import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import com.cymedor.android.common.data.network.ErrorResponse;
import com.cymedor.android.common.user.network.model.BraintreeCard;
import com.cymedor.android.common.user.network.model.PaymentMethod;
import com.cymedor.android.core_library.model.Resource;
import com.cymedor.android.feature_payment.model.CreditCardBrand;
import com.cymedor.android.feature_wallet.ui.fragment.orderreview.OrderReviewFragment;

import java.util.Arrays;
import java.util.List;

import functions.Function1;
import kotlin.Unit;
import app.orderreview.OrderReviewFragmentArgs;
import res.ResourcesCompat;

public final class LetterMessageCallback3 implements Function1 {

   /**
    * 0 runs the message-save branch, and any other value runs the order review branch.
    */
   public final int index;
   /**
    * A LetterMessageActivity for index 0 and an OrderReviewFragment otherwise; the casts in invoke
    * depend on this pairing.
    */
   public final Object target;

   public LetterMessageCallback3(final Object target, final int index) {
      super();
      this.index = index;
      this.target = target;
   }

   @Override
   public final Object invoke(final Object value) {
      final Object target = this.target;
      switch (this.index) {
         case 0: {
            final LetterMessageActivity activity = (LetterMessageActivity)target;
            final ErrorResponse errorResponse = (ErrorResponse)value;
            int defaultValue = LetterMessageActivity.defaultValue;
            String stringObj = null;
            if (errorResponse != null) {
               stringObj = errorResponse.getMessage();
            }
            // A null error, or an error without a message, falls back to the saved message text,
            // so the same toast serves both success and failure.
            if (stringObj == null) {
               stringObj = activity.getString(com.cymedor.android.R.string.message_saved);
            }
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, stringObj, 0).show();
            // The saving flag is cleared after the toast in both cases.
            activity.getViewModel().updateSaving(false);
            return Unit.INSTANCE;
         }
         /**
          * Shows the chosen card's brand icon and last digits, and stores its token as the nonce.
          */
         default: {
            OrderReviewFragment _this = (OrderReviewFragment)target;
            Resource resource = (Resource)value;
            // The card position comes from the navigation arguments.
            int cardPosition = ((OrderReviewFragmentArgs)_this.args.getValue()).creditCardPosition;
            List methods = (List)resource.data;
            String token = null;
            PaymentMethod method;
            BraintreeCard braintreeCard;
            // When the list is present, the position must be a valid index into it or get throws.
            // A missing list or a null entry leaves the card null.
            if (methods != null && (method = (PaymentMethod)methods.get(cardPosition)) != null) {
               braintreeCard = method.getCard();
            } else {
               braintreeCard = null;
            }

            CreditCardBrand.Companion companion = CreditCardBrand.Companion;
            String name = null;
            if (braintreeCard != null) {
               name = braintreeCard.getBrand();
            }
            // Without a card or brand, "VISA" is used so that a brand drawable is always chosen.
            if (name == null) {
               name = "VISA";
            }

            int drawableResId = CreditCardBrand.Companion.fromBrand(companion, name).getDrawableResId();
            Resources resources = _this.requireContext().getResources();
            // The brand string is reused to hold the drawable's resource name, and the views are
            // updated only when that name is non-null.
            name = resources.getResourceName(drawableResId);
            if (name != null) {
               TextView textView1 = _this.getBinding().paymentCard.cardNumber;
               Resources resources1 = _this.requireContext().getResources();
               ThreadLocal<TypedValue> threadLocal = ResourcesCompat.sTempTypedValue;
               // The brand drawable is placed before the text at its intrinsic size.
               textView1.setCompoundDrawablesWithIntrinsicBounds(resources1.getDrawable(drawableResId, null), null, null, null);
               TextView textView2 = _this.getBinding().paymentCard.cardNumber;
               // The last four digits follow the mask directly, so "1234" shows as "**** ****
               // ****1234".
               String formatted = String.format("**** **** ****%s", Arrays.copyOf(new Object[]{braintreeCard != null ? braintreeCard.getLast4() : null}, 1));
               textView2.setText(formatted);
               // The nonce becomes the card's token, or null when no card was found.
               _this.getViewModel().setNonce(braintreeCard != null ? braintreeCard.getToken() : token);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
