/*
 * Forwards a touch-up signal to presenter.onTouchUp with no extra logic.
 */
package app.peltedor.internal

internal class TouchUpAction(private val presenter: StoryLayerPresenter) : () -> Unit {
    override operator fun invoke() {
        presenter.onTouchUp()
    }
}
