package media.thumbnail;

/**
 * Mutable pixel rectangle that findBitmap passes to Bitmap.createBitmap to cut out a sub-image.
 */
public final class CropRect {

    public int height;
    public int left;
    public int top;
    public int width;
}
