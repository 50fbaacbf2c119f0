/*
 * Attaches the ad layer to the LayerManager with isReady set to false when invoked.
 */
package app.peltedor.layer

import app.peltedor.ui.PeltedorAdLayerView

internal class AdReadyHandler(
    private val storyView: LayerManager,
    private val layer: PeltedorAdLayerView
) : () -> Unit {
    override fun invoke() {
        storyView.attachLayer(layer, isReady = false)
    }
}
