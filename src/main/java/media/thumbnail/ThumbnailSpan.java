package media.thumbnail;

/**
 * Time range tied to a bitmap key and an optional crop; findBitmap treats both ends as inclusive.
 */
public final class ThumbnailSpan {

    public final CropRect crop;
    public final double end;
    public final String key;
    public final double start;

    public ThumbnailSpan(double start, double end, CropRect cropRect, String key) {
        this.crop = cropRect;
        this.start = start;
        this.end = end;
        this.key = key;
    }
}
