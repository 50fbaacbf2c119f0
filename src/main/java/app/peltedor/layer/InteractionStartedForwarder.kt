/*
 * Calls the LayerManager's onUserInteractionStarted hook when invoked, and does nothing while it
 * is null.
 */
package app.peltedor.layer

internal class InteractionStartedForwarder(
    private val storyView: LayerManager,
) : () -> Unit {
    override fun invoke() {
        storyView.onUserInteractionStarted?.invoke()
    }
}
