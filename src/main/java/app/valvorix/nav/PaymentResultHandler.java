/*
 * Four one-argument handlers in one Function1, chosen by switchingField. Index 0 reads the payment
 * method from the picker's activity result and applies its card to the shared view model. Index 1
 * draws a chart path through a DrawCache, and index 2 passes a string with a ConversationViewModel
 * to ConversationScreenKt.a. Any other index updates the recipient's phone number.
 */
package app.valvorix.nav;

import android.content.Intent;

import com.cymedor.android.common.user.network.model.BraintreeCard;
import com.cymedor.android.common.user.network.model.PaymentMethod;
import com.cymedor.android.common.user.network.model.PaymentType;
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;
import com.cymedor.android.feature_payment.ui.PaymentMethodSelectActivity;
import com.cymedor.android.valvorix.ui.viewmodels.ValvoRixSharedViewModel;
import com.cymedor.android.elrador.ui.screens.ChartDrawer;

import app.ui.state.ActivityResult;

import io.intercom.android.sdk.m5.conversation.ConversationViewModel;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;

import drawcache.DrawCache;
import functions.Function1;
import graphics.GraphicsPath;
import lang.Unit;

public final class PaymentResultHandler implements Function1 {
    public final int switchingField;
    public final Object target;

    public PaymentResultHandler(Object obj, int i) {
        this.switchingField = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        BraintreeCard card;
        switch (this.switchingField) {
            case 0:
                ValvoRixSharedViewModel sharedViewModel = (ValvoRixSharedViewModel) this.target;
                ActivityResult result = (ActivityResult) obj;
                int i = PaymentMethodSelectActivity.DEFAULT_FLAGS;
                Intent intent = result.data;
                PaymentMethod paymentMethod;
                // A result with no data intent leaves paymentMethod null, so nothing is applied.
                if (intent != null) {
                    // getParcelableExtra gives null when the key is absent, and the check below
                    // handles that case.
                    paymentMethod = (PaymentMethod) intent.getParcelableExtra("payment_method");
                } else {
                    paymentMethod = null;
                }
                // Only Braintree payment methods carry a card to apply.
                if (paymentMethod != null && paymentMethod.getType() == PaymentType.BRAINTREE && (card = paymentMethod.getCard()) != null) {
                    sharedViewModel.updateCard(card);
                }
                return Unit.INSTANCE;
            case 1:
                GraphicsPath path = (GraphicsPath) this.target;
                DrawCache drawCache = (DrawCache) obj;
                // A new ChartDrawer with index 0 is built around the path on every call, and the
                // result of onDraw is returned.
                return drawCache.onDraw(new ChartDrawer(path, 0));
            case 2:
                // Whatever ConversationScreenKt.a returns is passed back as is.
                return ConversationScreenKt.a((ConversationViewModel) this.target, (String) obj);
            default:
                RecipientViewModel viewModel2 = (RecipientViewModel) this.target;
                String p0 = (String) obj;
                viewModel2.updatePhoneNumber(p0);
                return Unit.INSTANCE;
        }
    }
}
