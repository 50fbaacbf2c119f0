/*
 * Renders the body of a card that invites the user to join a squad. The layout matches the
 * create-squad card: a column with 16 padding and a 12 arrangement value holding a subtitle in
 * TextDefault and the theme body style. Below it comes a full-width action labelled from
 * join_squad, drawn through uv.v2_2.a.b with a transparent colour and a palette colour. Tapping
 * that action calls the callback given to the constructor.
 */
package com.cymedor.android.elrador.ui.screens;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

public final class JoinSquadCard implements f90.q_2 {
    /**
     * Passed as the click callback of the join action, in the fourth argument position of
     * uv.v2_2.a.b.
     */
    public final f90.a_2 onJoin;

    public JoinSquadCard(f90.a_2 function0) {
        this.onJoin = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        q1.p_2 composer = (q1.p_2) obj2;
        int i = (Integer) obj3;
        // The bit test here is the same as in the create card: with 17 = 16 | 1, flags whose bits
        // 4 and 0 read exactly 16 skip the body and call H().
        if (composer.r(i & 1, (i & 17) != 16)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 modifierPadding = j0.k2_2.f(modifierCompanion, 16);
            j0.d0_2 measurePolicyRememberColumnMeasurePolicy = j0.b0_2.a(j0.f_2.g(12), f2.d_2.a_2.m, composer, 6);
            int hash = Long.hashCode(composer.m());
            q1.l2_2 currentCompositionLocalMap = composer.p();
            f2.j_2 modifierMaterialize = f2.i_2.c(modifierPadding, composer);
            f3.e_2.v.getClass();
            e_2$a constructor = f3.e_2.a_2.b_4;
            // A null from composer.k() stops the method through q1.l_2.b() and an exception, so no
            // node is opened.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            // A new column node is created from the constructor only when composer.g() is true.
            // Otherwise q() reuses the existing node, and the setter calls after it apply either
            // way.
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicyRememberColumnMeasurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, currentCompositionLocalMap, composer);
            b7.k_2.g(composer, hash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, modifierMaterialize, composer);
            String strStringResource = l3.e_2.f(composer, com.cymedor.android.R.string.join_squad_card_subtitle);
            q3.d2_2 bodyStyle = ((hm_2) composer.D(im_2.a)).j;
            uj_2.b(strStringResource, null, CymedorColor.TextDefault.getColor(composer, 6), null, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
            f2.j_2 modifierD = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
            String strStringResource2 = l3.e_2.f(composer, com.cymedor.android.R.string.join_squad);
            // The two colours are fixed values: paletteColor12 comes from xv.b_2.l and transparent
            // from m2.d0_2.b. The call passes the transparent value before the palette value.
            long paletteColor12 = xv.b_2.l;
            long transparent = m2.d0_2.b;
            // 24624 is the flag word passed along with the five arguments. If the argument order
            // or count changes, this value must be kept consistent with it.
            uv.v2_2.a.b(strStringResource2, modifierD, null, this.onJoin, transparent, paletteColor12, composer, 24624, 4);
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
