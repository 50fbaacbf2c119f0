/*
 * Loads an image URL into an ImageView, using the playlist placeholder drawable. A null or empty
 * URL loads only that placeholder. Otherwise a relative path is turned into an asset URL, the view
 * is made visible, and the request gets the placeholder before it is bound to the view.
 */
package app.media2;

import android.widget.ImageView;

import com.cymedor.android.R;

import app.image.ImageLoader;
import imageloading.RequestBuilder;

import logging.Logger;

public final class LoadImageTask implements Runnable {
    public final String url;
    public final ImageView target;

    public LoadImageTask(ImageView target, String url) {
        this.url = url;
        this.target = target;
    }

    public final void run() {
        String url = this.url;
        if (url == null) {
            url = "";
        }
        String imageUrl = url;
        if (imageUrl.isEmpty()) {
            ImageLoader loader = ImageLoader.getInstance();
            // The request is built around the placeholder drawable itself, with no URL.
            RequestBuilder request = new RequestBuilder(loader, null, R.drawable.bg_jw_playlist_placeholder_image);
            // A placeholder is added only when the request has none yet. Otherwise a warning is
            // logged and nothing is loaded into the view.
            if (request.placeholderResId == 0) {
                request.placeholderEnabled = false;
                request.placeholder(R.drawable.bg_jw_playlist_placeholder_image);
                request.into(this.target);
                return;
            }
            Logger.warn("Placeholder resource already set.");
            return;
        }
        // Relative paths are resolved against the bundled assets.
        if (!imageUrl.startsWith("/")) {
            if (!imageUrl.contains("//")) {
                imageUrl = "file:///android_asset/" + imageUrl;
            }
        }
        // 0 is View.VISIBLE. The empty-URL branch above leaves visibility as it was.
        this.target.setVisibility(0);
        RequestBuilder request = ImageLoader.getInstance().load(imageUrl);
        if (request.placeholderResId == 0) {
            request.placeholderEnabled = false;
            request.placeholder(R.drawable.bg_jw_playlist_placeholder_image);
            request.into(this.target);
            return;
        }
        Logger.warn("Placeholder resource already set.");
    }
}
