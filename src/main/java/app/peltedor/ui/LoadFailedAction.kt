package app.peltedor.ui

/**
 * Handles layer load failure by transitioning the layer view to LoadFailed state
 * and notifying the failure callback.
 */
class LoadFailedAction(
    private val host: PeltedorLayerView
) : Function0<Unit> {
    override fun invoke() {
        // State is set before notifying so the binder's per-layer check sees LoadFailed. The fail
        // callback is optional.
        host.currentState = PeltedorLayerView.LayerState.LoadFailed
        host.onLayerLoadFail?.invoke()
    }
}
