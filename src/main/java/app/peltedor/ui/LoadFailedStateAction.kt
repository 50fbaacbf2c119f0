/*
 * Marks the story view LoadFailed first, then notifies onLayerLoadFail if it is set; the state
 * changes even when there is no callback.
 */
package app.peltedor.ui

class LoadFailedStateAction(val storyView: StoryLayer2) : Function0<Unit> {
    override fun invoke() {
        storyView.currentState = StoryLayer2.LayerState.LoadFailed
        val callback: (() -> Unit)? = storyView.onLayerLoadFail
        if (callback != null) {
            callback.invoke()
            return
        }
    }
}
