/*
 * Click listener that calls useSponsorship on the review activity's view model for every click,
 * whichever view was clicked.
 */
package com.cymedor.android.features.letter.activities;

import android.view.View;

public final class UseSponsorshipClickListener implements View.OnClickListener {
    public final LetterReviewActivity2 activity;

    public UseSponsorshipClickListener(LetterReviewActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getViewModel().useSponsorship();
    }
}
