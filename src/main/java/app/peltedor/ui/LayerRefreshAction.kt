/*
 * Defers refreshLayer for a layer factory host, using the two-argument call.
 */
package app.peltedor.ui

class LayerRefreshAction(val storyView: StoryLayer2, val layer: LayerFactoryHost) : Function0<Unit> {
    override fun invoke() {
        refreshLayer(storyView, layer)
    }
}
