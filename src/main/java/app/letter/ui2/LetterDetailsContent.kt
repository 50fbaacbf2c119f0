package app.letter.ui2

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.letter.ui.renderAction
import app.ui8.ButtonComponents
import com.cymedor.android.R
import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.core_library.extensions.DateFormat
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import timber.log.Timber

/**
 * The letter's detail as a list. Items are added in a fixed order: header, message, newsletter
 * and footer; a null message or newsletter leaves out its item.
 */
@Composable
fun LetterHistoryContent(letter: Letter, padding: PaddingValues, onNewsletterClick: (String) -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(CymedorColor.BackgroundSecondary.getColor()),
        contentPadding = padding,
    ) {
        item { LetterHistoryItemContent(letter) }
        letter.message?.let { message ->
            item { TitledTextContent(stringResource(R.string.letter_history_message), message) }
        }
        letter.newsletter?.let { newsletter ->
            item {
                TitledTextContent(stringResource(R.string.letter_history_newsletter), null) {
                    ButtonComponents.TextButton(text = stringResource(R.string.action_open), onClick = { onNewsletterClick(newsletter) })
                }
            }
        }
        item { Spacer(Modifier.height(16.dp)) }
    }
}

/** A card with a title over a text or other content, padded 16 and spaced 8. */
@Composable
private fun TitledTextContent(title: String, text: String?, content: @Composable () -> Unit = {}) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .fillMaxWidth()
            .background(CymedorColor.BackgroundPrimary.getColor(), RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = title, color = CymedorColor.TextDefault.getColor(), style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold))
        text?.let { Text(text = it, color = CymedorColor.TextDefault.getColor(), style = MaterialTheme.typography.bodyLarge) }
        content()
    }
}

/**
 * The letter's header: its status with the status icon and the day it was written, then the
 * recipient's name, address and the gift card's value, each row only when it has a value.
 */
@Composable
fun LetterHistoryItemContent(letter: Letter) {
    // Any status not listed gets the processing icon.
    val iconResId = when (letter.status) {
        Letter.Status.ONHOLD -> R.drawable.ic_product_status_on_hold
        Letter.Status.IN_REVIEW -> R.drawable.ic_product_status_in_review
        Letter.Status.PRINTING -> R.drawable.ic_product_status_printing
        Letter.Status.PRINTED -> R.drawable.ic_product_status_printed
        Letter.Status.SENT -> R.drawable.ic_checkmark_circle_hollow
        else -> R.drawable.ic_product_status_processing
    }
    // Only ONHOLD is tinted orange, matching its on-hold icon. Every other status is teal.
    val iconColor = if (letter.status == Letter.Status.ONHOLD) CymedorColor.Orange700 else CymedorColor.Teal600
    // Status text has three sources. Without tracking it is the pretty status. When delivered it
    // is the tracking text plus the recipient's city. For any other tracking value, null
    // included, it is the pretty tracking status. A null source always becomes an empty string.
    val statusText = when (letter.trackingStatus) {
        Letter.TrackingStatus.NO_TRACKING -> letter.prettyStatus ?: ""
        Letter.TrackingStatus.DELIVERED -> stringResource(
            R.string.letter_history_status_with_city,
            letter.prettyTrackingStatus ?: stringResource(R.string.tracking_info_delivered),
            letter.recipient?.address?.city ?: "",
        )
        else -> letter.prettyTrackingStatus ?: ""
    }
    // A null or empty createdAt only logs and leaves the date blank. The day shown is the one
    // written in the string, with no conversion to the device zone.
    val createdAt = letter.createdAt
    val writtenOn = if (createdAt.isNotEmpty()) {
        LocalDateTime.parse(createdAt, DateTimeFormatter.ISO_DATE_TIME).format(DateTimeFormatter.ofPattern(DateFormat.MonthAndDay2.format))
    } else {
        Timber.d("getMonthAndDay :: empty or null dateString")
        ""
    }
    val style = MaterialTheme.typography.bodyLarge
    val textColor = CymedorColor.TextDefault.getColor()
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .fillMaxWidth()
            .background(CymedorColor.BackgroundPrimary.getColor(), RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(iconResId), null, Modifier.size(24.dp), tint = iconColor.getColor())
            Column {
                Text(statusText, color = textColor, style = style.copy(fontWeight = FontWeight.Bold))
                Text(stringResource(R.string.letter_history_written_on, writtenOn), color = textColor, style = style)
            }
        }
        letter.recipient?.fullName?.let { fullName ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.Person, null)
                Text(fullName, color = textColor, style = style.copy(fontWeight = FontWeight.Bold))
            }
        }
        letter.recipient?.address?.let {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.Place, null)
                Text(letter.getRecipientAddress(), color = textColor, style = style)
            }
        }
        letter.giftcard?.let { giftCard ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.CardGiftcard, null)
                Text(stringResource(R.string.letter_history_gift_card_value, giftCard.value ?: ""), color = textColor, style = style)
            }
        }
    }
}

/**
 * The detail's action: Track opens the tracker for this letter, Help and Fix go to their
 * callbacks. A letter without a tracking status counts as untracked here.
 */
@Composable
fun LetterHistoryBottomBar(
    letter: Letter,
    hasPhotos: Boolean,
    context: Context,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    onHelp: () -> Unit,
    onFix: () -> Unit,
) {
    val handler = LetterHistoryActionHandler(context, letter, launcher, onHelp, onFix)
    Row(
        modifier = Modifier.fillMaxWidth().background(CymedorColor.BackgroundPrimary.getColor()),
        horizontalArrangement = Arrangement.Center,
    ) {
        renderAction(letter.status, letter.trackingStatus ?: Letter.TrackingStatus.NO_TRACKING, handler)
    }
}
