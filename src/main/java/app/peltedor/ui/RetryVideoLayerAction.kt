/*
 * Load callback that asks the host to refresh the given sticker layer.
 */
package app.peltedor.ui

class RetryVideoLayerAction(
    private val host: PeltedorLayerView,
    private val layer: StickerLayerView
) : Function0<Unit> {
    override fun invoke() {
        host.refreshLayer(layer)
    }
}
