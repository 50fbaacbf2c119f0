/*
 * Calls onTrackerReady once on the TrackerCallback returned by s(), passing the activity as a
 * TrackerActivity. This happens when the activity's context-available listener fires.
 */
package app.letter.tracking;

import com.cymedor.android.features.letter.tracking.TrackerActivity;

public final class TrackerActivityCallback implements h.b_2 {
    public final InjectingTrackerActivity owner;

    public TrackerActivityCallback(InjectingTrackerActivity injectingTrackerActivity) {
        this.owner = injectingTrackerActivity;
    }

    @Override
    public final void a(e.n_2 source) {
        InjectingTrackerActivity activity = this.owner;
        if (activity.injected) {
            return;
        }
        // The flag is set before the call, so a re-entrant or repeated call returns early.
        activity.injected = true;
        ((TrackerCallback) activity.s()).onTrackerReady((TrackerActivity) activity);
    }
}
