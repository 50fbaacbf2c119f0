package app.peltedor.ui

/**
 * Callback function that releases all given layers.
 * Invoked via the action callback with a map whose values are the layers.
 */
object ReleaseAllLayersAction : Function1<Map<*, StoryLayer>, Unit> {
    override fun invoke(layerMap: Map<*, StoryLayer>) {
        // Keys are ignored and every value is released. An empty map does nothing.
        for (layer in layerMap.values) {
            layer.release()
        }
    }
}
