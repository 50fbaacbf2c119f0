/*
 * Click listener that calls the activity's openBundleChoices on every click, whichever view was
 * clicked.
 */
package com.cymedor.android.features.letter.activities;

import android.view.View;

public final class BundleChoicesClickListener implements View.OnClickListener {
    public final LetterReviewActivity2 activity;

    public BundleChoicesClickListener(LetterReviewActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openBundleChoices();
    }
}
