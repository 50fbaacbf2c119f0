/*
 * Attaches the carousel layer to the LayerManager with attachLayer's default arguments when
 * invoked.
 */
package app.peltedor.layer

import app.peltedor.ui.CarouselLayerView

internal class PlayerLoadCallback(
    private val storyView: LayerManager,
    private val layer: CarouselLayerView
) : () -> Unit {
    override fun invoke() {
        storyView.attachLayer(layer)
    }
}
