/*
 * Notifies the listener that a story was shown, copies the story items, play mode and start index
 * into the header holder, then sets the fragment's onFragmentStart to null.
 */
package app.story.callbacks

import com.fentavio.peltedor.PlayMode
import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.data.j0_2
import com.fentavio.peltedor.storylypresenter.PeltedorDialogFragment

class StoryShownCallback(
    val view: PeltedorView,
    val storyItems: List<j0_2>,
    val playMode: PlayMode,
    val initialIndex: Int,
    val fragment: PeltedorDialogFragment
) : () -> Unit {

    override fun invoke() {
        val peltedorListener = view.peltedorListener
        if (peltedorListener != null) {
            peltedorListener.peltedorStoryShown(view)
        }
        val peltedorHeaderHolder = view.I
        if (peltedorHeaderHolder != null) {
            // Copies the items, so later changes to the passed list do not reach the holder.
            val list = ArrayList(this.storyItems)
            peltedorHeaderHolder.storyGroupItems = list
        }
        // The holder is read again, and when it is absent both the play mode and the index are
        // skipped.
        val peltedorHeaderHolder2 = view.I
        if (peltedorHeaderHolder2 != null) {
            peltedorHeaderHolder2.playMode = this.playMode
        }
        if (peltedorHeaderHolder2 != null) {
            peltedorHeaderHolder2.selectIndex(this.initialIndex)
        }
        this.fragment.onFragmentStart = null
    }
}
