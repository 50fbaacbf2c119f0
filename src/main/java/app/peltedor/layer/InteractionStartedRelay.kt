/*
 * Forwards an interaction start to the LayerManager's onUserInteractionStarted hook and skips the
 * call when it is null.
 */
package app.peltedor.layer

internal class InteractionStartedRelay(
    private val storyView: LayerManager
) : () -> Unit {
    override fun invoke() {
        storyView.onUserInteractionStarted?.invoke()
    }
}
