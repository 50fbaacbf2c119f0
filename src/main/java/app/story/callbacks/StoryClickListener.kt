/*
 * Casts its argument to Story and, when the view has a listener, reports it as an action click;
 * without a listener nothing happens.
 */
package app.story.callbacks

import com.fentavio.peltedor.Story
import com.fentavio.peltedor.PeltedorView

class StoryClickListener(val view: PeltedorView) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val arg = p1 as Story
        val peltedorListener = view.peltedorListener
        if (peltedorListener != null) {
            peltedorListener.peltedorActionClicked(view, arg)
        }
    }
}
