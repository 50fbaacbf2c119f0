package app.peltedor.ui

// Tells the layer's listener that a user interaction has ended.
internal class InteractionEndedCallback(private val layer: StoryLayer2) : Function0<Unit> {
    /**
     * Does nothing when no listener is set; always returns Unit.
     */
    override fun invoke() =
        layer.onUserInteractionEnded?.invoke() ?: Unit
}
