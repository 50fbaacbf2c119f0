/*
 * Immutable metadata entry carrying a capture frame rate and an svcTemporalLayerCount; equality,
 * hashing and the text form are all computed from just these two final fields.
 */
package app.media.metadata;

import androidx.media3.common.Metadata;

import com.google.common.primitives.Floats;

public final class CameraFrameRateMetadata implements Metadata.Entry {

    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    public CameraFrameRateMetadata(float captureFrameRate, int svcTemporalLayerCount) {
        this.captureFrameRate = captureFrameRate;
        this.svcTemporalLayerCount = svcTemporalLayerCount;
    }

    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Matching getClass() exactly, rather than using instanceof, rejects any other
        // Metadata.Entry type before the cast below.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        CameraFrameRateMetadata otherMetadata = (CameraFrameRateMetadata) other;
        return captureFrameRate == otherMetadata.captureFrameRate
            && svcTemporalLayerCount == otherMetadata.svcTemporalLayerCount;
    }

    
    @Override
    public final int hashCode() {
        int result = 17;
        // Worked example: captureFrameRate 0f (Floats.hashCode gives 0) and svcTemporalLayerCount
        // 2 give 17*31=527, then 527*31+2=16339.
        result = 31 * result + Floats.hashCode(captureFrameRate);
        result = 31 * result + svcTemporalLayerCount;
        return result;
    }

    
    @Override
    public final String toString() {
        return "smta: captureFrameRate=" + captureFrameRate + ", svcTemporalLayerCount=" + svcTemporalLayerCount;
    }
}
