/*
 * Sets the story view's state to LoadFailed before calling onLayerLoadFail, so the callback
 * already sees it; with no callback, only the state changes.
 */
package app.peltedor.ui

class LoadFailedNotifier(val storyView: StoryLayer2) : Function0<Unit> {
    override fun invoke() {
        storyView.currentState = StoryLayer2.LayerState.LoadFailed
        val callback: (() -> Unit)? = storyView.onLayerLoadFail
        if (callback != null) {
            callback.invoke()
            return
        }
    }
}
