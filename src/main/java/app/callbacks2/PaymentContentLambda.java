package app.callbacks2;

import com.cymedor.android.feature_payment.model.CreditCardBrand;

import app.ui6.am_2;

import app.ui7.v1_2;

/**
 * Two-argument callback whose form is set by the constructor used. The string constructor sets
 * kind 0, and invoke then calls CreditCardUiKt.cardFront with the method id, masked number and
 * brand. The other constructor sets kind 1 and calls n1.r0_2.c with an am_2, a v1_2 and a content
 * lambda. Both forms pass hm.a_2.f(changedBits | 1), which always sets bit 0.
 */
public final class PaymentContentLambda implements f90.p_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Holds a CreditCardBrand for kind 0 but the y1.h_2 content for kind 1, so the casts in invoke
     * hold only while kind matches the constructor that ran.
     */
    public final Object brand;
    public final int changedBitsValue;

    public PaymentContentLambda(am_2 state, v1_2 viewModel, y1.h_2 onDetailsChange, int changedBits) {
        this.kind = 1;
        this.first = state;
        this.second = viewModel;
        this.brand = onDetailsChange;
        this.changedBitsValue = changedBits;
    }

    public PaymentContentLambda(String paymentMethodId, String maskedNumber, CreditCardBrand brand, int changedBits) {
        this.kind = 0;
        this.first = paymentMethodId;
        this.second = maskedNumber;
        this.brand = brand;
        this.changedBitsValue = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                q1.p_2 it = (q1.p_2) obj;
                ((Integer) obj2).getClass();
                CreditCardUiKt.cardFront((String) this.first, (String) this.second, (CreditCardBrand) this.brand, it, hm.a_2.f(this.changedBitsValue | 1));
                return q80.w_2.a;
            default:
                am_2 state = (am_2) this.first;
                v1_2 mutableState = (v1_2) this.second;
                y1.h_2 content = (y1.h_2) this.brand;
                q1.p_2 composer = (q1.p_2) obj;
                ((Integer) obj2).getClass();
                n1.r0_2.c(state, mutableState, content, composer, hm.a_2.f(this.changedBitsValue | 1));
                return q80.w_2.a;
        }
    }
}
