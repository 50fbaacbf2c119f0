/*
 * Runs field injection into the letter-completed activity the first time its context becomes
 * available, through the activity's generated component.
 */
package com.cymedor.android.features.letter.activities;

import app.ui4.ActivityEvent;
import contextaware.OnContextAvailableListener;

public final class LetterCompletedContextListener implements OnContextAvailableListener {
    public final HiltLetterCompletedActivity activity;

    public LetterCompletedContextListener(HiltLetterCompletedActivity hiltLetterCompletedActivity) {
        this.activity = hiltLetterCompletedActivity;
    }

    @Override
    public final void onContextAvailable(ActivityEvent activityEvent) {
        HiltLetterCompletedActivity hiltLetterCompletedActivity = this.activity;
        // Setting injected before the call limits injection to one run; the activity must be a
        // LetterCompletedActivity or the cast throws.
        if (!hiltLetterCompletedActivity.injected) {
            hiltLetterCompletedActivity.injected = true;
            ((LetterCompletedInjector) hiltLetterCompletedActivity.generatedComponent()).inject((LetterCompletedActivity) hiltLetterCompletedActivity);
        }
    }
}
