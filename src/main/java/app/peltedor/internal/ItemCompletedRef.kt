/*
 * Function object that forwards a completion signal to the presenter's onItemCompleted.
 */
package app.peltedor.internal

internal class ItemCompletedRef(
    private val host: StoryLayerPresenter
) : () -> Unit {
    override fun invoke() {
        host.onItemCompleted()
    }
}
