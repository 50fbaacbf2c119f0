/*
 * Defers refreshLayer for a shoppable layer, using the two-argument call with no flag.
 */
package app.peltedor.ui

import shoppable.ShoppableLayerView

class LayerRefreshWithDefaultAction(val storyView: StoryLayer2, val layer: ShoppableLayerView) : Function0<Unit> {
    override fun invoke() {
        refreshLayer(storyView, layer)
    }
}
