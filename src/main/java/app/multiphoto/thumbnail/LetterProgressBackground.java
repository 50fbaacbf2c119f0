/*
 * Draws LetterProgressBar.LetterProgressRow at LetterProgressStep.Step2 on a modifier colored with
 * CymedorColor.BackgroundPrimary, and only calls composer.H when composer.r returns false.
 */
package app.multiphoto.thumbnail;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.letter.models.LetterProgressStep;

import j0.k2_2;

import m2.b1_2;
import m2.b1_2$a;

import app.newsletter.addons.LetterProgressBar;

import q80.w_2;

public final class LetterProgressBackground implements f90.p_2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        q1.p_2 composer = (q1.p_2) o;
        int intValue = (Integer) o1;
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            long color = CymedorColor.BackgroundPrimary.getColor(composer, 6);
            b1_2$a startCompanion = b1_2.a;
            f2.j_2 modifier = d0.m.b(f2.j_2.a_2.b,
                    color, startCompanion);
            // The same value 12 is passed both to k2_2.j, together with 4, and to k2_2.h, which
            // wraps the k2_2.j result.
            float padding = 12;
            LetterProgressBar.LetterProgressRow(k2_2.h(padding, 0.0F, 2, k2_2.j(modifier, 0.0F, 4, 0.0F, padding, 5)),
                    LetterProgressStep.Step2, composer, 48);
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
