/*
 * Draws the tracking route on a map. d3_2.a receives every checkpoint in the orange_400 colour. A
 * marker for lastCheckpoint is placed at the passed route state. Then one more marker is added for
 * each element of checkpoints after the first. All markers share one BitmapDescriptor and the same
 * centred anchor.
 */
package app.letter.tracking;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.cymedor.android.common.letter.model.Checkpoint;
import com.cymedor.android.features.letter.tracking.TrackerActivity;

import java.util.List;

import maps.subcomposition.d3_2;
import maps.subcomposition.s2_2;

public final class TrackerTimelineLambda implements f90.p_2 {
    public final TrackerActivity activity;
    public final List allCheckpoints;
    public final List checkpoints;
    public final Checkpoint lastCheckpoint;
    public final BitmapDescriptor marker;
    public final s2_2 routeState;

    public TrackerTimelineLambda(TrackerActivity trackerActivity, List allCheckpoints, Checkpoint lastCheckpoint, s2_2 routeState, BitmapDescriptor marker, List checkpoints) {
        this.activity = trackerActivity;
        this.allCheckpoints = allCheckpoints;
        this.lastCheckpoint = lastCheckpoint;
        this.routeState = routeState;
        this.marker = marker;
        this.checkpoints = checkpoints;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = (Integer) obj2;
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            // The colour resource is converted through ai.g_2.b before being passed to d3_2.a with
            // allCheckpoints.
            long color = ai.g_2.b(this.activity.getColor(com.cymedor.android.R.color.orange_400));
            d3_2.a(this.allCheckpoints, color, null, null, false, 0.0F, null, composer, 48);
            String string = TrackerActivity.markerTitle(this.lastCheckpoint);
            // Marker anchor (0.5, 0.5) packed into a single long
            long anchor = (long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.5F) & 0xffffffffL;
            s2_2 markerState = this.routeState;
            BitmapDescriptor descriptor = this.marker;
            a00.e_2.a(markerState, null, 0.0F, anchor, descriptor, 0L, string, false, null, null, null, null, composer, 3072);
            int i = 0;
            for (Object next : this.checkpoints) {
                int index = i + 1;
                if (i < 0) {
                    dy.f_2.o();
                    throw null;
                }
                Checkpoint checkpoint = (Checkpoint) next;
                // Index 0 is skipped. For checkpoints [a, b, c], markers are added for b and c
                // only.
                if (i != 0) {
                    // Each marker sits between F and L, under a key combined through C from the
                    // checkpoint's scan date, latitude and longitude.
                    composer.F(1821712487,
                            composer.C(composer.C(checkpoint.getScanDate(), checkpoint.getLatitude()), checkpoint.getLongitude()));
                    // Unlike the first marker, which uses the passed routeState, each of these
                    // gets a marker state from a00.e_2.c built from the checkpoint's own position.
                    s2_2 markerState2 = a00.e_2.c(TrackerActivity.markerPosition(checkpoint), composer, 0);
                    String title = TrackerActivity.markerTitle(checkpoint);
                    a00.e_2.a(markerState2, null, 0.0F,
                            (long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.5F) & 0xffffffffL, descriptor,
                            0L, title, false, null, null, null, null, composer, 3072);
                    composer.L();
                }
                i = index;
            }
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
