/*
 * When the context becomes available, sets the activity's injected flag the first time. It then
 * fetches the generated component as a LetterReviewCallback, along with the activity cast to
 * LetterReviewActivity. The flag keeps this from repeating on later callbacks.
 */
package com.cymedor.android.features.letter.activities;

import contextaware.OnContextAvailableListener;

import app.ui4.ActivityEvent;

public final class LetterReviewInjectListener implements OnContextAvailableListener {
    public final LetterReviewComponentActivity activity;

    public LetterReviewInjectListener(LetterReviewComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(ActivityEvent activityEvent) {
        LetterReviewComponentActivity componentActivity = this.activity;
        if (!componentActivity.injected) {
            // The flag is set before the component is fetched and cast, so it stays set even if
            // the cast fails.
            componentActivity.injected = true;
            LetterReviewCallback letterReviewCallback = (LetterReviewCallback) componentActivity.generatedComponent();
            LetterReviewActivity letterReviewActivity = (LetterReviewActivity) componentActivity;
            letterReviewCallback.getClass();
        }
    }
}
