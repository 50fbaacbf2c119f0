/*
 * Forwards each click to the review activity's handlePrimaryAction, whichever view it came from.
 */
package com.cymedor.android.features.letter.activities;

import android.view.View;

public final class ReviewSecondaryClickListener implements View.OnClickListener {
    public final LetterReviewActivity2 activity;

    public ReviewSecondaryClickListener(LetterReviewActivity2 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.handlePrimaryAction();
    }
}
