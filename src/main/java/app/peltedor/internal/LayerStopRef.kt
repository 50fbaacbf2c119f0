/*
 * Function object that tells the held presenter to stop its layer when invoked.
 */
package app.peltedor.internal

internal class LayerStopRef(
    private val receiver: StoryLayerPresenter
) : () -> Unit {
    override fun invoke() {
        receiver.stopLayer()
    }
}
