/*
 * Function object whose invocation resumes the presenter; it keeps no state of its own.
 */
package app.peltedor.internal

internal class LayerRefreshAction(
    private val presenter: StoryLayerPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.resume()
    }
}
