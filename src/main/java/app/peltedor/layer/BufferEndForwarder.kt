/*
 * Relays a buffer-end event to the LayerManager's onBufferEnd hook, if one is set.
 */
package app.peltedor.layer

internal class BufferEndForwarder(
    private val storyView: LayerManager
) : () -> Unit {
    override fun invoke() {
        storyView.onBufferEnd?.invoke()
    }
}
