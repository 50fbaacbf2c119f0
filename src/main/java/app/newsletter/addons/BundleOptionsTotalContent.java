/*
 * Runs one of two pieces of composable code, picked by the class id given to the constructor. Id 0
 * treats viewModelState as a nullable String and lays out a full-width row: the
 * bundle_options_total label, then that text as the total. Any other id treats viewModelState as
 * an f90.p_2 content function and invokes it with the composer.
 */
package app.newsletter.addons;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import j0.k2_2;
import j0.w1_2;
import j0.x2_2;
import j0.z2_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.k4_2;
import app.ui7.l2_2;

import app.ui.lambda.d2_2;

public final class BundleOptionsTotalContent implements f90.q_2 {
    /**
     * Holds a String for id 0 and an f90.p_2 for every other id; a mismatched value fails at the
     * cast in invoke with a ClassCastException.
     */
    public final Object viewModelState;
    public final int $r8$classId;

    public BundleOptionsTotalContent(Object viewModelState, int classId) {
        this.$r8$classId = classId;
        this.viewModelState = viewModelState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.$r8$classId) {
            case 0: {
                String str = (String) this.viewModelState;
                q1.p_2 composer = (q1.p_2) composerArg;
                f2.j_2.a_2 companion = f2.j_2.a_2.b;
                f2.j_2 modifierFillMaxWidth = androidx.compose.foundation.layout.b_2.d(companion, 1.0F);
                // Row content uses f2.d_2.a_2.k and x2_2.a gets 48. composer.G opens the row, and
                // the composer.t just before the return closes it after both texts.
                z2_2 rowMeasurePolicy = x2_2.a(j0.f_2.a, f2.d_2.a_2.k, composer, 48);
                int compositeKeyHash = Long.hashCode(composer.m());
                l2_2 compositionLocalMap = composer.p();
                f2.j_2 modifierMaterialized = f2.i_2.c(modifierFillMaxWidth, composer);
                e_2$a constructor = f3.e_2.a_2.b_4;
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
                b7.k_2.i(f3.e_2.a_2.f_4, rowMeasurePolicy, composer);
                b7.k_2.i(f3.e_2.a_2.e_4, compositionLocalMap, composer);
                b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
                b7.k_2.h(composer, f3.e_2.a_2.h);
                b7.k_2.i(f3.e_2.a_2.d_4, modifierMaterialized, composer);
                String label = l3.e_2.f(composer, com.cymedor.android.R.string.bundle_options_total);
                k4_2 localTypography = im_2.a;
                d2_2 labelStyle = ((hm_2) composer.D(localTypography)).l;
                uj_2.b(label, null, CymedorColor.Midnight80Adaptive.getColor(composer, 6), null, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
                // A null total is drawn as the empty string, so the label still appears without a
                // value.
                if (str == null) {
                    str = "";
                }
                d2_2 totalStyle = d2_2.a(((hm_2) composer.D(localTypography)).h, 0L, 0L, u3.a0_2.j, null, null, 0L,
                        null, 0, 0L, null, null, 16777211);
                long color = CymedorColor.TextDefault.getColor(composer, 6);
                // The total gets an 8 offset through k2_2.j and then the w1_2 weight. It also gets
                // b4.h_2(6) as an extra text argument, and its style copies h with u3.a0_2.j.
                f2.j_2 totalModifier = k2_2.j(companion, 8, 0.0F, 0.0F, 0.0F, 14);
                if (!(1.0F > 0.0)) {
                    k0.a_2.a("invalid weight; must be greater than zero");
                }
                uj_2.b(str, totalModifier.i(new w1_2(1.0F, true)), color, null, 0L, null, null, 0L, null,
                        new b4.h_2(6), 0L, 0, false, 0, 0, null, totalStyle, composer, 0, 0, 130040);
                composer.t();
                return q80.w_2.a;
            }
            default: {
                f90.p_2 content = (f90.p_2) this.viewModelState;
                q1.p_2 composer2 = (q1.p_2) composerArg;
                int flags = (Integer) changedArg;
                // content runs only when composer.r allows it. (flags & 0x11) != 16 is false for
                // flags 16 or 18 and true for 0, 1 or 17; when composer.r returns false,
                // composer.H runs instead.
                if (composer2.r(flags & 1, (flags & 0x11) != 16)) {
                    content.invoke(composer2, 0);
                } else {
                    composer2.H();
                }
                return q80.w_2.a;
            }
        }
    }
}
