/*
 * Renders an order-confirmation screen for a newsletter cart. cartPreview is the entry point: a
 * scaffold with a bottom action bar around a lazy list. The list shows, from top to bottom, a
 * completion header, optional order number and date rows, one card per cart line item, and a
 * summary card. The smaller composables are stateless building blocks that take their text from
 * string resources and their colors from the design-system palette. Every user action goes back to
 * the caller through the onBack and onAction callbacks.
 */
package app.newsletter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.store.data.models.NewsletterCart
import com.cymedor.android.store.data.models.NewsletterCartItem
import com.cymedor.android.store.data.models.NewsletterCartItemMetadata
import java.math.BigDecimal
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Produces an abbreviated month, the day without a leading zero and a four-digit year. Locale.US
 * keeps month names in English whatever the device locale is. The formatter is immutable, so one
 * shared instance is enough.
 */
private val dateFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)

/**
 * A sample cart with a single line item, where the item subtotal, the cart subtotal and the cart
 * total are all the same amount.
 */
private val previewCart = NewsletterCart(
    id = "cart_preview",
    items = listOf(
        NewsletterCartItem(
            id = "li_1",
            productTitle = "Scoreboard",
            subtitle = "4 Weeks",
            subtotal = BigDecimal("11.96"),
            quantity = 1.0,
            unitPrice = BigDecimal("2.99"),
            metadata = NewsletterCartItemMetadata("abc", "user_1", null)
        )
    ),
    subtotal = BigDecimal("11.96"),
    total = BigDecimal("11.96")
)

@Composable
fun orderCompleteHeader() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services skip the icon and the title text
        // alone announces the state.
        Icon(
            imageVector = orderCompleteIcon,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = CymedorColor.ChecklistComplete.color
        )

        Text(
            text = stringResource(id = R.string.newsletter_order_complete_title),
            color = CymedorColor.TextDefault.color,
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.SemiBold)
        )
    }
}

@Composable
fun orderDetails(orderId: Long?, orderDate: Instant?) {
    // Emits nothing when both values are missing, so no empty column takes up a list slot.
    // Otherwise only the rows whose values are present appear.
    if (orderId == null && orderDate == null) return

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        orderId?.let {
            labeledRow(
                label = stringResource(id = R.string.newsletter_order_complete_order_number),
                value = it.toString()
            )
        }

        orderDate?.let {
            labeledRow(
                label = stringResource(id = R.string.newsletter_order_complete_order_placed),
                value = dateFormatter.format(it.atZone(ZoneId.systemDefault()))
            )
        }
    }
}

@Composable
fun labeledRow(label: String, value: String) {
    // SpaceBetween pushes the label to the start edge and the value to the end edge.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(
            text = label,
            color = CymedorColor.TextBody.color,
            style = MaterialTheme.typography.bodyLarge
        )
        Text(
            text = value,
            color = CymedorColor.TextDefault.color,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold)
        )
    }
}

@Composable
fun cartPreview(
    cart: NewsletterCart,
    orderId: Long?,
    orderDate: Instant?,
    itemTitle: (NewsletterCartItem) -> String,
    onBack: () -> Unit,
    onAction: () -> Unit
) {
    val background = CymedorColor.BackgroundSecondary.color
    Scaffold(
        bottomBar = {
            OrderCompleteActions(onBack = onBack, onAction = onAction)
        },
        containerColor = background
    ) { innerPadding ->
        LazyColumn(modifier = Modifier.padding(innerPadding)) {
            item { orderCompleteHeader() }
            item { orderDetails(orderId, orderDate) }
            // Item ids serve as stable list keys, so they must be unique within the cart; a
            // duplicate key makes the lazy list throw. Each card's title comes from the caller's
            // itemTitle function.
            items(cart.items, key = { it.id }) { item ->
                cartItemCard(item = item, title = itemTitle(item))
            }
            item { cartItemsCard(cart = cart) }
        }
    }
}

@Composable
fun cartItemCard(item: NewsletterCartItem, title: String) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = CymedorColor.BackgroundPrimary.color
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = title,
                color = CymedorColor.TextDefault.color,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
fun bodyText(text: String) {
    Text(
        text = text,
        color = CymedorColor.TextBody.color,
        style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.SemiBold)
    )
}

@Composable
fun cartItemsCard(cart: NewsletterCart) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = CymedorColor.BackgroundPrimary.color
    ) {
        Column(
            modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            OrderSummary(cart)
        }
    }
}

@Composable
fun twoLineText(
    first: String,
    second: String,
    firstColor: Color = CymedorColor.TextBody.color,
    secondColor: Color = CymedorColor.TextDefault.color
) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = first, color = firstColor, style = MaterialTheme.typography.bodyMedium)
        Text(text = second, color = secondColor, style = MaterialTheme.typography.bodyMedium)
    }
}
