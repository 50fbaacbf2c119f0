/*
 * Relays a nullable session timestamp unchanged to onSessionTimeUpdated, looked up when invoked;
 * does nothing if it is unset.
 */
package app.peltedor.ui

class SessionTimeUpdateAction(val storyView: StoryLayer2) : Function1<Long?, Unit> {
    override fun invoke(timestamp: Long?) {
        val callback: ((Long?) -> Unit)? = storyView.onSessionTimeUpdated
        if (callback != null) {
            callback.invoke(timestamp)
            return
        }
    }
}
