/*
 * Pairs a bitmap with a string key so that callers fetch both through one object.
 */
package app.image;

import android.graphics.Bitmap;

public interface ImageSource {
    String getKey();

    Bitmap getBitmap();
}
