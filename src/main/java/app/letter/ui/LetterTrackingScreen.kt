/*
 * Draws a horizontal three-step tracking timeline inside a ConstraintLayout, with a received step,
 * a step for the letter's current status and an optional delivered step. Every icon is centred
 * horizontally over its label, and every label hangs from the top of the received label, so all
 * labels share one row. Each connector is a 1dp Canvas stretched between two icons. The line
 * colours, the middle icon, and the middle label's text and colour are each chosen by a separate
 * branch on the status, so a change to how a status is shown may need edits in several places.
 */
package app.letter.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.cymedor.android.R
import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColorsV2

/**
 * Horizontal tracking timeline: a "received" step, a step for the current [status] and,
 * when [delivered] is set, a "delivered" step whose check is filled when [highlighted] is set.
 */
@Composable
internal fun StatusTimeline(delivered: Boolean, status: Letter.Status?, highlighted: Boolean) {
    // Colours the first connector: grey only for NEW, PRINTING and PRINTED, and green for every
    // other value, including ARCHIVE and null, even though those two still get the grey empty
    // middle icon below.
    val statusLineColor = if (status == Letter.Status.PRINTING ||
        status == Letter.Status.PRINTED ||
        status == Letter.Status.NEW
    ) {
        CymedorColor.BorderSecondary.color
    } else {
        CymedorColorsV2.FeedbackSuccess.color
    }

    // Despite its name, this colour is applied only to the second connector, while the delivered
    // check and label pick their own colours from the same flag.
    val highlightCheckmarkColor = if (highlighted) {
        CymedorColorsV2.FeedbackSuccess.color
    } else {
        CymedorColor.BorderSecondary.color
    }

    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // All eight references are created up front, but secondLine, deliveredIcon and
        // deliveredLabel are only constrained when delivered is true.
        val (
            receivedIcon,
            receivedLabel,
            firstLine,
            statusIcon,
            statusLabel,
            secondLine,
            deliveredIcon,
            deliveredLabel,
        ) = createRefs()

        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(CymedorColorsV2.FeedbackSuccess.color)
                .constrainAs(receivedIcon) {
                    // This 16dp top margin and the 16dp bottom margin on the received label set
                    // the vertical padding of the whole timeline.
                    top.linkTo(parent.top, margin = 16.dp)
                    start.linkTo(receivedLabel.start)
                    end.linkTo(receivedLabel.end)
                },
        ) {
            Image(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.Center),
                colorFilter = ColorFilter.tint(CymedorColor.WhiteBlack.color),
            )
        }

        // The received step is always drawn as complete, whatever the status is.
        Text(
            text = stringResource(R.string.tracking_info_received_label),
            modifier = Modifier
                .width(IntrinsicSize.Max)
                .constrainAs(receivedLabel) {
                    // Being the only label tied to the parent's bottom, this label fixes the
                    // layout's height; the other labels only copy its top.
                    top.linkTo(receivedIcon.bottom, margin = 4.dp)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom, margin = 16.dp)
                },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall.copy(
                color = CymedorColorsV2.FeedbackSuccess.color,
                fontWeight = FontWeight.Bold,
            ),
        )

        // The connector fills the gap between the received icon's end and the status icon's start;
        // linking both its top and bottom to the received icon centres the 1dp strip on that 24dp
        // circle.
        Canvas(
            modifier = Modifier
                .height(1.dp)
                .constrainAs(firstLine) {
                    top.linkTo(receivedIcon.top)
                    start.linkTo(receivedIcon.end)
                    bottom.linkTo(receivedIcon.bottom)
                    end.linkTo(statusIcon.start)
                    width = Dimension.fillToConstraints
                },
        ) {
            // The y offset of half the stroke width keeps the full stroke inside the 1dp-tall
            // canvas; for example, at density 2 the stroke is 2px wide and centred at y = 1px, so
            // it covers pixels 0 to 2.
            drawLine(
                color = statusLineColor,
                start = Offset(0f, 1.dp.toPx() / 2),
                end = Offset(size.width, 1.dp.toPx() / 2),
                strokeWidth = 1.dp.toPx(),
            )
        }

        // This modifier is shared by every branch below, so whichever icon is drawn sits in the
        // same slot, vertically centred on the received icon and horizontally centred over the
        // status label.
        val statusIconModifier = Modifier.constrainAs(statusIcon) {
            top.linkTo(receivedIcon.top)
            bottom.linkTo(receivedIcon.bottom)
            end.linkTo(statusLabel.end)
            start.linkTo(statusLabel.start)
        }

        // This chooses the middle icon: an empty 14dp grey-ringed circle for the pre-send and
        // archived states, an info icon for IN_REVIEW, a filled green check for SENT and a red
        // cancel icon for ONHOLD.
        when (status) {
            Letter.Status.NEW,
            Letter.Status.PRINTING,
            Letter.Status.PRINTED,
            Letter.Status.ARCHIVE,
            null
            -> {
                Box(
                    modifier = statusIconModifier
                        .size(14.dp)
                        .border(1.dp, CymedorColor.BorderSecondary.color, CircleShape)
                        .clip(CircleShape)
                        .background(Color.White),
                )
            }
            // No size is set here, so the icon takes Material's default icon size of 24dp,
            // matching the 24dp check circles.
            Letter.Status.IN_REVIEW -> {
                Icon(
                    imageVector = Icons.Filled.Info,
                    contentDescription = null,
                    modifier = statusIconModifier,
                    tint = CymedorColorsV2.FeedbackInformative.color,
                )
            }
            Letter.Status.SENT -> {
                Box(
                    modifier = statusIconModifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(CymedorColorsV2.FeedbackSuccess.color),
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_check),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.Center),
                        colorFilter = ColorFilter.tint(CymedorColor.WhiteBlack.color),
                    )
                }
            }
            Letter.Status.ONHOLD -> {
                Icon(
                    imageVector = Icons.Filled.Cancel,
                    contentDescription = null,
                    modifier = statusIconModifier,
                    tint = CymedorColorsV2.FeedbackError.color,
                )
            }
        }

        // With a delivered step, the label is bound on both sides and centred between the received
        // and delivered labels; without one, only its end is bound, to the parent's end, so it
        // sits at the right edge.
        val statusLabelModifier = Modifier
            .width(IntrinsicSize.Max)
            .constrainAs(statusLabel) {
                top.linkTo(receivedLabel.top)
                if (delivered) {
                    start.linkTo(receivedLabel.end)
                }
                end.linkTo(if (delivered) deliveredLabel.start else parent.end)
            }

        // Every status other than ONHOLD and IN_REVIEW, including null, shows the shipped text.
        val statusLabelText = when (status) {
            Letter.Status.ONHOLD -> stringResource(R.string.tracking_info_on_hold_label)
            Letter.Status.IN_REVIEW -> stringResource(R.string.tracking_info_in_review_label)
            else -> stringResource(R.string.tracking_info_shipped_label)
        }

        // This is a when expression with no else branch, so adding a Status value stops
        // compilation until it gets a colour here.
        val statusLineColorForEncounteredStatus = when (status) {
            Letter.Status.NEW,
            Letter.Status.PRINTING,
            Letter.Status.PRINTED,
            Letter.Status.ARCHIVE,
            null,
            -> CymedorColor.BorderSecondary.color
            Letter.Status.IN_REVIEW -> CymedorColorsV2.FeedbackInformative.color
            Letter.Status.SENT -> CymedorColorsV2.FeedbackSuccess.color
            Letter.Status.ONHOLD -> CymedorColorsV2.FeedbackError.color
        }

        Text(
            text = statusLabelText,
            modifier = statusLabelModifier,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall.copy(
                color = statusLineColorForEncounteredStatus,
                fontWeight = FontWeight.Bold,
            ),
        )

        // The second connector, the delivered icon and the delivered label are all omitted when
        // delivered is false.
        if (delivered) {
            // The delivered icon is centred vertically on the status icon, so all three icons stay
            // on one line even though the status icon's size differs between branches.
            val deliveredIconModifier = Modifier.constrainAs(deliveredIcon) {
                end.linkTo(deliveredLabel.end)
                start.linkTo(deliveredLabel.start)
                top.linkTo(statusIcon.top)
                bottom.linkTo(statusIcon.bottom)
            }

            Canvas(
                modifier = Modifier
                    .height(1.dp)
                    .constrainAs(secondLine) {
                        // Linking to the first connector's top and bottom keeps both connectors at
                        // the same height on screen.
                        top.linkTo(firstLine.top)
                        start.linkTo(statusIcon.end)
                        bottom.linkTo(firstLine.bottom)
                        end.linkTo(deliveredIcon.start)
                        width = Dimension.fillToConstraints
                    },
            ) {
                drawLine(
                    color = highlightCheckmarkColor,
                    start = Offset(0f, 1.dp.toPx() / 2),
                    end = Offset(size.width, 1.dp.toPx() / 2),
                    strokeWidth = 1.dp.toPx(),
                )
            }

            // An empty ringed circle marks the delivered step when it is not highlighted; a filled
            // green check replaces it when it is.
            if (!highlighted) {
                Box(
                    modifier = deliveredIconModifier
                        .size(14.dp)
                        .border(1.dp, CymedorColor.BorderSecondary.color, CircleShape)
                        .clip(CircleShape)
                        .background(Color.White),
                )
            } else {
                Box(
                    modifier = deliveredIconModifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(CymedorColorsV2.FeedbackSuccess.color),
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_check),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.Center),
                        colorFilter = ColorFilter.tint(CymedorColor.WhiteBlack.color),
                    )
                }
            }

            // The label is pinned to the parent's end and copies the status label's top, which in
            // turn copies the received label's top, giving the single shared row of labels.
            Text(
                text = stringResource(R.string.tracking_info_delivered),
                modifier = Modifier
                    .width(IntrinsicSize.Max)
                    .constrainAs(deliveredLabel) {
                        top.linkTo(statusLabel.top)
                        end.linkTo(parent.end)
                    },
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall.copy(
                    color = if (highlighted) {
                        CymedorColorsV2.FeedbackSuccess.color
                    } else {
                        CymedorColor.BorderSecondary.color
                    },
                    fontWeight = FontWeight.Bold,
                ),
            )
        }
    }
}
