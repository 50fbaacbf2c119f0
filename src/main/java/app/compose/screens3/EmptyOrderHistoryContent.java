/*
 * Draws the empty order-history state: one layout node on the secondary background color, whose
 * modifier starts from item.e() and which holds a DetailRow with the empty-history title and body
 * strings. The first argument is the l0.e_2 item and the second is the composer. The third is an
 * int of flag bits that decides whether the node is built or only composer.H() is called.
 */
package app.compose.screens3;

import androidx.compose.ui.node.e_2$a;

import app.ui8.DetailRowKt;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.layout.bounds.y0_2;

import j1.s1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import m2.b1_2;

import app.ui7.l2_2;

public final class EmptyOrderHistoryContent implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        l0.e_2 item = (l0.e_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When bits 2 and 4 are both clear, one of them is added from composer.N(item): 4 when it
        // returns true, 2 when it returns false.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(item) ? 4 : 2;
        }
        // The second argument is false only when bits 16 and 2 are set and bit 1 is clear, so 18
        // gives false while 2 or 4 gives true.
        if (!composer.r(intValue & 1, (intValue & 19) != 18)) {
            composer.H();
        } else {
            f2.j_2 backgroundModifier = d0.m.b(item.e(), CymedorColor.BackgroundSecondary.getColor(composer, 6), b1_2.a);
            y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.e, false);
            int cacheHash = Long.hashCode(composer.m());
            l2_2 currentCompositionLocalScope = composer.p();
            f2.j_2 modifier2 = f2.i_2.c(backgroundModifier, composer);
            e_2$a constructor = f3.e_2.a_2.b_4;
            // Emits the box layout node that hosts the empty state.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, currentCompositionLocalScope, composer);
            b7.k_2.g(composer, cacheHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, modifier2, composer);
            DetailRowKt.DetailRow(s1_2.a(), l3.e_2.f(composer, R.string.empty_order_history_title), l3.e_2.f(composer, R.string.empty_order_history_body), null, composer, 0, 8);
            composer.t();
        }
        return Unit.INSTANCE;
    }
}
