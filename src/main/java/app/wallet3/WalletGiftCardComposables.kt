/*
 * Renders a gift card tile as a row holding a name column that takes the remaining width and a
 * right-aligned balance column. GiftCardItem builds the row once and places it in either a
 * clickable or a plain rounded Surface, depending on whether a click handler is given.
 */
package app.wallet3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.common.wallet.network.model.WalletGiftCard
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.feature_wallet.actions.WalletGiftCardSection
import java.util.Locale

/** Shows the remaining gift card balance if available. */
@Composable
fun AvailableBalance(
    giftCard: WalletGiftCard
) {
    // A null balance renders nothing, so the row then shows only the name column.
    giftCard.remainingBalance?.let { remainingBalance ->
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = stringResource(R.string.available_balance),
                color = CymedorColor.TextCaption.color,
                style = MaterialTheme.typography.labelMedium
            )

            // Locale.US keeps the decimal separator a period on any device locale, and "%.2f"
            // rounds to two places, so 12.5 is shown as "$12.50".
            Text(
                text = String.format(Locale.US, "$%.2f", remainingBalance),
                color = CymedorColor.TextDefault.color,
                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold)
            )
        }
    }
}

/** Shows the 'To' or 'From' label and name, or only a spacer when there is no name. */
@Composable
fun SenderOrRecipientLabel(
    giftCard: WalletGiftCard,
    listSection: WalletGiftCardSection,
    modifier: Modifier
) {
    // The name shown is always read from the from field, whichever section the tile is in.
    val name = giftCard.from

    // The Spacer receives the caller's modifier, which includes the row weight, so the balance
    // stays pushed to the right even without a name.
    if (name.isNullOrBlank()) {
        Spacer(modifier)
        return
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // Because this when is used as an expression, adding another section value requires a
        // branch here.
        val labelString = when (listSection) {
            WalletGiftCardSection.MyGiftCards -> stringResource(R.string.from_label)
            WalletGiftCardSection.SentGiftCards -> stringResource(R.string.to_label)
        }
        Text(
            text = labelString,
            color = CymedorColor.TextCaption.color,
            style = MaterialTheme.typography.labelMedium
        )

        Text(
            text = name,
            color = CymedorColor.TextDefault.color,
            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold),
            maxLines = 1
        )
    }
}

/** Shows a gift card tile, clickable when [onClick] is given. */
@Composable
fun GiftCardItem(
    giftCard: WalletGiftCard,
    listSection: WalletGiftCardSection,
    modifier: Modifier,
    onClick: (() -> Unit)?,
) {
    // Defined once as a lambda so that both Surface variants below render the identical row.
    val cardContent: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) makes the name column absorb all width not taken by the balance.
            SenderOrRecipientLabel(
                giftCard = giftCard,
                listSection = listSection,
                modifier = Modifier.weight(1f)
            )
            AvailableBalance(giftCard = giftCard)
        }
    }

    // Only the Material3 Surface overload that takes onClick makes the tile clickable, so a null
    // handler leaves it as a plain container.
    if (onClick != null) {
        Surface(
            onClick = onClick,
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12),
            color = CymedorColor.BackgroundPrimary.color
        ) {
            cardContent()
        }
    } else {
        Surface(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12),
            color = CymedorColor.BackgroundPrimary.color
        ) {
            cardContent()
        }
    }
}
