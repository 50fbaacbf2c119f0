package app.peltedor.ui

// Releases every layer held in the given map.
internal object PlayerReleaser : Function1<Map<String, StoryLayer>, Unit> {
    /**
     * Only map values are released; keys are ignored, and an empty map does nothing.
     */
    override fun invoke(layerStore: Map<String, StoryLayer>) =
        layerStore.values.forEach { it.release() }
}
