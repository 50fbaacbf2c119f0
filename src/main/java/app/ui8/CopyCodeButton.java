/*
 * Renders the fixed text "Copy Code" with StyledText, using RubikTypography's labelStyle recolored
 * to CymedorColor.TextDefault with weight u3.a0_2.j.
 */
package app.ui8;

import app.typography.RubikTypography;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

public final class CopyCodeButton implements f90.q_2 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        q1.p_2 composer = (q1.p_2) obj2;
        int intValue = (Integer) obj3;
        // The test is false only when bit 0x10 is set and bit 0x1 is clear, for example 16 or 48,
        // and then composer.H runs instead.
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            q3.d2_2 labelStyle = RubikTypography.typography.labelStyle;
            u3.a0_2 fontWeight = u3.a0_2.j;
            StyledTextKt.StyledText("Copy Code", q3.d2_2.a(labelStyle, CymedorColor.TextDefault.getColor(composer, 6), 0L, fontWeight, null, null, 0L, null, 3, 0L, null, null, 16744442), null, composer, 6);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
