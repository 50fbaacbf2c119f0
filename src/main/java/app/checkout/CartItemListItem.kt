/*
 * Adapts a lazy list item call to CheckoutSections.cartItemRow for the cart item at that index.
 */
package app.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cymedor.android.valvorix.data.models.CartItem

internal class CartItemListItem(
    private val items: List<CartItem>,
    private val enabled: Boolean
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items; an index out of range throws rather than skipping the
        // row.
        CheckoutSections.cartItemRow(items[index], enabled)
    }
}
