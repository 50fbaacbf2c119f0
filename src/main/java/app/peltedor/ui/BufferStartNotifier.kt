/*
 * Forwards a buffer-start signal to the story view's onBufferStart callback, doing nothing when it
 * is null.
 */
package app.peltedor.ui

class BufferStartNotifier(val storyView: StoryLayer2) : Function0<Unit> {
    override fun invoke() {
        val callback: (() -> Unit)? = storyView.onBufferStart
        if (callback != null) {
            callback.invoke()
            return
        }
    }
}
