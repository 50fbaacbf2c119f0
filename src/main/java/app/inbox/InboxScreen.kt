/*
 * Renders the inbox screen in Compose from an InboxUiState: a title banner above a content area
 * that shows loading dots, an empty-state message, or a scrolling list of message cards.
 * InboxContent picks one of these by checking the loading flag first, then emptiness, and passes
 * the selection callback down through MessageList to each MessageRow, which reports the tapped
 * message's id. Each row pairs an Avatar with title, optional subtitle and time text. The Avatar
 * loads the icon URL asynchronously and falls back to a fixed account icon when the URL is missing
 * or the load fails. Unread messages get a bolder title, a dot and an accessibility state
 * description.
 */
package app.inbox

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import app.ui8.LoadingDots
import app.ui8.ThemedComponents
import app.typography.RubikTypography

/**
 * Stateless: all data comes from state, and every user action leaves through the two callbacks, so
 * the caller owns dismissal and navigation; the modifier parameter applies only to the outer
 * Column.
 */
@Composable
fun InboxContent(
    state: InboxUiState,
    onDismiss: () -> Unit,
    onMessageSelected: (messageId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The banner takes its natural height, and the Box below takes all remaining height through
    // weight(1f), centering whichever state it shows.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(CymedorColor.BackgroundSecondary.getColor()),
    ) {
        // Title banner
        ThemedComponents.Banner(
            text = stringResource(R.string.fragment_inbox_title),
            onBack = onDismiss,
        )

        // Content area fills remaining space
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Order matters: loading is checked before emptiness, so the default InboxUiState
            // (isLoading true, empty list) shows loading dots rather than the empty message, and
            // any existing messages are hidden whenever isLoading is true.
            when {
                state.isLoading -> LoadingDots()
                state.messages.isEmpty() -> EmptyState()
                else -> MessageList(state.messages, onMessageSelected)
            }
        }
    }
}

/**
 * Draws a static 20 dp account-circle icon tinted with the primary indicator color; Avatar shows
 * it when there is no image URL or the image fails to load.
 */
@Composable
fun LoadingIndicator() {
    Icon(
        imageVector = Icons.Filled.AccountCircle,
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = CymedorColor.PrimaryIndicator.getColor(),
    )
}

/**
 * Shows an icon, a title and a caption, centered and spaced 8 dp apart; the 32 dp side padding
 * makes the centered text wrap inside a narrower column.
 */
@Composable
fun EmptyState() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Padding is applied after size, so it eats into the 40 dp box: the icon is drawn about 32
        // dp tall and gains 8 dp of extra gap above the title on top of the column spacing.
        Icon(
            painter = painterResource(R.drawable.ic_app_inbox),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .padding(bottom = 8.dp),
            tint = CymedorColor.TextCaption.getColor(),
        )

        Text(
            text = stringResource(R.string.fragment_inbox_empty_state_title),
            color = CymedorColor.TextDefault.getColor(),
            textAlign = TextAlign.Center,
            style = RubikTypography.typography.titleLarge,
        )

        Text(
            text = stringResource(R.string.fragment_inbox_empty_state_caption),
            color = CymedorColor.TextCaption.getColor(),
            textAlign = TextAlign.Center,
            style = RubikTypography.typography.bodyMedium,
        )
    }
}

/**
 * Composes only the rows on screen, with 16 dp padding around the list and 12 dp between cards.
 */
@Composable
fun MessageList(
    messages: List<InboxMessageUiModel>,
    onMessageSelected: (messageId: String) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Rows are keyed by message id so each row's state stays with the same message when the
        // list changes; ids must be unique, because LazyColumn throws on duplicate keys.
        items(messages, key = { it.id }) { message ->
            MessageRow(message) {
                // The lambda captures this row's message, so the callback reports the id of the
                // tapped card rather than its position.
                onMessageSelected(message.id)
            }
        }
    }
}

@Composable
fun MessageRow(
    message: InboxMessageUiModel,
    onClick: () -> Unit,
) {
    // This is resolved in composable scope because stringResource cannot be called inside the
    // semantics block, which is not composable.
    val unreadDescription = stringResource(R.string.inbox_unread)
    val backgroundColor =
        CymedorColor.BackgroundPrimary.getColor()

    // Modifier order matters here: clip before background rounds the fill, clickable after clip
    // keeps the ripple inside the rounded shape, and padding last puts the 16 dp inset inside the
    // tappable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(backgroundColor)
            .clickable(role = Role.Button, onClick = onClick)
            .semantics {
                // Only unread rows get a state description, so a screen reader announces the
                // unread text for them, while read rows add nothing extra.
                if (message.isUnread) {
                    stateDescription = unreadDescription
                }
            }
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Avatar(iconUrl = message.iconUrl)

        // weight(1f) gives the text column all the width left after the 48 dp avatar and the 14 dp
        // gap, so long text wraps instead of widening the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) reserves space for the unread dot at the end; the title wraps to at
                // most two lines, then ellipsizes, and is semibold only when unread.
                Text(
                    text = message.title,
                    modifier = Modifier.weight(1f),
                    color = CymedorColor.TextDefault.getColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = RubikTypography.typography.bodyLarge.copy(
                        fontWeight = if (message.isUnread) FontWeight.SemiBold else FontWeight.Normal,
                    ),
                )

                // Unread indicator dot
                if (message.isUnread) {
                    // The row aligns its children to the top, so the 6 dp top padding moves the 8
                    // dp dot down beside the first title line.
                    Box(
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(CymedorColor.Orange400.getColor()),
                    )
                }
            }

            // An empty subtitle is skipped entirely, so neither a blank line nor an extra 4 dp gap
            // appears; the third sample message exercises this case.
            if (message.subtitle.isNotEmpty()) {
                Text(
                    text = message.subtitle,
                    color = CymedorColor.TextCaption.getColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = RubikTypography.typography.bodyMedium,
                )
            }

            // The time label is kept to a single line so it never adds height to the card.
            Text(
                text = message.timeLabel,
                color = CymedorColor.TextCaption.getColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RubikTypography.typography.bodySmall,
            )
        }
    }
}

@Composable
fun Avatar(
    iconUrl: String?,
) {
    // A 48 dp rounded tile filled with the primary indicator color, which shows behind the
    // placeholder icon.
    Box(
        modifier = Modifier
            .size(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(CymedorColor.PrimaryIndicator.getColor()),
        contentAlignment = Alignment.Center,
    ) {
        when {
            // Null, empty and whitespace-only URLs all count as missing, so no image request is
            // made for them.
            iconUrl.isNullOrBlank() -> {
                LoadingIndicator()
            }

            else -> {
                // A failed load draws the same placeholder icon as a missing URL through the error
                // slot; Crop scales the image to fill the square tile and trims whatever overflows
                // the rounded clip.
                SubcomposeAsyncImage(
                    model = iconUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    error = { LoadingIndicator() },
                )
            }
        }
    }
}

// -------------------------------------------------------------------------
// Mock data
// -------------------------------------------------------------------------

val SampleMessages: List<InboxMessageUiModel> = listOf(
    InboxMessageUiModel(
        id = "1",
        title = "Your letter is on its way!",
        subtitle = "We've printed and mailed your letter. It should arrive in 5-7 business days.",
        iconUrl = null,
        timeLabel = "2 hr. ago",
        isUnread = true,
    ),
    InboxMessageUiModel(
        id = "2",
        title = "Graduation countdown: 3 weeks to go",
        subtitle = "Here's how to prepare for the big day and book your travel early.",
        iconUrl = null,
        timeLabel = "Yesterday",
        isUnread = true,
    ),
    InboxMessageUiModel(
        id = "3",
        title = "Limited time: 20% off gift cards",
        subtitle = "",
        iconUrl = null,
        timeLabel = "Jun 5",
        isUnread = false,
    ),
    InboxMessageUiModel(
        id = "4",
        title = "Welcome to Cymedor",
        subtitle = "Thanks for joining. Here's everything you need to send your first letter.",
        iconUrl = null,
        timeLabel = "May 28",
        isUnread = false,
    ),
)
