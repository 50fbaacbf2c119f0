/*
 * Sets the layer's state to LoadFailed, then calls its failure callback if one is set.
 */
package app.peltedor.ui

internal class LayerLoadFailedAction(
    private val layerView: StoryLayer2
) : () -> Unit {
    override fun invoke() {
        layerView.currentState = StoryLayer2.LayerState.LoadFailed
        layerView.onLayerLoadFail?.invoke()
    }
}
