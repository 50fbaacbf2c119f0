/*
 * Compose content bodies selected by caseIndex, which each constructor fixes. Built from a
 * LetterReviewActivity2 it is case 0, which wraps a ReviewPagerContentLambda in AppTheme unless
 * the composer skips the group. Built from a CarouselImage it is case 1, which draws that image
 * with LandingImage.
 */
package com.cymedor.android.features.letter.activities;

import com.cymedor.android.features.startup.models.CarouselImage;

import app.ui7.Composer;
import flags.ChangedFlags;
import functions.Function2;
import app.compose.util.ComposableLambdaKt;
import lang.Unit;
import app.onboarding4.LandingImageKt;

public final class ReviewCarouselLambda implements Function2 {
    // Selects which callback body runs in invoke.
    public final int caseIndex;
    public final Object target;

    /**
     * Building from the activity always selects case 0.
     */
    public ReviewCarouselLambda(LetterReviewActivity2 target) {
        this.caseIndex = 0;
        this.target = target;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) changed).intValue();
        int i = this.caseIndex;
        Object captured = this.target;
        switch (i) {
            case 0:
                LetterReviewActivity2 activity = (LetterReviewActivity2) captured;
                int defaultIndex = LetterReviewActivity2.DEFAULT_INDEX;
                // Runs when the composer says the group must run; for example, changed = 3 passes
                // (1, true) and changed = 2 passes (0, false).
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    androidx.appcompat.widget.AppThemeKt.AppTheme(false, ComposableLambdaKt.composableLambda(556511018, new ReviewPagerContentLambda(activity, 0), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Case 1 passes its composer straight on and does not look at the changed flags.
                LandingImageKt.LandingImage((CarouselImage) captured, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Building from a CarouselImage always selects case 1.
     */
    public ReviewCarouselLambda(CarouselImage target, int i) {
        this.caseIndex = 1;
        this.target = target;
    }
}
