/*
 * One-argument handler with three kinds. Kind 0 reads a PaymentMethod from a launch result's
 * "payment_method" extra and, for one payment type that carries a card, stores the card on the
 * newsletter view model. Kind 1 switches a contact picker between its empty-state view and its
 * content container according to a Boolean. Any other kind passes a non-null city string to the
 * recipient view model.
 */
package app.newsletter.checkout;

import android.content.Intent;
import android.view.View;

import app.postprocess.PlayerFlagListener;
import app.runtime.UnitValue;
import app.ui.state.LaunchResult;
import com.cymedor.android.common.user.network.model.BraintreeCard;
import com.cymedor.android.common.user.network.model.PaymentMethod;
import com.cymedor.android.common.user.network.model.PaymentType;
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;
import com.cymedor.android.feature_payment.ui.PaymentMethodSelectActivity;
import com.cymedor.android.features.contactPicker.ContactPickerActivity;
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel;

public final class PaymentResultHandler implements app.functions.Lambda1 {
    public final int $switchKind;
    public final Object $target;

    public PaymentResultHandler(Object obj, int i) {
        this.$switchKind = i;
        this.$target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both locals are shared by all branches. In kind 0, result marks that a method was found;
        // in kind 1 it becomes the return value.
        PaymentMethod method = null;
        Object result = null;
        switch (this.$switchKind) {
            case 0: {
                NewsletterSharedViewModel model = (NewsletterSharedViewModel) this.$target;
                LaunchResult it = (LaunchResult) obj;
                it.getClass();
                int requestCode = PaymentMethodSelectActivity.REQUEST_CODE;
                Intent intent = it.data;
                // With no data Intent, or with the extra absent, both locals stay null and nothing
                // is stored.
                if (intent != null) {
                    method = (PaymentMethod) intent.getParcelableExtra("payment_method");
                    result = method;
                }
                // The card is read only for this payment type. A method of another type, or one of
                // this type with no card, is ignored.
                if (result != null && method.getType() == PaymentType.BRAINTREE) {
                    BraintreeCard card = method.getCard();
                    if (card != null) {
                        model.updatePaymentMethod(card);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ContactPickerActivity activity = (ContactPickerActivity) this.$target;
                Boolean empty = (Boolean) obj;
                int stable = ContactPickerActivity.stable;
                empty.getClass();
                boolean booleanValue = empty;
                // True means empty: the content container is hidden (8 is View.GONE) and the
                // empty-state view is shown (0 is View.VISIBLE). False does the reverse. Either
                // view may be null, and a null view is simply skipped.
                if (booleanValue) {
                    View view = activity.nonEmptyContainer;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                    View view2 = activity.emptyStateView;
                    if (view2 != null) {
                        view2.setVisibility(0);
                    }
                } else {
                    if (booleanValue) {
                        PlayerFlagListener.fail();
                        return result;
                    }
                    // As in the branch above, the view being hidden is changed first, then the
                    // other is shown.
                    View view3 = activity.emptyStateView;
                    if (view3 != null) {
                        view3.setVisibility(8);
                    }
                    View view4 = activity.nonEmptyContainer;
                    if (view4 != null) {
                        view4.setVisibility(0);
                    }
                }
                result = UnitValue.INSTANCE;
                return result;
            }
            default: {
                RecipientViewModel model = (RecipientViewModel) this.$target;
                String newValue = (String) obj;
                // A null city throws before the view model is called.
                newValue.getClass();
                model.updateManualCity(newValue);
                return UnitValue.INSTANCE;
            }
        }
    }
}
