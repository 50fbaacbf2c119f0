/*
 * Three-argument lambda that emits an element from a modifier built with the value 8, then the
 * checkout_your_cart_label string through CheckoutSections.secondaryText. The scope argument is
 * not read.
 */
package app.checkout;

import com.cymedor.android.R;

public final class CartHeader implements f90.q_2 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        l0.e_2 scope = (l0.e_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int changed = (Integer) obj3;

        // The mask 0x11 covers bits 0 and 4, and only a masked value of exactly 16 reaches
        // composer.H().
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            com.google.android.recaptcha.internal.c_2.b(androidx.compose.foundation.layout.b_2.e(f2.j_2.a_2.b, 8), composer);
            CheckoutSections.secondaryText(l3.e_2.f(composer, R.string.checkout_your_cart_label), composer, 0);
        } else {
            composer.H();
        }

        return q80.w_2.a;
    }
}
