/*
 * Forwards a pull-down flag to the presenter's togglePullDown.
 */
package app.peltedor.internal

internal class PullDownToggle(
    private val presenter: StoryLayerPresenter
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        presenter.togglePullDown(p1)
    }
}
