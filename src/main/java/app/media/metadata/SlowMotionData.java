package app.media.metadata;

import androidx.media3.common.Metadata;

import com.google.android.recaptcha.internal.jt_2;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import util.Util;

/**
 * Metadata entry holding slow-motion segments, which must be in time order and must not overlap.
 */
public final class SlowMotionData implements Metadata.Entry {

    
    public static final class Segment {

        /** The start time of the segment, in milliseconds. */
        public final long startTimeMs;

        /** The end time of the segment, in milliseconds. */
        public final long endTimeMs;

        /** The speed divisor to be applied to the segment. */
        public final int speedDivisor;

        /**
         * Creates new instance.
         *
         * @param startTimeMs The start time, in milliseconds.
         * @param endTimeMs The end time, in milliseconds.
         * @param speedDivisor The speed divisor that the segment should be played at.
         */
        public Segment(long startTimeMs, long endTimeMs, int speedDivisor) {
            // A segment needs a positive length. Equal times, such as 500 and 500, fail this
            // condition.
            jt_2.c(startTimeMs < endTimeMs);
            this.startTimeMs = startTimeMs;
            this.endTimeMs = endTimeMs;
            this.speedDivisor = speedDivisor;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            Segment segmentFormat = (Segment) o;
            return startTimeMs == segmentFormat.startTimeMs
                && endTimeMs == segmentFormat.endTimeMs
                && speedDivisor == segmentFormat.speedDivisor;
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares.
            return Objects.hash(startTimeMs, endTimeMs, speedDivisor);
        }

        @Override
        public String toString() {
            int sdkInt = Util.SDK_INT;
            Locale locale = Locale.US;
            return com.google.gson.stream.a_2.a(startTimeMs, "Segment: startTimeMs=", ", endTimeMs=")
                .append(endTimeMs)
                .append(", speedDivisor=")
                .append(speedDivisor)
                .toString();
        }
    }

    /**
     * Holds the list that was passed in. Its elements are read as Segment, and changes made to the
     * list afterwards are not checked again.
     */
    public final ArrayList segments;

    /**
     * Creates new instance with a list of segments.
     *
     * @param segments The list of {@link Segment segments}.
     */
    public SlowMotionData(ArrayList segments) {
        this.segments = segments;
        boolean overlapping = false;
        // A null list throws NullPointerException here. An empty list or a single segment never
        // counts as overlapping.
        if (!segments.isEmpty()) {
            long lastEndTime = ((Segment) segments.get(0)).endTimeMs;
            for (int i = 1; i < segments.size(); i++) {
                // Each start is compared only with the previous end. Touching segments such as
                // 0–1000 ms and 1000–2000 ms pass, while out-of-order ones such as 2000–3000 ms
                // then 0–1000 ms are flagged.
                if (((Segment) segments.get(i)).startTimeMs < lastEndTime) {
                    overlapping = true;
                    break;
                }
                lastEndTime = ((Segment) segments.get(i)).endTimeMs;
            }
        }
        jt_2.c(!overlapping);
    }

    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        SlowMotionData slowMotionData = (SlowMotionData) other;
        // Equal only when both lists hold equal segments in the same order.
        return segments.equals(slowMotionData.segments);
    }

    
    @Override
    public final int hashCode() {
        return segments.hashCode();
    }

    
    @Override
    public final String toString() {
        return "SlowMotion: segments=" + segments;
    }
}
