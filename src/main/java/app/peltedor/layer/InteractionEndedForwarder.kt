/*
 * Calls the LayerManager's onUserInteractionEnded hook when invoked, and does nothing while it is
 * null.
 */
package app.peltedor.layer

internal class InteractionEndedForwarder(
    private val storyView: LayerManager
) : () -> Unit {
    override fun invoke() {
        storyView.onUserInteractionEnded?.invoke()
    }
}
