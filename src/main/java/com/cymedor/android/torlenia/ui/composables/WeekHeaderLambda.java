/*
 * Draws a padded row with an icon followed by a text when r on the q1.p_2 argument returns true,
 * and otherwise calls H. The row's node is handled step by step. G runs first, then d with the
 * constructor when g() is true, or q otherwise. Five b7.k_2 calls then receive the measure policy,
 * local map, hash and modifier, the icon and text calls run, and t runs last.
 */
package com.cymedor.android.torlenia.ui.composables;

import androidx.compose.ui.node.e_2$a;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import j0.k2_2;
import j0.x2_2;
import j0.z2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui6.s8_2;
import app.ui6.uj_2;
import app.ui7.l2_2;

/**
 * A row holding an icon and a text, both colored with CymedorColor.TextDefault. The icon gets the
 * value 14, and the text gets font size 13 with weight u3.a0_2.i.
 */
public final class WeekHeaderLambda implements Function2 {
    public final s2.d_2 $icon;
    public final String $text;

    public WeekHeaderLambda(s2.d_2 icon, String text) {
        this.$icon = icon;
        this.$text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        q1.p_2 composer2 = (q1.p_2) composer;
        int intValue2 = (Integer) num;
        if (composer2.r(intValue2 & 1, (intValue2 & 3) != 2)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            // Padding values 12 and 7 go to k2_2.g with f2.j_2.a_2.b as the base.
            f2.j_2 padding = k2_2.g(12, 7, modifierCompanion);
            z2_2 rowMeasurePolicy = x2_2.a(j0.f_2.g(6), f2.d_2.a_2.k, composer2, 54);
            // The hash comes from the long returned by m() through Long.hashCode and is passed to
            // b7.k_2.g below.
            int hash = Long.hashCode(composer2.m());
            l2_2 compositionLocalMap = composer2.p();
            f2.j_2 modifier = f2.i_2.c(padding, composer2);
            f3.e_2.v.getClass();
            e_2$a constructor = f3.e_2.a_2.b_4;
            // If k() returns null, q1.l_2.b is called and nothing below runs.
            if (composer2.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // Emit the row layout node: create it when inserting, otherwise reuse the existing one
            composer2.G();
            if (composer2.g()) {
                composer2.d(constructor);
            } else {
                composer2.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, rowMeasurePolicy, composer2);
            b7.k_2.i(f3.e_2.a_2.e_4, compositionLocalMap, composer2);
            b7.k_2.g(composer2, hash, f3.e_2.a_2.g);
            b7.k_2.h(composer2, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, modifier, composer2);
            CymedorColor color = CymedorColor.TextDefault;
            // The icon and the text each call getColor on TextDefault separately, so each gets the
            // value current on that pass.
            long iconTint = color.getColor(composer2, 6);
            f2.j_2 iconModifier = androidx.compose.foundation.layout.b_2.m(modifierCompanion, 14);
            s8_2.b(this.$icon, null, iconModifier, iconTint, composer2, 432, 0);
            long textColor = color.getColor(composer2, 6);
            long fontSize = c4.u_2.e(13);
            u3.a0_2 fontWeight = u3.a0_2.i;
            uj_2.b(this.$text, null, textColor, null, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597440, 0, 262058);
            composer2.t();
        } else {
            composer2.H();
        }
        return Unit.INSTANCE;
    }
}
