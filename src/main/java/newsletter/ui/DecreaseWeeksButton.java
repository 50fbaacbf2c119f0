/*
 * A Function2 whose branch is fixed at construction by screenIndex, which is 0 from the
 * no-argument constructor and 1 from the int one. With 0, invoke passes an icon from i1.e0_2.a,
 * the text that l3.e_2.f returns for R.string.newsletter_decrease_weeks, a 16-size modifier and
 * the TextDefault color to s8_2.b. With any other value it calls
 * LetterReviewComposablesKt.AddOnsSection. Both branches expect a Composer first and a Number
 * second.
 */
package newsletter.ui;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import f2.Modifier;

import j0.k2_2;

import app.letter.review.LetterReviewComposablesKt;

import app.ui6.s8_2;

import f90.Function2;

import app.ui7.Composer;

import q80.Unit;

public final class DecreaseWeeksButton implements Function2 {

    public final int screenIndex;

    // Any argument selects the second variant.
    public DecreaseWeeksButton(int screenIndex) {
        this.screenIndex = 1;
    }
    
    public DecreaseWeeksButton() {
        this.screenIndex = 0;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        switch (screenIndex) {
            case 0: {
                Composer composer = (Composer) arg;
                int intValue = ((Number) arg2).intValue();
                // composer.r receives the low bit of the int and whether its two low bits differ
                // from 2. For example, 2 gives (0, false) and 3 gives (1, true). Only a true
                // result leads to the s8_2.b call; otherwise composer.H runs.
                if (composer.r((intValue & 1), ((intValue & 3) != 2))) {
                    s2.d_2 icon = i1.e0_2.a();
                    String string = l3.e_2.f(composer, com.cymedor.android.R.string.newsletter_decrease_weeks);
                    long cymedorColor = ((CymedorColor) CymedorColor.TextDefault).getColor(composer, 6);
                    s8_2.b(
                    icon, 
                    string, 
                    k2_2.f(androidx.compose.foundation.layout.b_2.m(Modifier.Companion.b, 16), 2), 
                    cymedorColor, composer, 
                    384, 0);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg;
                ((Number) arg2).intValue();
                // The flag value is always hm.a_2.f(1), whatever the second argument was.
                LetterReviewComposablesKt.AddOnsSection(composer, hm.a_2.f(1));
                return Unit.INSTANCE;
            }
        }
    }
}
