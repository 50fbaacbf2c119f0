/*
 * Unless the composer skips it, draws an icon from g1.a_2.a() with the localized close string as
 * its description, passing s8_2.b a value built by ai.g_2.j from m2.d0_2.f, the default text
 * colour and the stored fraction.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui6.s8_2;

public final class CloseIconButton implements f90.p_2 {
    public final float fraction;

    public CloseIconButton(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changed = (Integer) obj2;
        // Example: changed = 3 gives r(1, true) and changed = 2 gives r(0, false); when r returns
        // false, only composer.H() runs.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            s8_2.b(g1.a_2.a(), l3.e_2.f(composer, com.cymedor.android.R.string.close), null,
                    ai.g_2.j(m2.d0_2.f, CymedorColor.TextDefault.getColor(composer, 6), fraction), composer, 0, 4);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
