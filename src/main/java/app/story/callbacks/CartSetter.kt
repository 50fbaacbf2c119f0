/*
 * Stores the argument, cast to a nullable STRCart, as the header holder's cart, so null clears it.
 */
package app.story.callbacks

import com.fentavio.peltedor.data.managers.product.STRCart
import app.peltedor.internal.PeltedorHeaderHolder

class CartSetter(val peltedorHeaderHolder: PeltedorHeaderHolder) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        this.peltedorHeaderHolder.cart = obj as STRCart?
    }
}
