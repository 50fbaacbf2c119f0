/*
 * Builds the Compose screen for managing newsletter subscriptions. NewsletterManagementScreen
 * collects the view model's flows and hands them to NewsletterManagementContent, along with
 * callbacks that carry a success and an error string resource for each action.
 * NewsletterManagementContent shows a loading indicator, an error with retry, or the subscription
 * list. The list renders one SubscriptionDetailsContent per active or paused subscription, then a
 * collapsible run of read-only history cards. Each details card keeps its own pending-action and
 * address-sheet flags, asks for confirmation before calling back, and drops those flags when its
 * id leaves the in-flight set. Each action result is shown once in a snackbar and then cleared
 * through the view model.
 */
package com.cymedor.android.features.newsletter.management

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cymedor.android.R
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.data.const_.StateData
import com.cymedor.android.common.user.network.model.Subscription
import com.cymedor.android.common.user.network.model.SubscriptionAddress
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColorsV2
import app.ui8.AnimatedBottomSheet
import androidx.compose.material.icons.outlined.Email
import app.ui8.ButtonComponents
import app.ui8.ContentSheet
import components.EmptyState
import app.ui8.CymedorInputs

/**
 * Overflow menu for one subscription. The trigger button is disabled while isActive is true;
 * SubscriptionDetailsContent passes its in-flight flag here. isLoading chooses the first item,
 * Resume when true and Pause otherwise. Stop and the address item are always present. Each item
 * clears showMenu before invoking its callback, so the menu is closed when the dialog or sheet
 * that the callback opens appears.
 */
@Composable
fun SubscriptionCard(
    subscription: Subscription,
    isActive: Boolean,
    isLoading: Boolean,
    isPaused: Boolean,
    onPauseClick: () -> Unit,
    onResumeClick: () -> Unit,
    onCancelClick: () -> Unit,
    onRetry: () -> Unit
) {
    // Plain remember, so an open menu does not survive a configuration change or this card leaving
    // composition.
    var showMenu by remember { mutableStateOf(false) }

    Box {
        IconButton(onClick = { showMenu = true }, enabled = !isActive) {
            Icon(Icons.Default.MoreVert, contentDescription = null)
        }
        DropdownMenu(expanded = showMenu, onDismissRequest = { showMenu = false }) {
            // The caller passes NewsletterManagementViewModel.canResume(subscription) here, so the
            // menu offers Pause or Resume but never both.
            if (isLoading) {
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.newsletter_management_action_resume_header)) },
                    onClick = {
                        showMenu = false
                        onResumeClick()
                    }
                )
            } else {
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.newsletter_management_action_pause_header)) },
                    onClick = {
                        showMenu = false
                        onPauseClick()
                    }
                )
            }
            DropdownMenuItem(
                text = { Text(stringResource(R.string.newsletter_management_action_stop_header)) },
                onClick = {
                    showMenu = false
                    onCancelClick()
                }
            )
            // This item reports through onRetry. SubscriptionDetailsContent routes it to the
            // contact editor when a contact was found, and to the inline address sheet otherwise.
            DropdownMenuItem(
                text = { Text(stringResource(R.string.newsletter_management_action_address_header)) },
                onClick = {
                    showMenu = false
                    onRetry()
                }
            )
        }
    }
}

/**
 * Read-only row for a past subscription: the news type title and recipient on the left, a status
 * label on the right, and no actions.
 */
@Composable
fun HistorySubscriptionCard(subscription: Subscription) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(CymedorColor.BackgroundPrimary.color)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = newsTypeTitle(subscription.newsType),
                color = CymedorColor.TextDefault.color,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
            )
            Text(
                text = subscription.recipientName,
                color = CymedorColor.TextBody.color,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // Status is matched case-insensitively, and both spellings of cancelled share one label.
        // Any other value is lowercased and its first character capitalised, so "ON_HOLD" shows as
        // "On_hold".
        val statusLabel = when (subscription.status.uppercase()) {
            "CANCELLED", "CANCELED" -> stringResource(R.string.newsletter_management_status_cancelled)
            "EXPIRED" -> stringResource(R.string.newsletter_management_status_expired)
            "COMPLETED" -> stringResource(R.string.newsletter_management_status_completed)
            else -> subscription.status.lowercase().replaceFirstChar { it.titlecase() }
        }
        Text(
            text = statusLabel,
            color = CymedorColor.TextBody.color,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
        )
    }
}

/**
 * Composable only because it reads string resources. Matching is case-insensitive. The seven
 * listed types all share the daily drive title. Any unmatched value, including an empty one, falls
 * to the dispatch title.
 */
@Composable
fun newsTypeTitle(newsType: String): String = when (newsType.uppercase()) {
    "ON_DUTY" -> stringResource(R.string.newsletter_management_name_on_duty)
    "OFF_DUTY" -> stringResource(R.string.newsletter_management_name_off_duty)
    "BIBLE_VERSES" -> stringResource(R.string.newsletter_management_name_bible_verses)
    "WINTER_SPECIAL", "FALL_SPECIAL", "DAILY_DRIVE", "SUMMER_SPECIAL", "MOTIVATIONAL_QUOTES", "SCOREBOARD", "SPRING_SPECIAL" ->
        stringResource(R.string.newsletter_management_name_daily_drive)

    else -> stringResource(R.string.newsletter_management_name_dispatch)
}

/**
 * Confirmation sheet for a pending pause, resume or stop. While isSubmitting is true, the confirm
 * label switches to that action's submitting variant.
 */
@Composable
fun ActionConfirmDialog(
    action: SubscriptionAction,
    isSubmitting: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    val (titleRes, body, confirmRes) = when (action) {
        is SubscriptionAction.Pause -> {
            // Weeks left are clamped at zero so the plural count is never negative. For example,
            // totalWeeks 8 and currentWeek 3 give 5, while currentWeek 10 gives 0.
            val remaining = (action.subscription.totalWeeks - action.subscription.currentWeek).coerceAtLeast(0)
            Triple(
                R.string.newsletter_management_action_pause_header,
                pluralStringResource(R.plurals.newsletter_management_action_pause_body, remaining, remaining),
                if (isSubmitting) R.string.newsletter_management_action_pause_submitting
                else R.string.newsletter_management_action_pause_confirm
            )
        }

        is SubscriptionAction.Resume -> Triple(
            R.string.newsletter_management_action_resume_header,
            stringResource(
                R.string.newsletter_management_action_resume_body,
                action.subscription.recipientName
            ),
            if (isSubmitting) R.string.newsletter_management_action_resume_submitting
            else R.string.newsletter_management_action_resume_confirm
        )

        is SubscriptionAction.Stop -> {
            val remaining = (action.subscription.totalWeeks - action.subscription.currentWeek).coerceAtLeast(0)
            Triple(
                R.string.newsletter_management_action_stop_header,
                pluralStringResource(R.plurals.newsletter_management_action_stop_body, remaining, remaining),
                if (isSubmitting) R.string.newsletter_management_action_stop_submitting
                else R.string.newsletter_management_action_stop_confirm
            )
        }
    }

    // The cancel label reuses the address sheet's cancel string. onCancel goes straight to
    // onDismiss, which the caller ignores while a request is in flight.
    ContentSheet(
        title = stringResource(titleRes),
        subtitle = body,
        label = stringResource(confirmRes),
        hint = stringResource(R.string.newsletter_management_action_address_cancel),
        onConfirm = onConfirm,
        onCancel = onDismiss
    )
}

/**
 * A BoxScope extension so it can centre itself inside the pull-to-refresh box.
 */
@Composable
fun BoxScope.ErrorRetryContent(onRetry: () -> Unit) {
    Column(
        modifier = Modifier
            .align(Alignment.Center)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.newsletter_management_error),
            color = CymedorColor.TextDefault.color,
            style = MaterialTheme.typography.bodyLarge
        )
        // Always enabled, so each tap calls onRetry again, even while a fetch may already be
        // running.
        ButtonComponents.PrimaryButton(
            text = stringResource(R.string.action_retry),
            testTag = "retry",
            modifier = Modifier,
            isEnabled = true,
            onClick = onRetry
        )
    }
}

/**
 * Card for one active or paused subscription. In this function, isPaused is true while the
 * subscription's id is in the in-flight set, and isActive is true when a contact was found for it.
 * Menu callbacks only record a pendingAction. The real onPauseClick, onResumeClick or
 * onCancelClick runs only when the confirmation is accepted.
 */
@Composable
fun SubscriptionDetailsContent(
    subscription: Subscription,
    address: SubscriptionAddress?,
    isPaused: Boolean,
    contact: AddressBookContact?,
    isActive: Boolean,
    onPauseClick: () -> Unit,
    onResumeClick: () -> Unit,
    onCancelClick: () -> Unit,
    onEditClick: () -> Unit,
    onAddressSave: (
        address: SubscriptionAddress
    ) -> Unit,
) {
    // A non-null value shows ActionConfirmDialog for that action.
    var pendingAction by remember { mutableStateOf<SubscriptionAction?>(null) }
    var showAddressSheet by remember { mutableStateOf(false) }
    // Records that this card sent an address save, so the effect below closes the sheet when that
    // save's in-flight flag drops, and not when another action's flag drops.
    var addressSaveRequested by remember { mutableStateOf(false) }

    // Closes the address sheet once a requested save is no longer submitting, and the
    // confirmation once its request is done.
    LaunchedEffect(isPaused) {
        // The effect also runs on first composition, when nothing is set yet. Because it reruns
        // only when isPaused changes, a confirmation opened while idle stays open until a request
        // starts and finishes, or until it is dismissed.
        if (!isPaused) pendingAction = null
        if (!isPaused && addressSaveRequested) {
            addressSaveRequested = false
            showAddressSheet = false
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(CymedorColor.BackgroundPrimary.color)
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                StatusBadge(subscription.status)
                // The menu appears for ACTIVE or PAUSED_BY_USER in any case, or when either view
                // model check accepts the subscription. Any other status, plain PAUSED included,
                // shows the menu only through those checks.
                if (subscription.status.uppercase() == "ACTIVE" ||
                    subscription.status.uppercase() == "PAUSED_BY_USER" ||
                    NewsletterManagementViewModel.isActiveOrPausedByUser(subscription) ||
                    NewsletterManagementViewModel.canResume(subscription)
                ) {
                    // Arguments are mapped as follows: the in-flight flag goes to isActive and
                    // disables the trigger, canResume goes to isLoading and picks the Resume item,
                    // and the contact-found flag goes to isPaused.
                    SubscriptionCard(
                        subscription = subscription,
                        isActive = isPaused,
                        isLoading = NewsletterManagementViewModel.canResume(subscription),
                        isPaused = isActive,
                        onPauseClick = { pendingAction = SubscriptionAction.Pause(subscription) },
                        onResumeClick = { pendingAction = SubscriptionAction.Resume(subscription) },
                        onCancelClick = { pendingAction = SubscriptionAction.Stop(subscription) },
                        onRetry = {
                            if (isActive && contact != null) {
                                // With a contact found, the address item hands off to the contact
                                // editor instead of the inline sheet.
                                onEditClick()
                            } else {
                                showAddressSheet = true
                            }
                        }
                    )
                }
            }
            Text(
                text = newsTypeTitle(subscription.newsType),
                color = CymedorColor.TextDefault.color,
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.SemiBold)
            )
        }

        HorizontalDivider(color = CymedorColor.BorderSecondary.color)

        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = stringResource(R.string.newsletter_management_sending_to),
                color = CymedorColor.TextBody.color,
                style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold)
            )
            Text(
                text = subscription.recipientName,
                color = CymedorColor.TextDefault.color,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
            )

            if (address != null) {
                // Nulls and blank parts are dropped, and the rest is joined with a comma. An empty
                // result becomes null so it drops out of the next list.
                val cityState = listOfNotNull(address.city, address.state)
                    .filter { !it.isBlank() }
                    .joinToString(", ")
                    .ifEmpty { null }
                val zipcode = address.zipcode
                val addressLines = listOfNotNull(
                    address.line1,
                    address.line2,
                    listOfNotNull(cityState, if (zipcode.isNullOrBlank()) null else zipcode).joinToString(" ")
                )

                // Each non-blank line is shown in upper case, and line2 is dropped when null.
                addressLines.forEach { line ->
                    if (line.isNotBlank()) {
                        Text(
                            text = line.uppercase(),
                            color = CymedorColor.TextBody.color,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }
        // The progress block is shown only when there is a positive week total.
        if (subscription.totalWeeks > 0) {
            SubscriptionProgress(subscription = subscription)
        }
    }

    // The local copy is needed because pendingAction is a delegated property, and Kotlin cannot
    // smart-cast those.
    val action = pendingAction
    if (action != null) {
        // Passing the in-flight flag as isSubmitting swaps the confirm label while the request
        // runs. onConfirm reads the current pendingAction, so it calls back for whichever action
        // was chosen.
        ActionConfirmDialog(
            action = action,
            isSubmitting = isPaused,
            onConfirm = {
                when (pendingAction) {
                    is SubscriptionAction.Pause -> onPauseClick()
                    is SubscriptionAction.Resume -> onResumeClick()
                    is SubscriptionAction.Stop -> onCancelClick()
                    // Needed only because the when covers a nullable type. The dialog is composed
                    // only while pendingAction is non-null.
                    null -> Unit
                }
            },
            onDismiss = {
                if (!isPaused) {
                    // Dismissal is ignored while a request is in flight. The LaunchedEffect above
                    // closes the dialog once that request ends.
                    pendingAction = null
                }
            }
        )
    }

    if (showAddressSheet) {
        // onSave sets addressSaveRequested before forwarding, so the flag is already true when the
        // in-flight flag later drops. Cancel is ignored while a save is in flight.
        AddressSheet(
            subscription = subscription,
            isPaused = isPaused,
            onSave = { newAddress ->
                addressSaveRequested = true
                onAddressSave(newAddress)
            },
            onCancel = {
                if (!isPaused) {
                    showAddressSheet = false
                }
            }
        )
    }
}

/**
 * Draws a thin progress bar plus a "current of total" label and a remaining count. The fraction is
 * currentWeek over totalWeeks, clamped to 0..1, so 3 of 8 fills 0.375 and anything past the total
 * fills the bar.
 */
@Composable
fun SubscriptionProgress(subscription: Subscription) {
    val progress = if (subscription.totalWeeks > 0) {
        (subscription.currentWeek.toFloat() / subscription.totalWeeks)
            .coerceIn(0f, 1f)
    } else 0f

    val normalizedStatus = subscription.status.uppercase()
    // Only PAUSED and PAUSED_BY_USER get the caption colour. Every other status, including ended
    // ones, uses the success colour.
    val barColor = when {
        normalizedStatus == "PAUSED" || normalizedStatus == "PAUSED_BY_USER" ->
            CymedorColor.TextCaption.color
        else -> CymedorColorsV2.FeedbackSuccess.color
    }

    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // The track is the bar colour at 20% alpha. The inner box fills the progress fraction of
        // its width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(4.dp)
                .clip(RoundedCornerShape(50))
                .background(barColor.copy(alpha = 0.2f))
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(progress)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(50))
                    .background(barColor)
            )
        }

        val isDaily = subscription.cadence.equals("DAILY", ignoreCase = true)
        // Daily newsletters are shown in days, derived from the weekly progress.
        val (current, total) = if (isDaily) {
            // When totalDays is not positive it falls back to totalWeeks, which makes daysPerWeek
            // 1 and shows the week numbers as days.
            val totalDays = subscription.totalDays.takeIf { it > 0 } ?: subscription.totalWeeks
            // totalWeeks is clamped to at least 1 to avoid dividing by zero. With totalDays 56 and
            // totalWeeks 8 this gives 7 days per week, so week 3 shows 21 of 56 with 35 remaining.
            // With 30 days over 4 weeks it gives 7.5, and week 3 truncates 22.5 down to 22.
            val daysPerWeek = totalDays.toFloat() / subscription.totalWeeks.coerceAtLeast(1)
            (subscription.currentWeek * daysPerWeek).toInt().coerceIn(0, totalDays) to totalDays
        } else {
            // Weekly counts are shown as stored, without clamping. Only the remaining count below
            // is held at zero or more.
            subscription.currentWeek to subscription.totalWeeks
        }
        val remaining = (total - current).coerceAtLeast(0)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(
                    if (isDaily) R.string.newsletter_management_progress_label_days
                    else R.string.newsletter_management_progress_label,
                    current,
                    total
                ),
                color = CymedorColor.TextCaption.color,
                style = MaterialTheme.typography.bodySmall
            )
            Text(
                text = pluralStringResource(
                    if (isDaily) R.plurals.newsletter_management_days_remaining
                    else R.plurals.newsletter_management_weeks_remaining,
                    remaining,
                    remaining
                ),
                color = CymedorColor.TextCaption.color,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Pill-shaped badge with a dot and a label, both in one status colour. Statuses are matched
 * case-insensitively, and the two paused variants share a colour and a label. Unknown statuses use
 * the caption colour and the same capitalise-first-character text as the history card.
 */
@Composable
fun StatusBadge(status: String) {
    val normalizedStatus = status.uppercase()
    val color = when (normalizedStatus) {
        "ACTIVE" -> CymedorColorsV2.FeedbackSuccess.color
        "PAUSED", "PAUSED_BY_USER" -> CymedorColorsV2.FeedbackWarning.color
        else -> CymedorColor.TextCaption.color
    }
    val label = when (normalizedStatus) {
        "ACTIVE" -> stringResource(R.string.newsletter_management_status_active)
        "PAUSED", "PAUSED_BY_USER" -> stringResource(R.string.newsletter_management_status_paused)
        "CANCELLED", "CANCELED" -> stringResource(R.string.newsletter_management_status_cancelled)
        "EXPIRED" -> stringResource(R.string.newsletter_management_status_expired)
        "COMPLETED" -> stringResource(R.string.newsletter_management_status_completed)
        else -> status.lowercase().replaceFirstChar { it.titlecase() }
    }

    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(color.copy(alpha = 0.15f))
            .padding(horizontal = 10.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(6.dp)
                .clip(CircleShape)
                .background(color)
        )
        Text(
            text = label,
            color = color,
            style = MaterialTheme.typography.labelSmall.copy(fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
        )
    }
}

/**
 * A BoxScope extension so the empty state can centre itself. onSubscriptionClick is called for
 * every row while composing, to look up that row's contact. Its result sets isActive for the card
 * and decides whether onEditClick does anything.
 */
@Composable
fun BoxScope.SubscriptionsList(
    state: NewsletterManagementViewModel.UiState.Loaded,
    selectedIds: Set<Long>,
    onSubscriptionClick: (Subscription) -> AddressBookContact?,
    onPauseClick: (subscriptionId: Long) -> Unit,
    onResumeClick: (subscriptionId: Long) -> Unit,
    onCancelClick: (subscriptionId: Long) -> Unit,
    onRowAction: (subscriptionId: Long, contact: AddressBookContact, recipientName: String) -> Unit,
    onHeaderAction: (subscriptionId: Long, address: SubscriptionAddress) -> Unit,
) {
    val history = state.history
    // The empty state appears only when all three lists are empty. The early return keeps the
    // LazyColumn from being built.
    if (state.active.isEmpty() && state.paused.isEmpty() && history.isEmpty()) {
        EmptyState(
            icon = Icons.Outlined.Email,
            title = stringResource(R.string.newsletter_management_empty_title),
            body = stringResource(R.string.newsletter_management_empty_body),
            modifier = Modifier.align(Alignment.Center)
        )
        return
    }

    // rememberSaveable keeps the expanded choice across configuration changes.
    var historyExpanded by rememberSaveable { mutableStateOf(false) }
    // Only the first three history entries are shown until expanded.
    val canCollapse = history.size > 3
    // With five history entries, the collapsed list shows three and offers the toggle. With
    // exactly three, all are shown and no toggle appears.
    val visibleHistory = if (canCollapse && !historyExpanded) history.take(3) else history

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .animateContentSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Active subscriptions come first, then paused ones, in the order the state holds them.
        items(state.active + state.paused) { subscription ->
            val contact = onSubscriptionClick(subscription)
            SubscriptionDetailsContent(
                subscription = subscription,
                address = subscription.recipientAddress,
                isPaused = subscription.id in selectedIds,
                contact = contact,
                isActive = contact != null,
                onPauseClick = { onPauseClick(subscription.id) },
                onResumeClick = { onResumeClick(subscription.id) },
                onCancelClick = { onCancelClick(subscription.id) },
                onEditClick = {
                    if (contact != null) {
                        // Checked again because onRowAction needs a non-null contact.
                        onRowAction(subscription.id, contact, subscription.recipientName)
                    }
                },
                onAddressSave = { address -> onHeaderAction(subscription.id, address) }
            )
        }
        items(visibleHistory) { subscription ->
            HistorySubscriptionCard(subscription)
        }
        // The toggle is added as its own list item only when the history is long enough to
        // collapse.
        if (canCollapse) {
            item {
                IconButton(onClick = { historyExpanded = !historyExpanded }) {
                    Icon(
                        imageVector = if (historyExpanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * Centred spinner used for any state that is neither loaded nor an error.
 */
@Composable
fun BoxScope.LoadingIndicator() {
    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
}

/**
 * Wires the view model into NewsletterManagementContent. Each action callback passes the string
 * resources to use for success and for failure. The view model reports back through actionResult,
 * and the snackbar effect shows the result and then calls clearActionResult.
 */
@Composable
fun NewsletterManagementScreen(
    onBack: () -> Unit,
    onEditContact: (Long, AddressBookContact, String) -> Unit,
    viewModel: NewsletterManagementViewModel,
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val actionResult by viewModel.actionResult.collectAsStateWithLifecycle()
    val mutatingIds by viewModel.mutatingIds.collectAsStateWithLifecycle()
    // Kept as a State rather than delegated, so the contactFor lambda reads contacts.value each
    // time it runs and sees the latest list.
    val contacts = viewModel.contacts.collectAsStateWithLifecycle()
    val isRefreshing by viewModel.isRefreshing.collectAsStateWithLifecycle()

    // Keyed on Unit, so the fetch runs once each time this screen enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.fetchSubscriptions()
    }

    NewsletterManagementContent(
        state = state,
        actionResult = actionResult,
        mutatingIds = mutatingIds,
        isRefreshing = isRefreshing,
        contactFor = { subscription -> viewModel.editRecipientContactFor(subscription, contacts.value) },
        onBack = onBack,
        onRetry = { viewModel.fetchSubscriptions() },
        onRefresh = { viewModel.refresh() },
        onPauseClick = { id -> viewModel.pauseSubscription(id, R.string.newsletter_management_action_pause_success, R.string.newsletter_management_action_pause_error) },
        onResumeClick = { id -> viewModel.resumeSubscription(id, R.string.newsletter_management_action_resume_success, R.string.newsletter_management_action_resume_error) },
        onCancelClick = { id -> viewModel.stopSubscription(id, R.string.newsletter_management_action_stop_success, R.string.newsletter_management_action_stop_error) },
        onEditContact = onEditContact,
        onAddressSave = { id, address -> viewModel.updateAddress(id, address, R.string.newsletter_management_action_address_success, R.string.newsletter_management_action_address_error) },
        onActionResultShown = { viewModel.clearActionResult() }
    )
}

/**
 * Stateless body of the screen. Every input except state and onBack has a default, so it can be
 * rendered from a fixed UiState alone.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewsletterManagementContent(
    state: NewsletterManagementViewModel.UiState,
    actionResult: NewsletterManagementViewModel.ActionResult? = null,
    mutatingIds: Set<Long> = emptySet(),
    isRefreshing: Boolean = false,
    contactFor: (Subscription) -> AddressBookContact? = { null },
    onBack: () -> Unit,
    onRetry: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onPauseClick: (Long) -> Unit = {},
    onResumeClick: (Long) -> Unit = {},
    onCancelClick: (Long) -> Unit = {},
    onEditContact: (Long, AddressBookContact, String) -> Unit = { _, _, _ -> },
    onAddressSave: (Long, SubscriptionAddress) -> Unit = { _, _ -> },
    onActionResultShown: () -> Unit = {},
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    // Keyed on actionResult, and showSnackbar suspends until the snackbar goes away. If a new
    // result arrives first, this coroutine is cancelled and onActionResultShown is not called for
    // the earlier result. The message is a string resource id resolved through the context.
    LaunchedEffect(actionResult) {
        if (actionResult != null) {
            snackbarHostState.showSnackbar(context.getString(when (actionResult) {
                is NewsletterManagementViewModel.ActionResult.Success -> actionResult.message
                is NewsletterManagementViewModel.ActionResult.Error -> actionResult.message
            }))
            onActionResultShown()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = onRefresh,
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // Loaded shows the list and Error shows the retry content. Any other UiState falls
            // through to the spinner.
            when (state) {
                is NewsletterManagementViewModel.UiState.Loaded -> SubscriptionsList(
                    state = state,
                    selectedIds = mutatingIds,
                    onSubscriptionClick = contactFor,
                    onPauseClick = onPauseClick,
                    onResumeClick = onResumeClick,
                    onCancelClick = onCancelClick,
                    onRowAction = onEditContact,
                    onHeaderAction = onAddressSave
                )

                is NewsletterManagementViewModel.UiState.Error -> ErrorRetryContent(onRetry)
                else -> LoadingIndicator()
            }
        }
    }
}

/**
 * Bold title-style text for a recipient name.
 */
@Composable
fun RecipientNameText(name: String) {
    Text(
        text = name,
        color = CymedorColor.TextDefault.color,
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
    )
}

/**
 * Passes show as always true, so the sheet's visibility depends only on whether the caller
 * composes it. skipPartiallyExpanded opens the sheet fully. Dismissing it goes to onCancel, which
 * the caller ignores while a save is in flight.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressSheet(
    subscription: Subscription,
    isPaused: Boolean,
    onSave: (SubscriptionAddress) -> Unit,
    onCancel: () -> Unit,
) {
    AnimatedBottomSheet(
        show = true,
        onDismiss = onCancel,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ) {
        AddressEditForm(
            subscription = subscription,
            isSaving = isPaused,
            onSave = onSave,
            onCancel = onCancel
        )
    }
}

/**
 * Copies an address-book Address field by field. The only change is that a blank line2 becomes
 * null.
 */
fun Address.toSubscriptionAddress(): SubscriptionAddress =
    SubscriptionAddress(
        line1 = line1,
        line2 = line2.ifBlank { null },
        city = city,
        state = state,
        zipcode = zipcode,
        country = country
    )

/**
 * Editable address form seeded from the subscription's current address, with empty fields when it
 * has none. Each field is remembered with the subscription as its key, so passing a different
 * subscription re-seeds all five fields.
 */
@Composable
fun AddressEditForm(
    subscription: Subscription,
    isSaving: Boolean,
    onSave: (SubscriptionAddress) -> Unit,
    onCancel: () -> Unit,
) {
    var line1 by rememberSaveable(subscription) { mutableStateOf(subscription.recipientAddress?.line1.orEmpty()) }
    var line2 by rememberSaveable(subscription) { mutableStateOf(subscription.recipientAddress?.line2.orEmpty()) }
    var city by rememberSaveable(subscription) { mutableStateOf(subscription.recipientAddress?.city.orEmpty()) }
    var stateAbbrev by rememberSaveable(subscription) { mutableStateOf(subscription.recipientAddress?.state.orEmpty()) }
    var zipcode by rememberSaveable(subscription) { mutableStateOf(subscription.recipientAddress?.zipcode.orEmpty()) }

    // Every field except line2 must be non-blank before saving.
    val canSave = !line1.isBlank() && !city.isBlank() && !stateAbbrev.isBlank() && !zipcode.isBlank()
    // The index is -1 when the abbreviation is blank or not found in StateData.statesAbbrev.
    // onSelected maps an index from StateData.states into StateData.statesAbbrev, so the two lists
    // are read as parallel.
    val selectedStateIndex = if (stateAbbrev.isBlank()) -1 else StateData.statesAbbrev.indexOf(stateAbbrev)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = stringResource(R.string.newsletter_management_action_address_header),
            color = CymedorColor.TextDefault.color,
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
        )
        Text(
            text = stringResource(
                R.string.newsletter_management_action_address_future_only,
                subscription.recipientName
            ),
            color = CymedorColor.TextCaption.color,
            style = MaterialTheme.typography.bodySmall
        )
        CymedorInputs.LabeledTextField(
            value = line1,
            onValueChange = { line1 = it },
            label = stringResource(R.string.newsletter_management_action_address_line1)
        )
        CymedorInputs.LabeledTextField(
            value = line2,
            onValueChange = { line2 = it },
            label = stringResource(R.string.newsletter_management_action_address_line2)
        )
        CymedorInputs.LabeledTextField(
            value = city,
            onValueChange = { city = it },
            label = stringResource(R.string.newsletter_management_action_address_city)
        )
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Box(modifier = Modifier.weight(1f)) {
                CymedorInputs.DropdownField(
                    label = stringResource(R.string.newsletter_management_action_address_state),
                    options = StateData.states,
                    selectedIndex = selectedStateIndex,
                    onSelected = { index -> stateAbbrev = StateData.statesAbbrev[index] }
                )
            }
            CymedorInputs.LabeledTextField(
                value = zipcode,
                onValueChange = { zipcode = it },
                modifier = Modifier.weight(1f),
                label = stringResource(R.string.newsletter_management_action_address_zipcode)
            )
        }
        // The label switches to the saving text, and the button is disabled while saving, so a
        // second save cannot be sent mid-request.
        ButtonComponents.PrimaryButton(
            text = stringResource(if (isSaving) R.string.newsletter_management_action_address_saving else R.string.newsletter_management_action_address_save),
            testTag = "save_address",
            onClick = {
                onSave(
                    SubscriptionAddress(
                        line1 = line1,
                        line2 = line2.ifBlank { null },
                        city = city,
                        state = stateAbbrev,
                        zipcode = zipcode,
                        country = subscription.recipientAddress?.country
                    )
                )
            },
            modifier = Modifier.fillMaxWidth(),
            isEnabled = canSave && !isSaving
        )
        // Always enabled. The AddressSheet caller decides whether cancelling while saving has any
        // effect.
        ButtonComponents.SecondaryButton(
            text = stringResource(R.string.newsletter_management_action_address_cancel),
            modifier = Modifier.fillMaxWidth(),
            onClick = onCancel
        )
    }
}

/**
 * Fixed sample subscription around a given address. It is weekly, week 3 of 8, so
 * SubscriptionProgress would fill 0.375 of the bar and show 5 weeks remaining. Its ACTIVE status
 * gets the success badge.
 */
fun sampleSubscription(address: SubscriptionAddress) = Subscription(
    id = 1L,
    cadence = "WEEKLY",
    createdAt = "2026-04-12",
    freeWithPurchase = false,
    status = "ACTIVE",
    currentWeek = 3,
    totalDays = 56,
    totalWeeks = 8,
    recipientName = "Sam Example",
    recipientAddress = address,
    newsType = "ON_DUTY"
)

/**
 * Sample address with only line1, city, state and zipcode set, so the details card shows two
 * address lines.
 */
val sampleAddress = SubscriptionAddress(
    line1 = "123 Main St",
    city = "San Diego",
    state = "CA",
    zipcode = "92101"
)
