/*
 * Forwards to the layer's interaction-ended callback, if one is set.
 */
package app.peltedor.ui

internal class UserInteractionEndedAction(
    private val layerView: StoryLayer2
) : () -> Unit {
    override fun invoke() {
        layerView.onUserInteractionEnded?.invoke()
    }
}
