/*
 * Forwards each click to the review activity's handlePrimaryAction; the clicked view is not used.
 */
package com.cymedor.android.features.letter.activities;

import android.view.View;

public final class ReviewSubmitClickListener implements View.OnClickListener {
    public final LetterReviewActivity2 activity;

    public ReviewSubmitClickListener(LetterReviewActivity2 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.handlePrimaryAction();
    }
}
