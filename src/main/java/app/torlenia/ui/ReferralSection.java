/*
 * Builds a full-width column with three children in order. The first is the referral_tagline
 * string in the TextRowLabel color, the second a button labelled with action_refer_a_friend, and
 * the third the img_dashboard_referral drawable with a null second argument. The only input is
 * onReferClick, which reaches the button through a stored gz.j_2 wrapper rather than directly.
 */
package app.torlenia.ui;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import d3.j_2$a_2$a;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

public final class ReferralSection implements f90.p_2 {
    public final f90.a_2 onReferClick;

    public ReferralSection(f90.a_2 onReferClick) {
        this.onReferClick = onReferClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        int $dirty = (Integer) changedArg;
        // (changedArg & 3) is compared with 2: a value of 2 gives false, while 0, 1 or 3 give
        // true. When r returns false, only H runs.
        if (composer.r($dirty & 1, ($dirty & 3) != 2)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 fillWidthModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
            float spacing = 16;
            // The same 16 is used for the column arrangement and as the second argument of the
            // title's k2_2.j call.
            j0.d0_2 columnMeasurePolicy = j0.b0_2.a(j0.f_2.g(spacing), f2.d_2.a_2.n, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.m());
            q1.l2_2 currentCompositionLocalMap = composer.p();
            f2.j_2 modifierMaterialized = f2.i_2.c(fillWidthModifier, composer);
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
            b7.k_2.i(f3.e_2.a_2.f_4, columnMeasurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, currentCompositionLocalMap, composer);
            b7.k_2.g(composer, currentCompositeKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, modifierMaterialized, composer);
            String title = l3.e_2.f(composer, com.cymedor.android.R.string.referral_tagline);
            long titleColor = CymedorColor.TextRowLabel.getColor(composer, 6);
            q3.d2_2 titleStyle = q3.d2_2.a(((hm_2) composer.D(im_2.a)).h, 0L, 0L, u3.a0_2.i, null, null, 0L, null, 0, 0L, null, null, 16777211);
            uj_2.b(title, j0.k2_2.j(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13), titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131064);
            String onClickLabel = l3.e_2.f(composer, com.cymedor.android.R.string.action_refer_a_friend);
            f90.a_2 onReferClick = this.onReferClick;
            // N runs before z on every pass. If z returns q1.p_2.a_2.a, a wrapper is built and
            // stored through s even when changed is false.
            boolean changed = composer.N(onReferClick);
            Object remembered = composer.z();
            // Remembered click handler, rebuilt only when the callback changes
            if (changed || remembered == q1.p_2.a_2.a) {
                remembered = new gz.j_2(1, onReferClick);
                composer.s(remembered);
            }
            // The stored value is cast to f90.a_2 and passed with a null modifier, unlike the
            // full-width image below it.
            uv.v2_2.a.c(onClickLabel, (f90.a_2) remembered, false, null, composer, 0, 6);
            r2.a_2 referralPainter = l3.b_2.a(com.cymedor.android.R.drawable.img_dashboard_referral, composer, 0);
            f2.j_2 imageModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
            j_2$a_2$a contentScale = d3.j_2.a_2.a;
            // The image gets a null second argument, the full-width modifier and scale a.
            d0.h1_2.a(referralPainter, null, imageModifier, null, contentScale, 0.0F, null, composer, 25016, 104);
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
