package app.peltedor.layer

// Fires when the user interaction session ends.
internal class UserInteractionEndAction(private val layer: LayerManager) : Function0<Unit> {
    override fun invoke() {
        // Does nothing when no host callback is registered.
        layer.onUserInteractionEnded?.invoke()
    }
}
