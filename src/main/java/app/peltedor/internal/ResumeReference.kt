/*
 * Function object that resumes the held presenter when invoked.
 */
package app.peltedor.internal

internal class ResumeReference(
    private val receiver: StoryLayerPresenter
) : () -> Unit {
    override fun invoke() {
        receiver.resume()
    }
}
