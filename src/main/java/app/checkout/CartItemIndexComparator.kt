/*
 * Orders cart items by their product metadata cartItemIndex through ComparisonUtils.compareValues,
 * passing null wherever the variant chain is missing.
 */
package app.checkout

import app.localization.ComparisonUtils
import com.cymedor.android.valvorix.data.models.CartItem

class CartItemIndexComparator : Comparator<CartItem> {
    override fun compare(
        o1: CartItem,
        o2: CartItem
    ): Int = ComparisonUtils.compareValues(
        o1.variant?.product?.metadata?.cartItemIndex,
        o2.variant?.product?.metadata?.cartItemIndex
    )
}
