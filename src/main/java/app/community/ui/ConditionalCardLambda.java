/*
 * Composable lambda that, when the composer's r check passes and showCard is true, emits one
 * layout node and renders ContinueSection.showContinue inside it with the captured enabled,
 * loading, title and onClick values. The node uses a card modifier built from the
 * BackgroundSecondary color and shape b1_2.a, padded with 16. When showCard is false nothing is
 * emitted, and when the r check fails it calls composer.H() instead.
 */
package app.community.ui;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import j0.d0_2;
import j0.k2_2;
import j0.u3_2;

import m2.b1_2;
import m2.b1_2$a;

import app.ui7.l2_2;

public final class ConditionalCardLambda implements f90.p_2 {
    public final boolean $enabled;
    public final boolean $loading;
    public final f90.a_2 $onClick;
    public final boolean $showCard;
    public final String $title;

    public ConditionalCardLambda(boolean showCard, boolean enabled, boolean loading, String title, f90.a_2 onClick) {
        this.$showCard = showCard;
        this.$enabled = enabled;
        this.$loading = loading;
        this.$title = title;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            if (this.$showCard) {
                composer.O(-677335376);
                long color = CymedorColor.BackgroundSecondary.getColor(composer, 6);
                b1_2$a shape = b1_2.a;
                f2.j_2 cardModifier = u3_2.a(androidx.compose.foundation.layout.b_2.d(d0.m.b(f2.j_2.a_2.b, color, shape), 1.0F));
                // The same 16 is passed for both padding arguments of k2_2.g.
                float padding = 16;
                f2.j_2 paddedModifier = k2_2.g(padding, padding, cardModifier);
                d0_2 maybeCachedBoxMeasurePolicy = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
                int compositeKeyHash = Long.hashCode(composer.m());
                l2_2 localMap = composer.p();
                f2.j_2 materializedModifier = f2.i_2.c(paddedModifier, composer);
                e_2$a factory = f3.e_2.a_2.b_4;
                // A null k() leads to q1.l_2.b() and then a NullPointerException from throw null
                // if b() returns, so no node is emitted.
                if (composer.k() == null) {
                    q1.l_2.b();
                    throw null;
                }
                // Emits the layout node holding the card content
                composer.G();
                if (composer.g()) {
                    composer.d(factory);
                } else {
                    composer.q();
                }
                b7.k_2.i(f3.e_2.a_2.f_4, maybeCachedBoxMeasurePolicy, composer);
                b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
                b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
                b7.k_2.h(composer, f3.e_2.a_2.h);
                b7.k_2.i(f3.e_2.a_2.d_4, materializedModifier, composer);
                // showContinue gets null as its fifth argument and 16 as its last.
                ContinueSection.showContinue(this.$enabled, this.$loading, this.$title, this.$onClick, null, composer, 0, 16);
                composer.t();
            } else {
                composer.O(-681181763);
            }
            composer.I();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
