/*
 * Composes the letter review screen: unless composer.r allows a skip, it passes the activity's
 * lazily held LetterReviewViewModel2 to LetterReviewScreen.
 */
package com.cymedor.android.features.letter.activities;

import com.cymedor.android.features.letter.viewmodels.LetterReviewViewModel2;

import app.letter.review.LetterReviewComposablesKt;

public final class LetterReviewScreenContent implements f90.p_2 {

    public final LetterReviewActivity activity;

    public LetterReviewScreenContent(LetterReviewActivity activity) {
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
        // viewModelLazy.getValue() is read on each composition that is not skipped.
        LetterReviewComposablesKt.LetterReviewScreen((LetterReviewViewModel2) activity.viewModelLazy.getValue(),
                composer, 0);
        return q80.w_2.a;
    }
}
