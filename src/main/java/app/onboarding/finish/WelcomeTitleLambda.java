/*
 * Two bodies, chosen by the constructor's variant: 0 draws the welcome title text, and any other
 * value draws nothing. The title copies a typography style from the composer, overrides its size
 * and weight, and colors the text with the TextDefault entry.
 */
package app.onboarding.finish;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import f90.Function2;
import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;
import app.ui7.Composer;
import app.ui.lambda.d2_2;
import q80.Unit;
import u3.a0_2;

public final class WelcomeTitleLambda implements Function2 {
    public final int variant;

    public WelcomeTitleLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composerR = (Composer) obj;
                int changed = (Integer) obj2;
                if (composerR.r(changed & 1, (changed & 3) != 2)) {
                    String strF = l3.e_2.f(composerR, com.cymedor.android.R.string.welcome_to);
                    // D(im_2.a) yields an hm_2 whose g field is the base style; only that one
                    // field is used.
                    d2_2 typographyStyle = ((hm_2) composerR.D(im_2.a)).g;
                    a0_2 fontWeight = a0_2.i;
                    // The copy changes the size built from 24 and the weight held as fontWeight;
                    // every other argument is left at a zero or null value.
                    d2_2 titleStyle = d2_2.a(typographyStyle, 0L, c4.u_2.e(24), fontWeight, null, null, 0L, null, 0, 0L, null, null, 16777209);
                    // Only the text, color and style carry values here; the welcome_to string is
                    // the text.
                    uj_2.b(strF, null, CymedorColor.TextDefault.getColor(composerR, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerR, 0, 0, 131066);
                } else {
                    composerR.H();
                }
                return Unit.INSTANCE;
            }
            // Every non-zero variant reaches this branch, negative values included.
            default: {
                Composer composerR = (Composer) obj;
                int changed = (Integer) obj2;
                // Nothing is drawn; only skips when the group can be skipped.
                if (!composerR.r(changed & 1, (changed & 3) != 2)) {
                    composerR.H();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
