package app.peltedor.ui

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import imageloading.ImageLoadCallback
import runnables.LayerRunnable

/**
 * Counts image loads and failures using counters held on the GameLayerView, shared by all its
 * images.
 */
class ImageLoadListener(private val image: GameLayerView) : ImageLoadCallback<Drawable> {
    override fun onLoadFailed() {
        // Only the first failure posts to the main thread
        if (image.startCount.incrementAndGet() == 1) {
            Handler(Looper.getMainLooper()).post(LayerRunnable(image, 1))
        }
    }

    override fun onResourceReady(resource: Any?, fromCache: Boolean) {
        val drawable = resource as Drawable?
        val loadedCount = image.loadedCount
        val incrementAndGet = loadedCount.incrementAndGet()
        // Ready once every image of the layer has loaded
        if (incrementAndGet == image.peltedorLayer.a.size) {
            // The count is reset so a later reload of this layer starts from zero.
            loadedCount.set(0)
            image.onImageReady.invoke()
        }
    }
}
