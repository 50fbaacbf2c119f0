/*
 * Passes each visibility flag straight to presenter.onVisibilityChanged.
 */
package app.peltedor.internal

internal class VisibilityToggleHandler(private val presenter: StoryLayerPresenter) : (Boolean) -> Unit {
    override operator fun invoke(visible: Boolean) {
        presenter.onVisibilityChanged(visible)
    }
}
