/*
 * Attaches a product layer with isReady = true once it is invoked. Mode selects how the layout is
 * cast, so one class serves both kinds of host.
 */
package app.peltedor.layer

import android.widget.FrameLayout
import app.peltedor.ui.ProductLayerView
import layerview.StoryLayerHost

internal class LayerLoadedCallback(
    private val layout: FrameLayout,
    private val layer: ProductLayerView,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        // Mode 0: the layout is a LayerManager, otherwise a StoryLayerHost
        when (mode) {
            // The mode must match the layout's real type, or the cast throws ClassCastException.
            0 -> (layout as LayerManager).attachLayer(layer, isReady = true)
            else -> (layout as StoryLayerHost).attachLayer(layer, isReady = true)
        }
    }
}
