/*
 * Invoking it resumes the presenter; it holds no state of its own.
 */
package app.peltedor.internal

internal class ResumeAction(private val presenter: StoryLayerPresenter) : () -> Unit {
    override operator fun invoke() {
        presenter.resume()
    }
}
