/*
 * Function object that forwards a target seek position straight to presenter.seekTo.
 */
package app.peltedor.internal

internal class PresenterSeekAction(private val presenter: StoryLayerPresenter) : (Long) -> Unit {
    override operator fun invoke(targetSeekPosition: Long) {
        presenter.seekTo(targetSeekPosition)
    }
}
