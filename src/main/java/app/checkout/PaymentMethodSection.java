/*
 * Draws the payment part of checkout: a label, an 8-unit spacer, then either a banner asking for a
 * payment method when no card is set, or a row for the card. In both cases the element gets the
 * same enabled flag and onEdit callback, so adding a card and changing one share one action.
 */
package app.checkout;

import com.cymedor.android.common.user.network.model.BraintreeCard;

public final class PaymentMethodSection implements f90.q_2 {

    public final BraintreeCard paymentCard;
    public final boolean enabled;
    public final f90.a_2 onEdit;

    public PaymentMethodSection(BraintreeCard paymentCard, boolean enabled, f90.a_2 onEdit) {
        this.paymentCard = paymentCard;
        this.enabled = enabled;
        this.onEdit = onEdit;
    }

    @Override
    public final Object invoke(Object value, Object composerValue, Object changed) {
        l0.e_2 scope = (l0.e_2) value;
        q1.p_2 composer = (q1.p_2) composerValue;
        int intValue = ((Integer) changed).intValue();
        scope.getClass();
        // Content is drawn only when composer.r returns true. Its second argument is false exactly
        // when the 0x11 bits of changed equal 16, for example changed = 16 or 22.
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            CheckoutSections.secondaryText(l3.e_2.f(composer, com.cymedor.android.R.string.checkout_payment_method_label), composer, 0);
            com.google.android.recaptcha.internal.c_2.b(androidx.compose.foundation.layout.b_2.e(f2.j_2.a_2.b, 8), composer);
            BraintreeCard card = paymentCard;
            boolean enabled = this.enabled;
            f90.a_2 onEdit = this.onEdit;
            if (card == null) {
                // Each branch opens with composer.O under its own integer key and closes with
                // composer.I, so the banner and the card row use different keys.
                composer.O(-346251728);
                CheckoutSections.infoBanner(l3.e_2.f(composer, com.cymedor.android.R.string.checkout_no_payment_method_label), l3.e_2.f(composer, com.cymedor.android.R.string.checkout_no_payment_method_message), null, enabled, onEdit, composer, 0);
                composer.I();
            } else {
                composer.O(-345944301);
                CheckoutSections.paymentCardRow(card, enabled, onEdit, composer, BraintreeCard.$stable);
                composer.I();
            }
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
