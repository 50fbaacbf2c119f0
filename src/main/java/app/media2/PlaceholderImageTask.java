/*
 * Follows the same flow as LoadImageTask but uses the no-image drawable. A null or empty URL loads
 * that drawable directly, with no placeholder check. A non-empty URL is turned into an asset URL
 * when relative, the view is made visible, and the image loads with the drawable as its
 * placeholder.
 */
package app.media2;

import android.widget.ImageView;

import com.cymedor.android.R;

import app.image.ImageLoader;
import imageloading.RequestBuilder;

import logging.Logger;

public final class PlaceholderImageTask implements Runnable {
    public final String url;
    public final ImageView target;

    public PlaceholderImageTask(ImageView target, String url) {
        this.url = url;
        this.target = target;
    }

    public final void run() {
        String imageUrl = this.url;
        if (imageUrl == null) {
            imageUrl = "";
        }
        String it = imageUrl;
        if (it.isEmpty()) {
            ImageLoader loader = ImageLoader.getInstance();
            new RequestBuilder(loader, null, R.drawable.bg_jw_no_image).into(this.target);
            return;
        }
        // Relative paths are resolved against the bundled assets.
        if (!it.startsWith("/")) {
            if (!it.contains("//")) {
                it = "file:///android_asset/" + it;
            }
        }
        // 0 is View.VISIBLE.
        this.target.setVisibility(0);
        RequestBuilder request = ImageLoader.getInstance().load(it);
        // When the request already has a placeholder, only a warning is logged and the image is
        // never bound to the view.
        if (request.placeholderResId == 0) {
            request.placeholderEnabled = false;
            request.placeholder(R.drawable.bg_jw_no_image);
            request.into(this.target);
            return;
        }
        Logger.warn("Placeholder resource already set.");
    }
}
