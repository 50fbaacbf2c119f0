/*
 * Pairs an optional cart with an optional callback, both null until set.
 */
package app.product

import com.fentavio.peltedor.data.managers.product.STRCart

class CartHolder {
    var updateCallback: (() -> Unit)? = null
    var cart: STRCart? = null
}
