/*
 * Defers showing the given PollLayerView on owner through the one-argument show.
 */
package app.peltedor.ui

class ShowLayerAction2(
    private val owner: StoryLayer2,
    private val view: PollLayerView,
) : () -> Unit {
    override fun invoke() {
        owner.show(view)
    }
}
