/*
 * A two-argument function chosen by kind. Kind 0 draws the cart icon with the
 * newsletter_cart_toolbar string in TextDefault colour. Kind 1 calls SelectPaymentPrompt with
 * hm.a_2.f(1). Any other kind casts the first argument to d3.t_2 and returns its W applied to the
 * second argument.
 */
package newsletter.ui;

import app.newsletter.NewsletterCheckoutScreenKt;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui6.s8_2;

// Cart toolbar icon, the checkout payment prompt, or a measure call, selected by kind.
public final class ToolbarLambda implements f90.p_2 {
    public final int kind;

    // This constructor always selects the checkout payment prompt.
    public ToolbarLambda(int ignored) {
        this.kind = 1;
    }

    /**
     * The byte only distinguishes this overload from the one-int constructor; it is not stored.
     */
    public ToolbarLambda(int kind, byte b) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                q1.p_2 composer = (q1.p_2) p1;
                int selector = (Integer) p2;
                // selector 2 gives 0 and false, and a false result from r calls H() instead of
                // drawing the icon.
                if (!composer.r(selector & 1, (selector & 3) != 2)) {
                    composer.H();
                } else {
                    s8_2.b(j1.t1_2.a(),
                            l3.e_2.f(composer, com.cymedor.android.R.string.newsletter_cart_toolbar),
                            null, CymedorColor.TextDefault.getColor(composer, 6), composer, 0, 4);
                }

                return q80.w_2.a;
            case 1:
                NewsletterCheckoutScreenKt.SelectPaymentPrompt((q1.p_2) p1, hm.a_2.f(1));
                return q80.w_2.a;
            default:
                d3.t_2 scope = (d3.t_2) p1;
                return scope.W((Integer) p2);
        }
    }
}
