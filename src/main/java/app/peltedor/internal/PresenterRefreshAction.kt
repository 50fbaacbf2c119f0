/*
 * No-argument function object that reloads the presenter when invoked.
 */
package app.peltedor.internal

internal class PresenterRefreshAction(
    private val presenter: StoryLayerPresenter,
) : () -> Unit {

    override operator fun invoke() {
        presenter.reload()
    }
}
