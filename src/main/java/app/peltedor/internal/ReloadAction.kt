/*
 * No-argument function object that calls presenter.reload each time it is invoked.
 */
package app.peltedor.internal

internal class ReloadAction(private val presenter: StoryLayerPresenter) : () -> Unit {
    override operator fun invoke() {
        presenter.reload()
    }
}
