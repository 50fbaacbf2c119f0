/*
 * Forwards each click to the review activity's handleSecondaryAction; the clicked view is not
 * used.
 */
package com.cymedor.android.features.letter.activities;

import android.view.View;

public final class ReviewOnClickListener implements View.OnClickListener {
    public final LetterReviewActivity2 activity;

    public ReviewOnClickListener(LetterReviewActivity2 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.handleSecondaryAction();
    }
}
