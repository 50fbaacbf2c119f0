/*
 * Renders the card area of a checkout screen in one of three states. When showPlaceholder is true
 * it shows a progress indicator inside a box. Otherwise a non-null card is shown through
 * CardSummaryRow, and SelectPaymentPrompt is shown when there is no card. Because the placeholder
 * check comes first, a card passed together with showPlaceholder true is not displayed. Every
 * branch returns q80.w_2.a.
 */
package app.newsletter;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.common.user.network.model.BraintreeCard;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import j0.k2_2;
import j0.o_2;

import app.ui6.sd_2;

import app.ui7.l2_2;

public final class BraintreeCardSection implements f90.p_2 {
    public final boolean showPlaceholder;
    public final BraintreeCard card;

    public BraintreeCardSection(boolean showPlaceholder, BraintreeCard card) {
        this.showPlaceholder = showPlaceholder;
        this.card = card;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        q1.p_2 composerState = (q1.p_2) composer;
        int changedValue = (Integer) changed;

        // The low bit of changedValue and a flag for whether bits 0–1 differ from 2 are passed to
        // r. For example, changed 2 gives (2 & 3) == 2, so the flag is false, while 0, 1 or 3 give
        // true. When r returns false the whole body is skipped and only H runs.
        if (composerState.r(changedValue & 1, (changedValue & 3) != 2)) {
            if (showPlaceholder) {
                // Loading state: progress indicator inside a centered box
                composerState.O(414278311);
                // The box modifier first applies b_2.d with fraction 1.0F to the default modifier,
                // then applies k2_2.f with 16 on top of that.
                f2.j_2 placeholderModifier = k2_2.f(
                        androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 1.0F),
                        16);
                d3.y0_2 boxMeasurePolicy = o_2.d(f2.d_2.a_2.e, false);
                int composeInt = Long.hashCode(composerState.m());
                l2_2 composeCompositionLocalMap = composerState.p();
                f2.j_2 composeModifier$iv = f2.i_2.c(placeholderModifier, composerState);
                f3.e_2.v.getClass();
                e_2$a composeConstructor = f3.e_2.a_2.b_4;
                // k() must be non-null before the box node is emitted. When it is null, q1.l_2.b()
                // is called and throw null ends this path, so no node work follows.
                if (composerState.k() == null) {
                    q1.l_2.b();
                    throw null;
                }
                composerState.G();
                // If g() is true, the node is created from composeConstructor through d. Otherwise
                // q() is called and the setters below run against the existing node.
                if (composerState.g()) {
                    composerState.d(composeConstructor);
                } else {
                    composerState.q();
                }
                b7.k_2.i(f3.e_2.a_2.f_4, boxMeasurePolicy, composerState);
                b7.k_2.i(f3.e_2.a_2.e_4, composeCompositionLocalMap, composerState);
                b7.k_2.g(composerState, composeInt, f3.e_2.a_2.g);
                b7.k_2.h(composerState, f3.e_2.a_2.h);
                b7.k_2.i(f3.e_2.a_2.d_4, composeModifier$iv, composerState);
                sd_2.a(androidx.compose.foundation.layout.b_2.m(f2.j_2.a_2.b, 24), CymedorColor.TextBody.getColor(composerState, 6), 2, 0L, 0, 0.0F, composerState, 390, 56);
                // t() closes the node that G() opened above, and it must run before I(), which
                // closes the group opened by O for this branch.
                composerState.t();
                composerState.I();
            } else if (card != null) {
                composerState.O(414728679);
                // BraintreeCard.$stable is passed in CardSummaryRow's int slot, where the other
                // branches pass changed bits.
                NewsletterCheckoutScreenKt.CardSummaryRow(card, composerState, BraintreeCard.$stable);
                composerState.I();
            } else {
                composerState.O(414813433);
                NewsletterCheckoutScreenKt.SelectPaymentPrompt(composerState, 0);
                composerState.I();
            }
        } else {
            composerState.H();
        }
        return q80.w_2.a;
    }
}
