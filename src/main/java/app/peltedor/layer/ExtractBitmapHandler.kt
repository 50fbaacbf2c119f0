/*
 * When invoked, attaches the extract layer to the LayerManager with attachLayer's default
 * arguments.
 */
package app.peltedor.layer

import app.peltedor.ui.ExtractLayerView

internal class ExtractBitmapHandler(
    private val storyView: LayerManager,
    private val layer: ExtractLayerView
) : () -> Unit {
    override fun invoke() {
        storyView.attachLayer(layer)
    }
}
