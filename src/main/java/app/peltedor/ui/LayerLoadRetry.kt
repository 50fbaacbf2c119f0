package app.peltedor.ui

// Loads the given layer view into the story layer, leaving the other arguments at their defaults.
internal class LayerLoadRetry(private val layer: StoryLayer2, private val component: CartLayerView) : Function0<Unit> {
    /**
     * Each invocation loads the same stored view into the same layer.
     */
    override fun invoke() = layer.load(component)
}
