/*
 * Renders one list item for the index it receives. It computes a measure policy, the composer's
 * local map, and a modifier built from the fill element. It checks composer.k(), calls
 * composer.G(), and then either d(b4) or q(). Five b7.k_2 calls follow, then the image call for
 * items[index] through coil3.compose.e_2.b with ProductGroups.placeholder, and finally
 * composer.t().
 */
package newsletter.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import j0.k2_2;

import java.util.List;

import app.ui7.l2_2;

public final class ListItemContent implements f90.r_2 {
    public final List items;

    public ListItemContent(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        p0.f0_2 itemScope = (p0.f0_2) scopeArg;
        // The index must lie within items, or List.get throws IndexOutOfBoundsException at the
        // image call.
        int intValue = ((Integer) indexArg).intValue();
        q1.p_2 composer = (q1.p_2) composerArg;
        ((Integer) changedArg).getClass();
        itemScope.getClass();
        FillElement fillElement = androidx.compose.foundation.layout.b_2.c;
        d3.y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.e, false);
        int hashCode = Long.hashCode(composer.m());
        l2_2 localMap = composer.p();
        f2.j_2 modifier = f2.i_2.c(fillElement, composer);
        f3.e_2.v.getClass();
        e_2$a b4 = f3.e_2.a_2.b_4;
        // When composer.k() is null, q1.l_2.b() is called. If that call returns, throw null raises
        // NullPointerException.
        if (composer.k() == null) {
            q1.l_2.b();
            throw null;
        }
        composer.G();
        if (composer.g()) {
            composer.d(b4);
        } else {
            composer.q();
        }
        // These calls run after the g() branch, in the same order as in WalletScreenContent: the
        // measure policy, the local map, the hash code, the h call, and the modifier.
        b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
        b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
        b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
        b7.k_2.h(composer, f3.e_2.a_2.h);
        b7.k_2.i(f3.e_2.a_2.d_4, modifier, composer);
        coil3.compose.e_2.b((String) this.items.get(intValue), null,
                k2_2.h(24, 0.0F, 2, androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 1.0F)), ProductGroups.placeholder, d3.j_2.a_2.d,
                composer, 25008, 48, 63464);
        composer.t();
        return q80.w_2.a;
    }
}
