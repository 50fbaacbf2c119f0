/*
 * Function object whose only job is calling presenter.showStory when invoked.
 */
package app.peltedor.internal

internal class ShowStoryAction(private val presenter: StoryLayerPresenter) : () -> Unit {
    override operator fun invoke() {
        presenter.showStory()
    }
}
