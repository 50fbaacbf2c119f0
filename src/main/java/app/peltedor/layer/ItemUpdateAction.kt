package app.peltedor.layer

import app.peltedor.ui.TimerLayerView

// Detaches the TimerLayerView from LayerManager using the default options.
internal class ItemUpdateAction(
    private val layer: LayerManager,
    private val item: TimerLayerView,
) : Function0<Unit> {
    override fun invoke() {
        // Uses the default detach options, unlike ItemRefreshAction.
        layer.detach(item)
    }
}
