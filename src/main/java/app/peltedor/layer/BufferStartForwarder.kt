/*
 * Relays a buffer-start event to the LayerManager's onBufferStart hook, if one is set.
 */
package app.peltedor.layer

internal class BufferStartForwarder(
    private val storyView: LayerManager
) : () -> Unit {
    override fun invoke() {
        storyView.onBufferStart?.invoke()
    }
}
