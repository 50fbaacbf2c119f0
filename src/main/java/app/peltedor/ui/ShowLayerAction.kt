/*
 * Shows the given image layer on the story layer when invoked.
 */
package app.peltedor.ui

internal class ShowLayerAction(
    private val layerView: StoryLayer2,
    private val layerData: ImageLayerView
) : () -> Unit {
    override fun invoke() {
        layerView.showLayer(layerData)
    }
}
