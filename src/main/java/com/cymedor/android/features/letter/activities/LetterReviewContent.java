/*
 * Top-level composable content for LetterReviewActivity: unless composer.r allows a skip, it wraps
 * LetterReviewScreenContent for the same activity in AppTheme.
 */
package com.cymedor.android.features.letter.activities;

public final class LetterReviewContent implements f90.p_2 {

    public final LetterReviewActivity activity;

    public LetterReviewContent(LetterReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.r(changed & 1, (changed & 3) != 2)) {
            composer.H();
            return q80.w_2.a;
        }
        // LetterReviewScreenContent renders the screen for this activity inside the theme.
        androidx.appcompat.widget.AppThemeKt.AppTheme(false, y1.i_2.c(1292671951, new LetterReviewScreenContent(activity), composer),
                composer, 48);
        return q80.w_2.a;
    }
}
