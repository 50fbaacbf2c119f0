/*
 * Calls the story view's onUserInteractionStarted callback if one is set when invoked, and
 * otherwise does nothing.
 */
package app.peltedor.ui

class UserInteractionStartedDispatcher(val storyView: StoryLayer2) : Function0<Unit> {
    override fun invoke() {
        val callback: (() -> Unit)? = storyView.onUserInteractionStarted
        if (callback != null) {
            callback.invoke()
            return
        }
    }
}
