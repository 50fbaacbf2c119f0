/*
 * Draws the fixed sample number "1 (202) 555-0123" in the TextCaption color.
 */
package app.ui8;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui6.uj_2;

public final class PhoneNumberLambda implements f90.p_2 {
    public PhoneNumberLambda() {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((q1.p_2) p1, ((Integer) p2).intValue());
        return q80.w_2.a;
    }

    public final void invoke(q1.p_2 composer, int i) {
        // When i & 3 equals 2, only H runs and no text is drawn; other values draw it.
        if (composer.r(i & 1, (i & 3) != 2)) {
            uj_2.b(
"1 (202) 555-0123",
null, CymedorColor.TextCaption.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null,
                composer,
                6, 0,
                262138);
        } else composer.H();
    }
}
