/*
 * Performs a one-time injection for an InjectingActivity: the first context-available callback
 * sets its injected flag and binds its generated component to it as a ChangeRankActivity.
 */
package app.activity;

import com.cymedor.android.features.settings.changeRank.ChangeRankActivity;

import contextaware.OnContextAvailableListener;

import app.ui4.ActivityEvent;

/**
 * Injects the activity's dependencies once, when its context first becomes available.
 */
public final class ChangeRankInjector implements OnContextAvailableListener {
    public final InjectingActivity activity;

    public ChangeRankInjector(InjectingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(ActivityEvent ctx) {
        InjectingActivity activity = this.activity;
        // Setting the flag before binding makes any later callback a no-op.
        if (!activity.injected) {
            activity.injected = true;
            ((ChangeRankBinder) activity.generatedComponent()).bindTo((ChangeRankActivity) activity);
        }
    }
}
