/*
 * Draws one newsletter line as a rounded card with a text column on the left and a price column on
 * the right. Optional texts are dropped when missing, while the recipient line always shows,
 * falling back to an unset message. The right column shows a struck-through original price beside
 * the discounted one, or a single price. Below the price it shows a spinner, a delete button or
 * nothing, depending on isSelected and onDeleteClick.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * One newsletter line item of the cart, checkout and order: its title and length, who it is sent
 * to, and its price (struck through beside the discounted one when there is a discount). With
 * [onDeleteClick] it can be removed; [isSelected] shows a removal in progress.
 */
@Composable
fun NewsletterCardShow(
    productTitle: String,
    subtitle: String?,
    secondaryText: String?,
    priceText: String,
    discountPriceText: String?,
    quantity: Int,
    quantityLabelText: String?,
    detailText: String?,
    isSelected: Boolean = false,
    onDeleteClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = CymedorColor.BackgroundPrimary.getColor()) {
        // Only a card given onClick is clickable. clickable comes before padding, so the whole
        // padded area takes the tap.
        Row(
            (if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).padding(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the text column all the width the price column leaves, so long
            // titles wrap instead of pushing the price aside.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(productTitle, style = MaterialTheme.typography.titleMedium, color = CymedorColor.TextDefault.getColor())
                if (!subtitle.isNullOrBlank()) Text(subtitle, color = CymedorColor.TextBody.getColor())
                // A null or blank quantityLabelText shows the unset-recipient text. Otherwise the
                // label is inserted into the sending message.
                Text(
                    if (quantityLabelText.isNullOrBlank()) stringResource(R.string.newsletter_order_complete_recipient_unset)
                    else stringResource(R.string.newsletter_order_complete_sending_message, quantityLabelText),
                    color = CymedorColor.TextBody.getColor(),
                )
                if (!detailText.isNullOrBlank()) Text(detailText, style = MaterialTheme.typography.bodySmall, color = CymedorColor.TextBody.getColor())
                // secondaryText is checked only for null, so an empty string still adds a line,
                // unlike subtitle and detailText, which also skip blanks.
                if (secondaryText != null) Text(secondaryText, style = MaterialTheme.typography.bodySmall, color = CymedorColor.TextBody.getColor())
            }
            Column(horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.spacedBy(2.dp)) {
                // With a discount, priceText is the original price, struck through in body colour,
                // and discountPriceText is shown in the completed colour.
                if (discountPriceText != null) {
                    Text(priceText, color = CymedorColor.TextBody.getColor(), textDecoration = TextDecoration.LineThrough)
                    Text(discountPriceText, color = CymedorColor.ChecklistComplete.getColor())
                } else {
                    Text(priceText, color = CymedorColor.TextDefault.getColor())
                }
                // isSelected wins over onDeleteClick: while a removal runs, the spinner replaces
                // the button so it cannot be tapped again. If the card is not selected and has no
                // onDeleteClick, nothing shows here.
                if (isSelected) {
                    CircularProgressIndicator(Modifier.padding(8.dp))
                } else if (onDeleteClick != null) {
                    IconButton(onClick = onDeleteClick) { Icon(Icons.Rounded.Delete, contentDescription = "Remove", tint = CymedorColor.TextError.getColor()) }
                }
            }
        }
    }
}
