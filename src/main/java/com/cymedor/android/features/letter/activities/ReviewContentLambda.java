/*
 * Compose content for the letter review activity: wraps a LetterReviewScreenLambda for the
 * captured activity in AppTheme, or skips to the group end when the composer says the group need
 * not run.
 */
package com.cymedor.android.features.letter.activities;

import app.ui7.Composer;
import functions.Function2;
import app.compose.util.ComposableLambdaKt;
import lang.Unit;

public final class ReviewContentLambda implements Function2 {
    public final LetterReviewActivity2 activity;

    public ReviewContentLambda(LetterReviewActivity2 activity) {
        this.activity = activity;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) changed).intValue();
        int i = LetterReviewActivity2.DEFAULT_INDEX;
        // For example, changed = 3 passes (1, true) to shouldExecute, and changed = 2 passes (0,
        // false).
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            androidx.appcompat.widget.AppThemeKt.AppTheme(false, ComposableLambdaKt.composableLambda(489231297, new LetterReviewScreenLambda(this.activity), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
