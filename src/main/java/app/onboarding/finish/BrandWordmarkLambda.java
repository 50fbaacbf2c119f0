/*
 * Draws the wordmark drawable as an image tinted with the TextDefault color. When the composer
 * check fails, it calls H() instead.
 */
package app.onboarding.finish;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.core2.h1_2;
import f90.Function2;
import app.ui7.Composer;
import q80.Unit;

public final class BrandWordmarkLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerR = (Composer) obj;
        int iIntValue = (Integer) obj2;
        // With iIntValue = 2 the second argument is false because 2 & 3 equals 2; with 0, 1 or 3
        // it is true. Bit 0 goes in as the first argument.
        if (composerR.r(iIntValue & 1, (iIntValue & 3) != 2)) {
            r2.a_2 painter = l3.b_2.a(com.cymedor.android.R.drawable.cymedor_wordmark, composerR, 0);
            f2.j_2 modifier = androidx.compose.foundation.layout.b_2.e(f2.j_2.a_2.b, 24);
            // The color is read from the composer on each run of this branch, so the filter built
            // from it is new every time.
            long color = CymedorColor.TextDefault.getColor(composerR, 6);
            m2.s_2 colorFilter = new m2.s_2(color, 5);
            h1_2.a(painter, "Postwell", modifier, null, d3.j_2.a_2.c, 0.0F, colorFilter, composerR, 25016, 40);
        } else {
            composerR.H();
        }
        return Unit.INSTANCE;
    }
}
