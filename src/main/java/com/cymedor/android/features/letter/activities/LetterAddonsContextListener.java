/*
 * Injects the add-ons activity once when its context becomes available, by handing it to the
 * activity's generated component.
 */
package com.cymedor.android.features.letter.activities;

import app.ui4.ActivityEvent;
import contextaware.OnContextAvailableListener;

public final class LetterAddonsContextListener implements OnContextAvailableListener {
    public final HiltLetterAddonsActivity activity;

    public LetterAddonsContextListener(HiltLetterAddonsActivity hiltLetterAddonsActivity) {
        this.activity = hiltLetterAddonsActivity;
    }

    @Override
    public final void onContextAvailable(ActivityEvent activityEvent) {
        HiltLetterAddonsActivity hiltLetterAddonsActivity = this.activity;
        // The injected flag is set before injecting, so a second context event does nothing; the
        // cast requires the activity to be a LetterAddonsActivity.
        if (!hiltLetterAddonsActivity.injected) {
            hiltLetterAddonsActivity.injected = true;
            ((LetterAddonsCallback) hiltLetterAddonsActivity.generatedComponent()).onAddonsReady((LetterAddonsActivity) hiltLetterAddonsActivity);
        }
    }
}
