/*
 * On buffer start, shows buffering in the header view, but only while the presenter's state is
 * Started.
 */
package app.peltedor.internal

internal class RefreshHeaderAction(
    private val presenter: StoryLayerPresenter
) : () -> Unit {
    override fun invoke() {
        if (presenter.state == StoryLayerPresenter.State.Started) {
            presenter.headerController.headerView.startBuffering()
        }
    }
}
