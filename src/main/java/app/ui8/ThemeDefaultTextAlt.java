/*
 * Shows the captured text through uj_2.b when composer.r allows it, colored with
 * CymedorColor.TextDefault and styled with a copy of RubikTypography body1 that has u3.a0_2.g in
 * its third slot. Otherwise it calls composer.H.
 */
package app.ui8;

import app.typography.RubikTypography;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui6.uj_2;

public final class ThemeDefaultTextAlt implements f90.p_2 {
    public final String text;

    public ThemeDefaultTextAlt(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        q1.p_2 composer = (q1.p_2)o;
        int i = (Integer) o2;
        boolean shouldExecute = composer.r(i & 1, (i & 3) != 2);
        if (shouldExecute) {
            long dc = CymedorColor.TextDefault.getColor(composer, 6);


            // The copy is rebuilt from typography.body1 on every pass that reaches here, with the
            // fixed 16777211 argument.
            q3.d2_2 ts_1 = q3.d2_2.a(RubikTypography.typography.body1, 0L, 0L, u3.a0_2.g, null, null, 0L, null, 0, 0L, null, null, 16777211);
            uj_2.b(text, null, dc, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ts_1, composer, 0, 0, 131066);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
