/*
 * Shows the ad layer on the story layer again, with shouldNotify set to false.
 */
package app.peltedor.ui

internal class RefreshLayerAction(
    private val layerView: StoryLayer2,
    private val adView: PeltedorAdLayerView
) : () -> Unit {
    override fun invoke() {
        layerView.showLayer(adView, shouldNotify = false)
    }
}
