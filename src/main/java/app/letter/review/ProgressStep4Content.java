/*
 * Draws the letter progress row at Step4 on a BackgroundPrimary background with shape b1_2.a, or
 * only calls composer.H() when composer.r returns false for the changed bits.
 */
package app.letter.review;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.letter.models.LetterProgressStep;

import j0.k2_2;

import m2.b1_2;
import m2.b1_2$a;

import app.newsletter.addons.LetterProgressBar;

public final class ProgressStep4Content implements f90.p_2 {
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        int changed = (Integer) changedObj;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            long color = CymedorColor.BackgroundPrimary.getColor(composer, 6);
            b1_2$a shape = b1_2.a;
            f2.j_2 background = d0.m.b(f2.j_2.a_2.b, color, shape);
            // The same 12 goes to both k2_2.j and k2_2.h, and ProgressStepsContent builds its
            // Step3 row with the same chain, so the two rows share one modifier layout.
            float padding = 12;
            LetterProgressBar.LetterProgressRow(k2_2.h(padding, 0.0F, 2, k2_2.j(background, 0.0F, 4, 0.0F, padding, 5)), LetterProgressStep.Step4, composer, 48);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
