/*
 * Forwards an interaction end to the LayerManager's onUserInteractionEnded hook and skips the call
 * when it is null.
 */
package app.peltedor.layer

internal class InteractionEndedRelay(
    private val storyView: LayerManager
) : () -> Unit {
    override fun invoke() {
        storyView.onUserInteractionEnded?.invoke()
    }
}
