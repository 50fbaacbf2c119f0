/*
 * Sets the layer's state to LoadFailed before calling its fail listener, if any.
 */
package app.peltedor.ui

internal class LayerLoadFailHandler(private val layer: StoryLayer2) : Function0<Unit> {
    override fun invoke() {
        layer.currentState = StoryLayer2.LayerState.LoadFailed
        layer.onLayerLoadFail?.invoke()
    }
}
