/*
 * Cart-change callback that passes a non-null cart to the view's r method, then forwards the cart,
 * even when null, to the optional callback.
 */
package app.story.callbacks

import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.data.managers.product.STRCart

class CartUpdateListener(
    val view: PeltedorView,
    val callback: ((STRCart?) -> Unit)?
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        val updatedCart = arg as STRCart?
        if (updatedCart != null) {
            this.view.r(updatedCart)
        }
        val function1 = this.callback
        if (function1 != null) {
            function1.invoke(updatedCart)
        }
    }
}
