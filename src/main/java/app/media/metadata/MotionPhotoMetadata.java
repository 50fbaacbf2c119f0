/*
 * Immutable metadata entry describing a motion photo as two ranges, each a start position and a
 * size, one for the photo and one for the video, plus the photo's presentation timestamp in
 * microseconds; equality and hashing compare and combine all five final fields.
 */
package app.media.metadata;

import androidx.media3.common.Metadata;

import com.google.common.primitives.Longs;

public final class MotionPhotoMetadata implements Metadata.Entry {

    /** The start position of the photo. */
    public final long photoStartPosition;

    /** The size of the photo. */
    public final long photoSize;

    /** The presentation timestamp of the photo, in microseconds. */
    public final long photoPresentationTimestampUs;

    /** The start position of the video. */
    public final long videoStartPosition;

    /** The size of the video. */
    public final long videoSize;

    /**
     * Stores the arguments as given without checks, so negative sizes or overlapping photo and
     * video ranges are accepted as is.
     */
    public MotionPhotoMetadata(
        long photoStartPosition,
        long photoSize,
        long photoPresentationTimestampUs,
        long videoStartPosition,
        long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        MotionPhotoMetadata otherMetadata = (MotionPhotoMetadata) other;
        // All five fields must match, and the && chain stops at the first field that differs.
        return photoStartPosition == otherMetadata.photoStartPosition
            && photoSize == otherMetadata.photoSize
            && photoPresentationTimestampUs == otherMetadata.photoPresentationTimestampUs
            && videoStartPosition == otherMetadata.videoStartPosition
            && videoSize == otherMetadata.videoSize;
    }

    
    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash; with every field 0 the result
        // is 17*31^5 = 486695567, and videoSize 1 instead gives 486695568.
        int result = 17;
        // Longs.hashCode folds a long into an int by XORing its upper and lower 32 bits, so large
        // positions and sizes still feed into the result.
        result = 31 * result + Longs.hashCode(photoStartPosition);
        result = 31 * result + Longs.hashCode(photoSize);
        result = 31 * result + Longs.hashCode(photoPresentationTimestampUs);
        result = 31 * result + Longs.hashCode(videoStartPosition);
        result = 31 * result + Longs.hashCode(videoSize);
        return result;
    }

    
    @Override
    public final String toString() {
        return "Motion photo metadata: photoStartPosition="
            + photoStartPosition
            + ", photoSize="
            + photoSize
            + ", photoPresentationTimestampUs="
            + photoPresentationTimestampUs
            + ", videoStartPosition="
            + videoStartPosition
            + ", videoSize="
            + videoSize;
    }
}
