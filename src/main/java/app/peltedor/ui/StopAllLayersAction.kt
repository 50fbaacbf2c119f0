package app.peltedor.ui

/**
 * Callback function that stops all given layers.
 * Invoked via the action callback with a map whose values are the layers.
 */
object StopAllLayersAction : Function1<Map<*, StoryLayer>, Unit> {
    /**
     * Only the map values are used and keys are ignored. An empty map does nothing.
     */
    override fun invoke(layerMap: Map<*, StoryLayer>) {
        for (layer in layerMap.values) {
            layer.stop()
        }
    }
}
