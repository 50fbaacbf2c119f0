package media.thumbnail;

import android.graphics.Bitmap;

import network.Response;

/**
 * Network listener that stores the received bitmap in its ThumbnailManager under the key given at
 * construction, replacing any earlier bitmap for that key.
 */
public final class ThumbnailCallback implements Response.Listener {

    public final String key;
    public final ThumbnailManager owner;

    public ThumbnailCallback(ThumbnailManager thumbnailManager, String key) {
        this.owner = thumbnailManager;
        this.key = key;
    }

    @Override
    public final void onResponse(Object response) {
        // A response that is not a Bitmap throws ClassCastException here.
        Bitmap bitmap = (Bitmap) response;
        this.owner.bitmaps.put(this.key, bitmap);
    }
}
