package app.ui8;

import app.typography.RubikTypography;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui6.uj_2;

/**
 * Draws text in the default theme color using body1 with one field replaced. ThemeDefaultTextAlt
 * makes the same call.
 */
public final class ThemeDefaultText implements f90.p_2 {
    public final String text;

    public ThemeDefaultText(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        q1.p_2 c = (q1.p_2) composer;
        int f = ((Integer) flags).intValue();
        return invoke(text, c, f);
    }

    public final q80.w_2 invoke(String text, q1.p_2 composer, int bitMask) {
        // Check if we should skip unnecessary composition logic
        boolean shouldExecute = composer.r(bitMask & 1, (bitMask & 3) != 2);
        if (shouldExecute) {
            // Retrieve default text color from CymedorColor
            long dc = CymedorColor.TextDefault.getColor(composer, 6);
            // Extract body1 typography and use it in text styling
            q3.d2_2 ts = RubikTypography.typography.body1;
            // Copies body1, replacing only the third argument with u3.a0_2.g. Keep this in step
            // with ThemeDefaultTextAlt.
            q3.d2_2 ts_1 = q3.d2_2.a(ts, 0L, 0L, u3.a0_2.g, null, null, 0L, null, 0, 0L, null, null, 16777211);
            // Render the text with the default color and adjusted style
            uj_2.b(
                text,
                null,
                dc,
                null,
                0L,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                ts_1,
                composer,
                0,
                0,
                131066);
        } else {
            // If the above condition is not satisfied, skip composition
            composer.H();
        }
        return q80.w_2.a;
    }
}
