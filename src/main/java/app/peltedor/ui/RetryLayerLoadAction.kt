package app.peltedor.ui

/**
 * () -> Unit load callback of [AnimationController]: refreshes the layer in the host.
 */
class RetryLayerLoadAction(
    private val host: PeltedorLayerView,
    private val layer: AnimationController
) : Function0<Unit> {
    /**
     * Runs when the controller reports its load, and refreshes that same controller in the host.
     */
    override fun invoke() {
        host.refreshLayer(layer)
    }
}
