/*
 * Defers a refresh of a rotating icon layer, passing true as refreshLayer's third argument.
 */
package app.peltedor.ui

class ForcedLayerRefreshAction(val storyView: StoryLayer2, val layer: RotatingIconList) : Function0<Unit> {
    override fun invoke() {
        refreshLayer(storyView, layer, true)
    }
}
