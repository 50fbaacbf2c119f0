package app.peltedor.layer

// Fires when layer content fails to load; updates state to LoadFailed and
// propagates the event to the host.
internal class LayerLoadFailAction(private val layer: LayerManager) : Function0<Unit> {
    override fun invoke() {
        // State is set before the callback, so the host already sees LoadFailed.
        layer.currentState = LayerManager.LayerState.LoadFailed
        layer.onLayerLoadFail?.invoke()
    }
}
