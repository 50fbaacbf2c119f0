/*
 * Renders the cart screen from a network request status. CartScreenContent works out a loading
 * flag, an optional error message and a sorted item list from that status. It passes them to a
 * Scaffold whose top bar, checkout button and item list are built elsewhere. CartItemRow lays out
 * one item as a title and subtitle column beside a price column. DiscountBadge and
 * UnavailableContent are separate message blocks: the first is an orange rounded box with an
 * optional icon, and the second is centered full-screen under a fixed title.
 */
package app.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Discount
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.isError
import com.cymedor.android.common.data.network.isTerminal
import com.cymedor.android.common.utils.getMessage
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.valvorix.data.models.Cart
import com.cymedor.android.valvorix.data.models.CartItem
import com.cymedor.android.valvorix.ui.CartItemIndexComparator
import androidx.compose.foundation.layout.Spacer
import loadingtext.ShimmerText as PlaceholderText
import pricing.toCurrencyString as toPriceString

/**
 * Every text in the row uses enabled as its isLoading flag, so one boolean switches the whole row
 * between placeholder and content, with a placeholderLength set for each field.
 */
@Composable
fun CartItemRow(
    item: CartItem,
    enabled: Boolean
) {
    // This is null when the item has no variant. The title and subtitle below first use the item's
    // own fields and then the product's, so either text can still end up null.
    val product = item.variant?.product
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Weights 2f and 1f give the text column two thirds of the row width and the price
            // column one third.
            Column(
                Modifier.weight(2f)
            ) {
                PlaceholderText(
                    isLoading = enabled,
                    text = item.productTitle ?: product?.title,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                    placeholderLength = 40
                )
                PlaceholderText(
                    isLoading = enabled,
                    text = item.productSubtitle ?: product?.subtitle,
                    style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Medium),
                    placeholderLength = 50
                )
            }
            Column(Modifier.weight(1f), horizontalAlignment = Alignment.End) {
                // With a discount, the original subtotal is struck through above the discounted
                // total, which is drawn in the checklist-complete color. Otherwise only the
                // subtotal appears, in the same bold titleMedium style.
                if (item.hasDiscount) {
                    PlaceholderText(
                        isLoading = enabled,
                        text = item.subtotal.toPriceString(),
                        style = MaterialTheme.typography.titleMedium.copy(
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.LineThrough
                        ),
                        placeholderLength = 15
                    )
                    PlaceholderText(
                        isLoading = enabled,
                        text = item.discountedTotal.toPriceString(),
                        style = MaterialTheme.typography.titleMedium.copy(
                            color = CymedorColor.ChecklistComplete.getColor(),
                            fontWeight = FontWeight.Bold
                        ),
                        placeholderLength = 15
                    )
                } else {
                    PlaceholderText(
                        isLoading = enabled,
                        text = item.subtotal.toPriceString(),
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                        placeholderLength = 15
                    )
                }
            }
        }
    }
}

/**
 * The values derived here are keyed on status, so they are recomputed only when a different status
 * arrives, not on every recomposition.
 */
@Composable
fun CartScreenContent(status: NetRequestStatus<Cart>, onItemClick: (Int) -> Unit, onClose: () -> Unit, onCheckout: () -> Unit) {
    // Any status that is not terminal counts as loading, and this one flag feeds both the checkout
    // button and the item list.
    val isLoading = remember(status) { !status.isTerminal() }
    val errorMessage = remember(status) {
        // The cast holds because isError() is checked first. Any status that is not an error gives
        // a null message.
        if (status.isError()) (status as NetRequestStatus.Error).error.getMessage() else null
    }
    // Items are ordered with CartItemIndexComparator. A status with no value, or a cart whose
    // items are null, gives an empty list instead of null.
    val cartItems = remember(status) {
        val value = status.value
        value?.items
            ?.sortedWith(CartItemIndexComparator()) ?: emptyList()
    }

    Scaffold(
        topBar = { CartTopBar(onClose) },
        bottomBar = { CheckoutButton(errorMessage, isLoading, onCheckout) }
    ) {
        // The Scaffold's content padding (it) is passed through as the last argument, together
        // with the same error, items and loading flag used by the bottom bar.
        CartItemsList(
            errorMessage,
            cartItems,
            isLoading,
            onItemClick,
            it
        )
    }
}

/**
 * The text shown is whatever is passed as errorMessage, whatever its name. The discount icon
 * appears only when hasDiscount is true, and it is tinted with the same Orange400 used for the
 * border.
 */
@Composable
fun DiscountBadge(errorMessage: String, hasDiscount: Boolean) {
    val color = CymedorColor.Orange400
    Row(
        Modifier
            .fillMaxWidth()
            .background(CymedorColor.Orange100.getColor(), RoundedCornerShape(12.dp))
            .border(2.dp, color.getColor(), RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (hasDiscount) {
            Icon(
                Icons.Outlined.Discount,
                stringResource(R.string.content_description_discount_icon),
                Modifier.size(20.dp),
                color.getColor()
            )
        }
        Text(
            errorMessage,
            style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.SemiBold)
        )
    }
}

/**
 * Stacks a fixed title resource, a 16dp gap and the given message, centered both ways in the full
 * available space.
 */
@Composable
fun UnavailableContent(errorMessage: String) {
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(id = R.string.memory_book_unavailable_title),
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
        )
        Spacer(Modifier.height(16.dp))
        Text(errorMessage, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyLarge)
    }
}
