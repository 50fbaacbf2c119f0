/*
 * Renders one order history entry as a rounded card with date, products and total, order number,
 * payment row and refunds. OrderHistoryCell reads only the OrderHistory it is given and calls
 * RefundRow once per refund, so neither function keeps state. Dates arrive as ISO date-time
 * strings that each function reformats with its own DateFormat pattern.
 */
package app.compose.screens3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cymedor.android.R
import com.cymedor.android.common.user.network.model.OrderHistory
import com.cymedor.android.common.user.network.model.OrderHistoryRefund
import com.cymedor.android.core_library.extensions.DateFormat
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColorsV2
import com.cymedor.android.feature_payment.model.CreditCardBrand

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import timber.log.Timber

/**
 * Draws the whole card for history; a missing payment or date leaves blanks rather than removing
 * rows.
 */
@Composable
fun OrderHistoryCell(
    history: OrderHistory
) {
    // Background precedes padding in the chain, so the rounded fill also covers the 16.dp inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = CymedorColor.BackgroundPrimary.getColor(),
                shape = RoundedCornerShape(8.dp),
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null payment or cardType falls back to the UNKNOWN brand's displayName, so fromName is
        // never given null; its drawableResId feeds the payment Image.
        val cardType = history.payment?.cardType ?: CreditCardBrand.UNKNOWN.displayName
        val cardTypeDrawable = CreditCardBrand.fromName(cardType).drawableResId
        // Stacks date, product row, order number, payment row and any refund rows with 8.dp
        // between each.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            val transactionDate = history.transactionDate
            val dateFormat = DateFormat.DayAndFullDate.format
            // An ISO date-time string shown in the given pattern, or empty when missing
            val formattedDate = if (!transactionDate.isNullOrEmpty()) {
                // Parsing to LocalDateTime drops any offset; text ISO_DATE_TIME cannot read makes
                // parse throw DateTimeParseException, uncaught here.
                LocalDateTime.parse(transactionDate, DateTimeFormatter.ISO_DATE_TIME)
                    .format(DateTimeFormatter.ofPattern(dateFormat))
            } else {
                // Null or empty input is logged at debug level and shown as an empty Text that
                // still takes its slot.
                Timber.d("getAbsoluteDate :: empty or null dateString")
                ""
            }
            Text(
                text = formattedDate,
                style = MaterialTheme.typography.labelLarge.copy(
                    color = CymedorColorsV2.TextSecondary.getColor(),
                    fontWeight = FontWeight.Medium
                )
            )
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // weight(1f) gives the titles whatever width the price column leaves, so long
                // titles wrap instead of pushing the price off the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // One Text per product, in list order; an empty products list leaves this
                    // column blank beside the price.
                    for (product in history.products) {
                        Text(
                            text = product.title,
                            style = MaterialTheme.typography.titleLarge.copy(
                                color = CymedorColor.TextDefault.getColor(),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.SemiBold,
                                lineHeight = 26.sp
                            )
                        )
                    }
                }
                Column {
                    // The first dollar sign is literal, so a totalPrice of 12.5 renders as $12.5
                    // with no further number formatting.
                    Text(
                        text = "$${history.totalPrice}",
                        style = MaterialTheme.typography.titleLarge.copy(
                            color = CymedorColor.TextDefault.getColor(),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = 26.sp
                        )
                    )
                }
            }
            Text(
                text = stringResource(R.string.order_history_cell_order_number, history.orderNumber),
                style = MaterialTheme.typography.labelLarge.copy(
                    color = CymedorColor.TextDefault.getColor(),
                    fontWeight = FontWeight.Medium
                )
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(cardTypeDrawable),
                    contentDescription = null
                )
                // Unlike the icon lookup above, null payment fields become empty strings here, so
                // a missing payment shows blank card type and last four.
                Text(
                    text = stringResource(
                        R.string.order_history_cell_payment_info,
                        history.payment?.cardType ?: "",
                        history.payment?.lastFour ?: ""
                    ),
                    style = MaterialTheme.typography.labelMedium.copy(
                        color = CymedorColor.TextDefault.getColor(),
                        fontWeight = FontWeight.Medium
                    )
                )
            }
            if (history.refunds.isNotEmpty()) {
                // Refunds appear below the payment row in list order, each as its own RefundRow.
                for (refund in history.refunds) {
                    RefundRow(
                        refund = refund
                    )
                }
            }
        }
    }
}

/**
 * Draws one refund as a tinted box: a bold refunded label over a row of date and negative amount.
 */
@Composable
fun RefundRow(
    refund: OrderHistoryRefund
) {
    // Padding is 8.dp, inside the cell's own 16.dp inset.
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = CymedorColor.Orange100.getColor(),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.order_history_refunded),
            style = MaterialTheme.typography.labelLarge.copy(
                color = CymedorColor.TextDefault.getColor(),
                fontWeight = FontWeight.Bold
            )
        )
        // SpaceBetween pushes the date to the start and the amount to the end of the full-width
        // row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            val refundDate = refund.date
            // Refund dates use the MonthDayYear pattern, not DayAndFullDate; parsing and the empty
            // fallback work as in OrderHistoryCell.
            val dateFormat = DateFormat.MonthDayYear.format
            // An ISO date-time string shown in the given pattern, or empty when missing
            val formattedDate = if (!refundDate.isNullOrEmpty()) {
                LocalDateTime.parse(refundDate, DateTimeFormatter.ISO_DATE_TIME)
                    .format(DateTimeFormatter.ofPattern(dateFormat))
            } else {
                Timber.d("getAbsoluteDate :: empty or null dateString")
                ""
            }
            Text(
                text = formattedDate,
                style = MaterialTheme.typography.labelLarge.copy(
                    color = CymedorColor.TextDefault.getColor(),
                    fontWeight = FontWeight.Medium
                )
            )
            // An amount of 3 shows as -$3: the minus and dollar sign are literal text in front of
            // the value.
            Text(
                text = "-$${refund.amount}",
                style = MaterialTheme.typography.labelLarge.copy(
                    color = CymedorColorsV2.FeedbackSuccess.getColor(),
                    fontWeight = FontWeight.Medium
                )
            )
        }
    }
}
