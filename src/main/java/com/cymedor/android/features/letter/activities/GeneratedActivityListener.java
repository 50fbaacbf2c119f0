/*
 * Runs dependency injection for LetterReviewActivity2 once, when the activity's context becomes
 * available. The injected flag is checked and set before inject is called, so any later callback
 * skips injection.
 */
package com.cymedor.android.features.letter.activities;

import contextaware.OnContextAvailableListener;

import app.ui4.ActivityEvent;

public final class GeneratedActivityListener implements OnContextAvailableListener {
    public final GeneratedComponentActivity activity;

    public GeneratedActivityListener(GeneratedComponentActivity generatedComponentActivity) {
        this.activity = generatedComponentActivity;
    }

    @Override
    public final void onContextAvailable(ActivityEvent activityEvent) {
        GeneratedComponentActivity generatedComponentActivity = this.activity;
        if (!generatedComponentActivity.injected) {
            generatedComponentActivity.injected = true;
            ((LetterReviewInjector) generatedComponentActivity.generatedComponent()).inject((LetterReviewActivity2) generatedComponentActivity);
        }
    }
}
