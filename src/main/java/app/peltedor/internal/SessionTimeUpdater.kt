/*
 * Passes a session time update, which may be null, to the presenter's onItemSessionTimeUpdated.
 */
package app.peltedor.internal

internal class SessionTimeUpdater(
    private val presenter: StoryLayerPresenter
) : (Long?) -> Unit {
    override fun invoke(p1: Long?) {
        presenter.onItemSessionTimeUpdated(p1)
    }
}
