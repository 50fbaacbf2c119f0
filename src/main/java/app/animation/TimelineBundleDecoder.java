/*
 * Supplies an identity interpolation and rebuilds a SegmentSchedule from a Bundle whose keys are
 * the base-36 strings of 1 to 4.
 */
package app.animation;

import android.os.Bundle;

import playback.SegmentSchedule;

import java.util.ArrayList;

public final class TimelineBundleDecoder implements KeyManager, com.fentavio.peltedor.exoplayer2.common.b_2.a_2 {

    @Override
    public float interpolate(float t) {
        return t;
    }

    @Override
    public com.fentavio.peltedor.exoplayer2.common.b_2 c(Bundle bundle) {
        // Integer.toString(1, 36) is simply "1". A missing list yields an empty segment array
        // rather than null.
        ArrayList<Bundle> arrayList = bundle.getParcelableArrayList(Integer.toString(1, 36));
        SegmentSchedule.Segment[] videoSegments;
        if (arrayList == null) {
            videoSegments = new SegmentSchedule.Segment[0];
        } else {
            videoSegments = new SegmentSchedule.Segment[arrayList.size()];
            for (int index = 0; index < arrayList.size(); index++) {
                // Each nested Bundle is turned into a Segment by the Segment CREATOR, keeping list
                // order.
                videoSegments[index] = (SegmentSchedule.Segment) SegmentSchedule.Segment.CREATOR.c(arrayList.get(index));
            }
        }

        // Absent keys fall back to 0 for the long under "2", to the given long for "3", and to
        // Bundle's default of 0 for the int under "4".
        return new SegmentSchedule(videoSegments,
            bundle.getLong(Integer.toString(2, 36), 0L),
            bundle.getLong(Integer.toString(3, 36), -9223372036854775807L),
            bundle.getInt(Integer.toString(4, 36))
        );
    }
}
