/*
 * Context-available listener that injects its activity at most once, casting s() to
 * MediaSelectInjector and the activity to MediaSelectActivity.
 */
package app.injection;

import com.cymedor.android.features.base.MediaSelectActivity;

import app.ui4.n_2;

public final class MediaSelectInjectListener implements h.b_2 {
    public final MediaSelectBaseActivity activity;

    public MediaSelectInjectListener(MediaSelectBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(n_2 event) {
        MediaSelectBaseActivity activityEvent = this.activity;
        if (activityEvent.injected) return;
        // The flag is set before injecting, so a failed injection is not retried.
        activityEvent.injected = true;
        ((MediaSelectInjector) activityEvent.s()).injectMediaSelect((MediaSelectActivity) activityEvent);
    }
}
