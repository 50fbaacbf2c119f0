/*
 * Casts its argument to j0_2 and pins it on the object that PeltedorView.h returns for the view.
 */
package app.story.callbacks

import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.data.j0_2

class PinnedItemHandler(val view: PeltedorView) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        val stories = arg as j0_2
        PeltedorView.h(this.view).pin(stories)
    }
}
