package app.peltedor.layer

import android.widget.FrameLayout
import app.peltedor.ui.StoryLayer2
import com.fentavio.peltedor.data.ActionSource
import com.fentavio.peltedor.data.managers.product.STRProductItem

// Dispatches a user action click event to the host listener.
// Type 0 forwards through a LayerManager, any other type through a StoryLayer2.
internal class UserActionDispatcher(
    private val comp: FrameLayout, private val type: Int
) : Function3<ActionSource, String?, List<STRProductItem>?, Unit> {

    override fun invoke(action: ActionSource, text: String?, products: List<STRProductItem>?) {
        // type must match comp's real class: 0 needs a LayerManager, any other value a
        // StoryLayer2, or the cast throws ClassCastException.
        when (type) {
            0 -> {
                (comp as LayerManager).onUserActionClicked?.invoke(action, text, products)
            }

            else -> {
                (comp as StoryLayer2).onUserActionClicked?.invoke(action, text, products)
            }
        }
    }
}
