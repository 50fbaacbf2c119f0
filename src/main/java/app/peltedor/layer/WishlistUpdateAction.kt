package app.peltedor.layer

import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem

// Passes a wishlist update through to the host. Function4 signature:
//   (event, product, successCallback, errorCallback) → forwarded to host.
internal class WishlistUpdateAction(
    private val layer: LayerManager
) : Function4<PeltedorEvent, STRProductItem?, Function1<Any?, Unit>?, Function1<Any?, Unit>?, Unit> {
    override fun invoke(
        event: PeltedorEvent,
        item: STRProductItem?,
        onSuccess: Function1<Any?, Unit>?,
        onFailure: Function1<Any?, Unit>?,
    ) {
        // With no host listener, neither onSuccess nor onFailure is called, so the caller gets no
        // result at all.
        layer.onWishlistUpdate?.invoke(event, item, onSuccess, onFailure)
    }
}
