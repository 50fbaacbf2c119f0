/*
 * Function object that passes a group item and its product request on to the owner's
 * onProductsRequested callback.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.ProductRequestData

internal class ReelsLayerProductsRequestedAction(
    private val owner: ReelsLayerContainerRecyclerView,
) : (PeltedorGroupItem, ProductRequestData) -> Unit {

    override fun invoke(p1: PeltedorGroupItem, p2: ProductRequestData) {
        // Does nothing when no callback is set.
        owner.onProductsRequested?.invoke(p1, p2)
    }

}
