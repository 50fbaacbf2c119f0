/*
 * Renders the checkout footer only when message is null. It builds a node on the BackgroundPrimary
 * colour, holding a continue-to-checkout button and below it a tax-and-shipping note styled from
 * the theme. With a non-null message an empty group is opened and closed and nothing is drawn. The
 * button receives !loading as its enabled value and the stored onClick as its action.
 */
package app.checkout;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui8.ButtonComponents;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import m2.b1_2$a;

public final class CheckoutButton implements f90.p_2 {
    /**
     * Null selects the footer branch; any non-null value, even an empty string, hides the footer.
     */
    public final String message;

    public final boolean loading;
    public final f90.a_2 onClick;

    public CheckoutButton(String message, boolean loading, f90.a_2 onClick) {
        this.message = message;
        this.loading = loading;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changed = (Integer) obj2;
        // Only a low-bit pattern of 2 reaches composer.H(). For example, changed = 3 gives 3 & 3 =
        // 3 and draws.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            if (this.message == null) {
                // The two branches open groups with different keys and share the composer.I()
                // after the if, so the group closes whether or not anything was drawn.
                composer.O(-507236154);
                long color = CymedorColor.BackgroundPrimary.getColor(composer, 6);
                b1_2$a shape = m2.b1_2.a;
                f2.j_2.a_2 companion = f2.j_2.a_2.b;
                // The 16 passed to j0.k2_2.f comes after the background in the modifier chain, and
                // the children are spaced with j0.f_2.g(8).
                f2.j_2 paddedModifier = j0.k2_2.f(d0.m.b(companion, color, shape), 16);

                j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.g(8), f2.d_2.a_2.n, composer, 54);
                int hashCode = Long.hashCode(composer.m());
                q1.l2_2 localMap = composer.p();
                f2.j_2 materialized = f2.i_2.c(paddedModifier, composer);
                f3.e_2.v.getClass();
                e_2$a composeNodeCompanion = f3.e_2.a_2.b_4;
                // A null composer.k() aborts before the node is opened, so no half-built node is
                // left behind.
                if (composer.k() == null) {
                    q1.l_2.b();
                    throw null;
                }
                composer.G();
                if (composer.g()) {
                    composer.d(composeNodeCompanion);
                } else {
                    composer.q();
                }
                b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
                b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
                b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
                b7.k_2.h(composer, f3.e_2.a_2.h);
                b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
                // Both the button label and the footer text are read from string resources on each
                // pass through l3.e_2.f.
                ButtonComponents.instance.showSecondaryButton(l3.e_2.f(composer, R.string.cart_continue_to_checkout), this.onClick, !this.loading, androidx.compose.foundation.layout.b_2.d(companion, 1.0f), composer, 48, 0);
                String footer = l3.e_2.f(composer, R.string.cart_tax_shipping_footer);
                // The footer style is q3.d2_2.a applied to field m of the theme value read with
                // composer.D(im_2.a); u3.a0_2.f is the only other non-default argument.
                uj_2.b(footer, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, q3.d2_2.a(((hm_2) composer.D(im_2.a)).m, 0L, 0L, u3.a0_2.f, null, null, 0L, null, 0, 0L, null, null, 16777211), composer, 0, 0, 131070);
                // This closes the node opened above, after both children have been emitted.
                composer.t();
            } else {
                composer.O(-510775238);
            }
            composer.I();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
