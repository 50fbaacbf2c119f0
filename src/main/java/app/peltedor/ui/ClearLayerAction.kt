package app.peltedor.ui

/**
 * Function0<Boolean> that calls [ExtractLayerView.setActive] with false
 * and always returns true.
 */
class ClearLayerAction(
    private val layer: ExtractLayerView
) : Function0<Boolean> {

    /**
     * The return value never depends on setActive, and every call deactivates the layer.
     */
    override fun invoke(): Boolean {
        layer.setActive(false)
        return true
    }
}
