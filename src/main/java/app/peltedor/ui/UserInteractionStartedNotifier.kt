/*
 * Notifies onUserInteractionStarted on the story view, skipping the call when it is null.
 */
package app.peltedor.ui

class UserInteractionStartedNotifier(val storyView: StoryLayer2) : Function0<Unit> {
    override fun invoke() {
        val cb: (() -> Unit)? = storyView.onUserInteractionStarted
        if (cb != null) {
            cb.invoke()
        }
    }
}
