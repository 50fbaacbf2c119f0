/*
 * Lays out two controls 14 units apart inside a node opened by composer.G() and closed by
 * composer.t(). The first is an mi_2.c element that calls onPurchase, drawn with the shape from
 * s0.f_2.b(24) and the BackgroundPrimary color, with a BraintreeCardSection built from isEnabled
 * and card as its content. The second is a secondary button labelled newsletter_checkout_purchase
 * that calls onCardSelect.
 */
package app.newsletter;

import androidx.compose.ui.node.e_2$a;

import app.ui8.ButtonComponents;

import com.cymedor.android.common.user.network.model.BraintreeCard;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import j0.k2_2;
import j0.u3_2;

import app.ui6.mi_2;

import app.ui7.l2_2;

public final class PurchaseButtonSection implements f90.p_2 {
    public final f90.a_2 onPurchase;
    public final boolean isEnabled;
    public final BraintreeCard card;
    public final boolean isLoading;
    public final f90.a_2 onCardSelect;

    public PurchaseButtonSection(f90.a_2 onPurchase, boolean isEnabled, BraintreeCard card, boolean isLoading,
            f90.a_2 onCardSelect) {
        this.onPurchase = onPurchase;
        this.isEnabled = isEnabled;
        this.card = card;
        this.isLoading = isLoading;
        this.onCardSelect = onCardSelect;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        q1.p_2 composer = (q1.p_2) value;
        int intValue = (Integer) value1;
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            f2.j_2.a_2 companion = f2.j_2.a_2.b;
            f2.j_2 modifier = u3_2.b(k2_2.j(k2_2.h(16, 0.0F, 2, companion), 0.0F, 18, 0.0F, 12, 5));
            j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.g(14), f2.d_2.a_2.m, composer, 6);
            int hashCode = Long.hashCode(composer.m());
            l2_2 locals = composer.p();
            f2.j_2 modifier1 = f2.i_2.c(modifier, composer);
            f3.e_2.v.getClass();
            e_2$a factory = f3.e_2.a_2.b_4;
            // When composer.k() returns null, q1.l_2.b() runs and the method throws before any
            // node is opened.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(factory);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, locals, composer);
            b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, modifier1, composer);
            boolean enabled = isEnabled;
            s0.e_2 shape = s0.f_2.b(24);
            long color = CymedorColor.BackgroundPrimary.getColor(composer, 6);
            BraintreeCard selectedCard;
            y1.h_2 content = y1.i_2.c(-68610997,
                    new BraintreeCardSection(enabled, selectedCard = card), composer);
            // The third argument is the negation of isEnabled, so isEnabled true passes false
            // here.
            mi_2.c(onPurchase, null, !enabled, shape, color, 0L, 0.0F, 0.0F, null, null, content, composer, 0, 994);
            String text = l3.e_2.f(composer, com.cymedor.android.R.string.newsletter_checkout_purchase);
            f2.j_2 modifier2 = androidx.compose.foundation.layout.b_2.d(companion, 1.0F);
            // This is true only when a card is held and isLoading is false. For example, a card
            // while loading gives false, and a null card always gives false.
            boolean canPurchase = selectedCard != null && !isLoading;
            ButtonComponents.instance.showSecondaryButton(text, onCardSelect, canPurchase, modifier2, composer, 48, 0);
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
