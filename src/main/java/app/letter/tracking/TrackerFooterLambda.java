/*
 * A two-argument callback that casts its first argument to q1.p_2 and calls the activity's
 * TrackerMap with the stored checkpoints. It passes hm.a_2.f(1) instead of the incoming second
 * argument.
 */
package app.letter.tracking;

import com.cymedor.android.features.letter.tracking.TrackerActivity;

import java.util.List;

public final class TrackerFooterLambda implements f90.p_2 {
    public final TrackerActivity activity;
    public final List checkpoints;

    public TrackerFooterLambda(TrackerActivity trackerActivity, List checkpoints, int i) {
        this.activity = trackerActivity;
        this.checkpoints = checkpoints;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        this.activity.TrackerMap(this.checkpoints, composer, hm.a_2.f(1));
        return q80.w_2.a;
    }
}
