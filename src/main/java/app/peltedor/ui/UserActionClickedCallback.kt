/*
 * Forwards an action click, with its r0_2 source, optional text and optional product list, to the
 * story view's onUserActionClicked block. The block is looked up on every call, so replacing it
 * later takes effect.
 */
package app.peltedor.ui

import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.r0_2

class UserActionClickedCallback(val storyView: StoryLayer2) : Function3<r0_2, String?, List<STRProductItem>?, Unit> {
    override fun invoke(actionSource: r0_2, text: String?, product: List<STRProductItem>?) {
        val block: Function3<r0_2, String?, List<STRProductItem>?, Unit>? = storyView.onUserActionClicked
        if (block != null) {
            block.invoke(actionSource, text, product)
            return
        }
    }
}
