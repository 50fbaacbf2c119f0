/*
 * Lays out embedded messages as tappable cards in a plain column, each showing its title and body
 * beside a close button. Nothing is stored here: the caller owns the list, so a dismissed card
 * disappears only when the caller passes a list without it.
 */
package app.torlenia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.iterable.iterableapi.IterableEmbeddedMessage

/**
 * The dashboard's messages, one card each: a tap hands the message to onMessageClick, the close
 * button hands its id to onDismiss.
 */
@Composable
fun ScheduledMessageList(
    messages: List<IterableEmbeddedMessage>,
    onMessageClick: (IterableEmbeddedMessage) -> Unit,
    onDismiss: (String) -> Unit,
) {
    // This column is not lazy, so every message is composed at once; an empty list gives an empty
    // column with no cards.
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        messages.forEach { message ->
            Card(
                onClick = { onMessageClick(message) },
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = CymedorColor.BackgroundPrimary.getColor(), contentColor = CymedorColor.TextDefault.getColor()),
            ) {
                // There is no end padding, so the close button's own touch area sits at the card's
                // edge.
                Row(Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the text all the width the close button leaves.
                    Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        // Title and body show only when elements and that field are non-null; a
                        // message with neither shows just the close button.
                        message.elements?.title?.let { Text(it, style = MaterialTheme.typography.titleSmall) }
                        message.elements?.body?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                    }
                    // The icon button handles its own tap, so closing does not also fire
                    // onMessageClick; it passes metadata.messageId rather than the message.
                    IconButton({ onDismiss(message.metadata.messageId) }) {
                        Icon(Icons.Outlined.Close, stringResource(R.string.action_close))
                    }
                }
            }
        }
    }
}
