/*
 * Draws a remove icon for the cart. A 24 by 24 outlined delete vector is built from path commands
 * on first use and cached in the static field j1.t_2.a. Later calls reuse the cached vector. It is
 * then passed to s8_2.b with the newsletter_cart_remove string, the TextBody color, and a modifier
 * built from b_2.m with 14.
 */
package newsletter.ui;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui6.s8_2;

public final class CartRemoveIconContent implements f90.p_2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        int intValue = (Integer) changedArg;
        // The second argument is false only when bits 0–1 of changedArg equal 2. For example, 2
        // and 6 give false, while 3 and 7 give true. When r returns false, only composer.H() runs.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            s2.d_2 icon = j1.t_2.a;
            if (icon == null) {
                // Builds the outlined delete icon once and caches it.
                s2.d_2.a_2 builder = new s2.d_2.a_2("Outlined.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = s2.l_2.a;
                m2.k1_2 fill = new m2.k1_2(m2.d0_2.b);
                // Two closed subpaths follow, and each ends with a(). The first starts at (16, 9).
                // The second starts at (18, 7) and has two c curve commands with mirrored offsets.
                s2.e_2 path = new s2.e_2();
                path.h(16.0F, 9.0F);
                path.p(10.0F);
                path.d(8.0F);
                path.o(9.0F);
                path.e(8.0F);
                path.i(-1.5F, -6.0F);
                path.e(-5.0F);
                path.g(-1.0F, 1.0F);
                path.d(5.0F);
                path.p(2.0F);
                path.e(14.0F);
                path.o(4.0F);
                path.e(-3.5F);
                path.g(-1.0F, -1.0F);
                path.a();
                path.h(18.0F, 7.0F);
                path.d(6.0F);
                path.p(12.0F);
                path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.e(8.0F);
                path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.o(7.0F);
                path.a();
                // Both subpaths are added in one call from path.a with the fill and alpha-like 1.0
                // values. icon is then taken from builder.b() and stored in the cache.
                s2.d_2.a_2.a(builder, path.a, 0, fill, 1.0F, 2, 1.0F);
                icon = builder.b();
                j1.t_2.a = icon;
            }
            String text = l3.e_2.f(composer, R.string.newsletter_cart_remove);
            long color = CymedorColor.TextBody.getColor(composer, 6);
            s8_2.b(icon, text, androidx.compose.foundation.layout.b_2.m(f2.j_2.a_2.b, 14), color, composer, 384, 0);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
