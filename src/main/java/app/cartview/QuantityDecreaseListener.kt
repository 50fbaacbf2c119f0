/*
 * Lowers a row's quantity by one: the row shows Loading, then the update handler gets a copy with
 * quantity minus one, the delta -1 and a callback restoring Default; with no cart item the click
 * does nothing.
 */
package app.cartview

import android.view.View

internal class QuantityDecreaseListener(private val owner: CartItemView) : View.OnClickListener {
    override fun onClick(view: View?) {
        val cartItem = owner.cartItem ?: return
        owner.setLoadingState(LoadingState.Loading, false)
        owner.onUpdateCart?.invoke(cartItem.copy(quantity = cartItem.quantity - 1), -1, {
            owner.setLoadingState(LoadingState.Default, false)
        })
    }
}
