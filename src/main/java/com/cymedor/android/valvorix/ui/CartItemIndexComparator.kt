/*
 * Orders cart items by their product metadata's cartItemIndex; compareValues sorts items whose
 * index chain hits null before all others.
 */
package com.cymedor.android.valvorix.ui

import com.cymedor.android.valvorix.data.models.CartItem

class CartItemIndexComparator: Comparator<CartItem> {
    override fun compare(first: CartItem, second: CartItem): Int {
        return compareValues(
            first.variant?.product?.metadata?.cartItemIndex,
            second.variant?.product?.metadata?.cartItemIndex,
        )

    }
}
