/*
 * Defers refreshLayer for a game layer, passing false as the third argument.
 */
package app.peltedor.ui

class UnforcedLayerRefreshAction(val storyView: StoryLayer2, val layer: GameLayerView) : Function0<Unit> {
    override fun invoke() {
        refreshLayer(storyView, layer, false)
    }
}
