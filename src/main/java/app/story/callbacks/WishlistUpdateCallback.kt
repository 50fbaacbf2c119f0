/*
 * Keeps the view's selected product ids in step with a product's wishlist flag, then passes the
 * product on to the optional callback.
 */
package app.story.callbacks

import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.data.managers.product.STRProductItem

class WishlistUpdateCallback(
    val view: PeltedorView,
    val callback: ((STRProductItem?) -> Unit)?
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val product = p1 as STRProductItem?
        val inWishlist = if (product == null) false else product.wishlist == true
        if (inWishlist) {
            val productManager = PeltedorView.j(this.view).productManager()
            if (product != null) {
                productManager.selectedProductIds.items().add(product.productId)
            }
        } else {
            val productManager = PeltedorView.j(this.view).productManager()
            if (product != null) {
                productManager.selectedProductIds.items().remove(product.productId)
            }
        }
        val callback = this.callback
        if (callback != null) {
            callback.invoke(product)
        }
    }
}
