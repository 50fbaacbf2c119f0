/*
 * Forwards a click with its source, URL and product items to the controller's onUserActionClicked
 * handler, unchanged.
 */
package app.peltedor.layer

import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.r0_2

internal class ActionClickForwarder(private val controller: LayerManager) :
    Function3<r0_2, String?, List<STRProductItem>?, Unit> {
    override fun invoke(
        actionSource: r0_2,
        actionUrl: String?,
        productItems: List<STRProductItem>?
    ) {
        // The safe call makes a click a no-op while no handler is set.
        controller.onUserActionClicked?.invoke(
            actionSource,
            actionUrl,
            productItems
        )
    }
}
