package app.peltedor.layer

// Marks the layer as LoadFailed and notifies the host through onLayerLoadFail.
internal class LayerLoadFailHandler(private val layer: LayerManager) : Function0<Unit> {
    override fun invoke() {
        // Set first, so a host reading currentState in the callback sees LoadFailed.
        layer.currentState = LayerManager.LayerState.LoadFailed
        layer.onLayerLoadFail?.invoke()
    }
}
