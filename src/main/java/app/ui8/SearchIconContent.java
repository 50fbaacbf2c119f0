/*
 * Draws the icon from i1.h0_2.a() through s8_2.b with the description "Search icon", tinted
 * CymedorColor.TextDefault. It calls composer.H instead when the changed check fails.
 */
package app.ui8;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui6.s8_2;

public final class SearchIconContent implements f90.p_2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changed = (Integer) obj2;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            s8_2.b(i1.h0_2.a(), "Search icon", null, CymedorColor.TextDefault.getColor(composer, 6), composer, 48, 4);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
