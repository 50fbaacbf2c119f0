/*
 * Forwards an image load result to a VariantSpanAppender; a failure passes null, so the appender
 * skips the image but still moves on to the next variant.
 */
package app.cartview

import android.graphics.drawable.Drawable
import app.imageloading.ImageLoadListener

internal class VariantImageLoadCallback(
    private val owner: VariantSpanAppender,
) : ImageLoadListener<Drawable?> {
    override fun onLoadFailed() {
        owner.invoke(null)
    }

    override fun onLoaded(
        drawable: Drawable?,
        isPlaceHolder: Boolean,
    ) = owner.invoke(drawable)
}
