/*
 * Submit callback for the gift card form. On invoke it reads the current card number and pin from
 * their v1_2 holders and passes both strings, number first, to the stored two-argument callback,
 * so the values are those at click time rather than at construction.
 */
package app.wallet3;

import app.ui7.v1_2;

public final class GiftCardSubmitAction implements f90.a_2 {
    public final v1_2 $cardNumber$delegate;
    public final v1_2 $pin$delegate;
    public final f90.p_2 $tmp0;

    public GiftCardSubmitAction(f90.p_2 $tmp0, v1_2 $cardNumber$delegate, v1_2 $pin$delegate) {
        this.$tmp0 = $tmp0;
        this.$cardNumber$delegate = $cardNumber$delegate;
        this.$pin$delegate = $pin$delegate;
    }

    @Override
    public final Object invoke() {
        String cardNumber = (String) this.$cardNumber$delegate.getValue();
        String pin = (String) this.$pin$delegate.getValue();
        this.$tmp0.invoke(cardNumber, pin);
        return q80.w_2.a;
    }
}
