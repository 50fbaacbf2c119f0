/*
 * A two-argument callback that TrackerScreenLambda uses as the tracking card's content. When r
 * accepts the flag bits, it calls the activity's TrackerMap with the stored checkpoints. Otherwise
 * it calls H().
 */
package app.letter.tracking;

import com.cymedor.android.features.letter.tracking.TrackerActivity;

import java.util.List;

public final class TrackerListLambda implements f90.p_2 {
    public final TrackerActivity activity;
    public final List checkpoints;

    public TrackerListLambda(TrackerActivity trackerActivity, List checkpoints) {
        this.activity = trackerActivity;
        this.checkpoints = checkpoints;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = (Integer) obj2;
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            this.activity.TrackerMap(this.checkpoints, composer, 0);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
