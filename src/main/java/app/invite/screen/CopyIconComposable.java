/*
 * Draws the copy_icon drawable, loaded through l3.b_2.a, via s8_2.a in the White color, or skips
 * when composer.r says no work is needed.
 */
package app.invite.screen;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import f90.p_2;

import app.ui6.s8_2;

import q80.w_2;

public final class CopyIconComposable implements p_2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        q1.p_2 composer = (q1.p_2) p0;
        int rawFlags = (Integer) p1;

        // With flags 2 the second argument is false; a false return from composer.r routes to
        // composer.H() instead of drawing.
        if (composer.r(rawFlags & 1, (rawFlags & 3) != 2)) {
            s8_2.a(l3.b_2.a(R.drawable.copy_icon, composer, 0), null, null,
                    CymedorColor.White.getColor(composer, 6), composer, 56, 4);
        } else {
            composer.H();
        }

        return w_2.a;
    }
}
