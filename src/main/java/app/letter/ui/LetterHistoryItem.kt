/*
 * Renders one letter history card: recipient name, written-on date, a type label and an optional
 * photo, then a status timeline and a status line with a Fix issue chip for held letters. Status,
 * tracking status and carrier together pick both the timeline flags and the status text. Dates
 * from the letter arrive as ISO date-time strings and pass through getAbsoluteDate, which turns
 * missing ones into empty text.
 */
package app.letter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cymedor.android.R
import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.core_library.extensions.DateFormat
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColorsV2
import app.ui8.RemoteImage
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import androidx.compose.material3.MaterialTheme
import timber.log.Timber
import androidx.compose.ui.text.font.FontWeight

@Composable
fun LetterDetails(
  modifier: Modifier = Modifier,
  letter: Letter,
  onFixIssue: () -> Unit,
) {
  // One format is shared by every date shown on the card.
  val dateFormat = DateFormat.MonthDayYear
  // A missing recipient does not stop rendering; the name text is empty when the chain yields
  // null.
  val recipientName = letter.recipient?.fullName?.toString().orEmpty()
  Column(modifier = modifier) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
    ) {
      Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(
          text = recipientName,
          style = MaterialTheme.typography.bodyLarge.copy(
            color = CymedorColor.TextDefault.getColor(),
            fontWeight = FontWeight.Bold,
          ),
        )
        // An absent createdAt leaves the date part of the resource text empty.
        val writtenOnDate = getAbsoluteDate(letter.createdAt, dateFormat)
        Text(
          text = stringResource(R.string.letter_history_written_on, writtenOnDate),
          color = CymedorColor.TextDefault.getColor(),
          style = MaterialTheme.typography.bodyMedium,
        )
        // With a newsletter type, the label is the formatted newsletter name; otherwise it is the
        // generic letter string.
        val letterType = letter.newsletterType?.let {
          stringResource(R.string.letter_history_newsletter_name, letter.newsletterType.toString())
        } ?: stringResource(R.string.letter)
        renderLabel(letterType)
      }
      // Null and empty URLs both skip the image, so no empty slot is reserved.
      if (!letter.photoUrl.isNullOrEmpty()) {
        RemoteImage(
          letter.photoUrl,
          modifier = Modifier.size(72.dp).fillMaxWidth().clip(RoundedCornerShape(8.dp)),
        )
      }
    }
    when {
      // A FedEx letter that is not delivered yet still shows the FedEx timeline.
      letter.trackingStatus != Letter.TrackingStatus.DELIVERED &&
          letter.shippingCarrier == Letter.ShippingCarrier.FEDEX -> {
        StatusTimeline(
          delivered = true,
          status = letter.status,
          highlighted = false,
        )
      }

      // Branches are checked in order, so a delivered letter reaches here whatever its carrier,
      // and this is the only highlighted case.
      letter.trackingStatus == Letter.TrackingStatus.DELIVERED -> {
        StatusTimeline(
          delivered = true,
          status = letter.status,
          highlighted = true,
        )
      }

      else -> {
        // Every remaining case, such as IN_TRANSIT on another carrier, gets an unhighlighted,
        // undelivered timeline.
        StatusTimeline(
          delivered = false,
          status = letter.status,
          highlighted = false,
        )
      }
    }
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Text is chosen by status first; only SENT looks further at tracking status, and only NEW,
      // PRINTING and PRINTED look at the carrier.
      val label = when (letter.status) {
        Letter.Status.NEW,
        Letter.Status.PRINTING,
        Letter.Status.PRINTED -> {
          if (letter.shippingCarrier == Letter.ShippingCarrier.FEDEX) {
            stringResource(R.string.tracking_info_received_fedex)
          } else {
            stringResource(R.string.tracking_info_received)
          }
        }

        Letter.Status.SENT -> {
          // A SENT letter with a tracking status outside these four, or any status not listed
          // below, shows the processing text.
          when (letter.trackingStatus) {
            Letter.TrackingStatus.NO_TRACKING,
            Letter.TrackingStatus.IN_TRANSIT,
            Letter.TrackingStatus.PENDING,
            -> {
              // With an expected delivery date, the shipped text embeds it; a null date falls back
              // to the undated shipped string.
              letter.expectedDeliveryDate?.let {
                val shippedAbsoluteDate = getAbsoluteDate(it, dateFormat)
                stringResource(R.string.tracking_info_shipped_fedex, shippedAbsoluteDate)
              } ?: stringResource(R.string.tracking_info_shipped)
            }

            Letter.TrackingStatus.DELIVERED -> {
              // Same fallback for delivered: a null deliveryDate gives the undated text.
              letter.deliveryDate?.let {
                val deliveryDate = getAbsoluteDate(it, dateFormat)
                stringResource(R.string.tracking_info_delivered_fedex, deliveryDate)
              } ?: stringResource(R.string.tracking_info_delivered)
            }

            else -> stringResource(R.string.tracking_info_processing)
          }
        }

        Letter.Status.ONHOLD -> {
          stringResource(R.string.tracking_info_on_hold)
        }

        Letter.Status.IN_REVIEW -> {
          stringResource(R.string.tracking_info_in_review)
        }

        else -> stringResource(R.string.tracking_info_processing)
      }

      // Weight 1 lets the label take the width left after the chip, so long text wraps instead of
      // pushing the chip off.
      Text(
        text = label,
        modifier = Modifier.weight(1f),
        style = MaterialTheme.typography.labelLarge.copy(
          color = CymedorColor.TextDefault.getColor(),
          fontSize = 12.sp,
          fontWeight = FontWeight.Normal,
        ),
      )
      // Only held letters get the tappable chip, which calls onFixIssue.
      if (letter.status == Letter.Status.ONHOLD) {
        Row(
          modifier = Modifier
            .background(CymedorColorsV2.FeedbackError.getColor(), RoundedCornerShape(16.dp))
            .padding(horizontal = 12.dp, vertical = 4.dp)
            .clickable { onFixIssue() },
        ) {
          Text(
            text = stringResource(R.string.action_fix_issue),
            style = MaterialTheme.typography.labelLarge.copy(
              color = CymedorColor.TextDefault.dark,
              fontSize = 12.sp,
              fontWeight = FontWeight.Bold,
            ),
          )
        }
      }
    }
  }
}

// Formats an ISO date-time string with the given pattern; empty or missing input gives "".
private fun getAbsoluteDate(dateString: String?, dateFormat: DateFormat): String {
  val pattern = dateFormat.format
  // Null or empty input is logged and yields empty text rather than a parse failure.
  if (dateString.isNullOrEmpty()) {
    Timber.d("getAbsoluteDate :: empty or null dateString")
    return ""
  }
  // ISO_DATE_TIME accepts an optional offset or zone, and LocalDateTime keeps only the local date
  // and time fields; malformed text throws DateTimeParseException, which nothing here catches.
  return LocalDateTime.parse(dateString, DateTimeFormatter.ISO_DATE_TIME)
    .format(DateTimeFormatter.ofPattern(pattern))
}
