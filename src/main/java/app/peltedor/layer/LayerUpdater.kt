/*
 * When invoked, asks the controller to remove the captured sticker layer, which may be null.
 */
package app.peltedor.layer

import app.peltedor.ui.StickerLayerView

internal class LayerUpdater(
    private val controller: LayerManager,
    private val layer: StickerLayerView?
) : Function0<Unit> {
    override fun invoke() {
        controller.removeLayer(layer)
    }
}
