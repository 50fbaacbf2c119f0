/*
 * Zero-argument callback whose behaviour depends on mode. Mode 0 asks the activity's
 * DeleteCreditCardViewModel to delete the stored card. Any other mode rewrites a set held in a
 * MutableState using the field's key. Both fields are untyped, so the caller must pair them
 * correctly with the mode.
 */
package app.payment.ui;

import androidx.compose.runtime.MutableState;

import b7.f0_2;

import com.cymedor.android.common.user.network.model.BraintreeCard;
import com.cymedor.android.community.data.models.CommunityField;
import com.cymedor.android.feature_payment.ui.DeleteCreditCardViewModel;
import com.cymedor.android.feature_payment.ui.PaymentMethodSelectActivity;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardOrFieldAction implements Function0 {
    public final int mode;
    public final Object activityOrField;
    public final Object cardOrState;

    public CardOrFieldAction(int modeValue, Object activity, Object card) {
        this.mode = modeValue;
        this.activityOrField = activity;
        this.cardOrState = card;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Object obj = this.cardOrState;
        Object obj2 = this.activityOrField;
        // The casts follow the mode. For 0, activityOrField must be a PaymentMethodSelectActivity
        // and cardOrState a BraintreeCard. Otherwise they must be a CommunityField and a
        // MutableState holding a Set, or a ClassCastException is thrown.
        switch (i) {
            case 0:
                int i2 = PaymentMethodSelectActivity.STABILITY;
                ((DeleteCreditCardViewModel) ((PaymentMethodSelectActivity) obj2).deleteCreditCardViewModel.getValue()).deleteCard((BraintreeCard) obj);
                break;
            default:
                CommunityField communityField = (CommunityField) obj2;
                MutableState mutableState = (MutableState) obj;
                // The new value is whatever f0_2.k returns for the current set and the field key,
                // written back through setValue.
                mutableState.setValue(f0_2.k((Set) mutableState.getValue(), communityField.getKey()));
                break;
        }
        return Unit.INSTANCE;
    }
}
