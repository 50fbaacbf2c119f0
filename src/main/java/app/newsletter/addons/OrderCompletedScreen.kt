/*
 * Lays out the completion sheet as one padded column: a title, an optional gift card error note,
 * three numbered steps, the do-more cards and a Done button. OrderCompletedBody builds that
 * column. It hands each step to OrderStepItem and both action cards to DoMoreSection, which draws
 * each card with ActionCard. Nothing here holds state: every tap goes straight out through the
 * callbacks given, with onRefer and onSquad passed down to the cards and onDismiss going to Done.
 */
package app.newsletter.addons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * The body of the sheet shown once a letter is sent: what happens next, two ways to do more
 * (refer a friend, start a support squad) and a Done button.
 */
object OrderCompletedScreen {

    /**
     * giftCardPurchaseError adds a note that the gift card could not be attached.
     */
    @Composable
    fun OrderCompletedBody(
        giftCardPurchaseError: Boolean,
        onRefer: () -> Unit,
        onSquad: () -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // spacedBy puts 16dp only between children that are present, so when the error note is
        // left out no empty gap stays in its place.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(
                text = stringResource(R.string.letter_completed_title),
                color = CymedorColor.TextDefault.getColor(),
                style = MaterialTheme.typography.headlineSmall,
            )
            // The note sits between the title and the steps, in the alert tint rather than the
            // default text color.
            if (giftCardPurchaseError) {
                Text(
                    text = stringResource(R.string.letter_completed_gift_card_error),
                    color = CymedorColor.AlertBannerExceptionTint.getColor(),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // The numbers 1, 2 and 3 are fixed here; OrderStepItem prints the number it is given
            // and does no counting.
            OrderStepItem(1, stringResource(R.string.letter_completed_step_print_title), stringResource(R.string.letter_completed_step_print_message))
            OrderStepItem(2, stringResource(R.string.letter_completed_step_mail_title), stringResource(R.string.letter_completed_step_mail_message))
            OrderStepItem(3, stringResource(R.string.letter_completed_step_deliver_title), stringResource(R.string.letter_completed_step_deliver_message))
            // isEnabled is passed as true, so on this sheet both the refer and squad cards are
            // shown under the heading.
            DoMoreSection(true, onRefer, onSquad)
            // Done fills the width and only calls onDismiss; closing the sheet is up to the
            // caller.
            Button(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.action_done))
            }
        }
    }

    @Composable
    fun OrderStepItem(stepNumber: Int, title: String, description: String) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // A 28dp box with a teal circle background, centering the step number inside it.
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .background(CymedorColor.Teal500.getColor(), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // White on teal, while the title and description beside it use the default text
                // color.
                Text(stepNumber.toString(), color = Color.White, style = MaterialTheme.typography.labelLarge)
            }
            Column {
                Text(title, color = CymedorColor.TextDefault.getColor(), fontWeight = FontWeight.Bold)
                Text(description, color = CymedorColor.TextDefault.getColor(), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }

    @Composable
    fun DoMoreSection(isEnabled: Boolean, onRefer: () -> Unit, onSquad: () -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                text = stringResource(R.string.letter_completed_do_more),
                color = CymedorColor.TextDefault.getColor(),
                fontWeight = FontWeight.Bold,
            )
            // With isEnabled false only the bold heading remains.
            if (isEnabled) {
                // Each card gets its own icon, tint, title, label and callback: the refer card is
                // orange and the squad card is teal.
                ActionCard(Icons.Filled.Share, CymedorColor.OrangeDefault.getColor(), stringResource(R.string.letter_completed_refer_title), stringResource(R.string.letter_completed_refer_label), onRefer)
                ActionCard(Icons.Filled.Groups, CymedorColor.Teal500.getColor(), stringResource(R.string.letter_completed_squad_title), stringResource(R.string.letter_completed_squad_label), onSquad)
            }
        }
    }

    @Composable
    fun ActionCard(icon: ImageVector, color: Color, text: String, label: String, onClick: () -> Unit) {
        // The order of this chain decides the tap area. The gray rounded background is drawn
        // first. clickable comes before the inner 12dp padding, so that margin is part of the
        // target, and the content is inset last.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(CymedorColor.Gray100.getColor(), RoundedCornerShape(8.dp))
                .clickable(onClick = onClick)
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No content description, since the bold text next to the icon already says what the
            // card does.
            Icon(icon, contentDescription = null, tint = color)
            Column {
                Text(text, color = CymedorColor.TextDefault.getColor(), fontWeight = FontWeight.Bold)
                Text(label, color = CymedorColor.TextDefault.getColor(), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
