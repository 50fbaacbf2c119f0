/*
 * Starts playback only if the group view is in the Started state when called.
 */
package app.peltedor.groupview

internal class StartedStateAction(private val groupView: StoryGroupView2) : () -> Unit {
    override fun invoke() {
        if (groupView.state === StoryGroupView2.State.Started) {
            groupView.startPlayback()
        }
    }
}
