/*
 * Compose screen for choosing device contacts to invite. ContactList keeps a saveable search query
 * and a saveable set of selected contact ids. On each query or list change it filters contacts by
 * name, buckets them by uppercase first letter and sorts the buckets, then lists a header plus one
 * ContactRow per contact in a LazyColumn. InfoBanner is the stateless search field, and
 * renderInitials draws each row's avatar. Tapping a row toggles its id, and the Invite button
 * hands the caller every contact whose id is in the set, while a dimmed spinner layer is drawn
 * over everything while isLoading is true.
 */
package onboarding.contacts

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.feature_onboarding.rest.model.SystemDeviceContact

@Composable
fun renderInitials(fullName: String, modifier: Modifier = Modifier) {
    // Splits on single spaces and keeps the first two pieces, and mapNotNull drops empty pieces,
    // so "ada  lovelace" gives ["ada", ""] and yields just "A", while an empty name yields no
    // initials at all.
    val initials = fullName.split(" ").take(2).mapNotNull { it.firstOrNull()?.uppercaseChar()?.toString() }.joinToString("")
    // Fixed 40dp circle tinted with grey at 20% alpha, with the letters centred.
    Box(
        modifier = modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(CymedorColor.Gray400.getColor().copy(alpha = 0.2f)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            initials,
            color = CymedorColor.TextCaption.getColor(),
            style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        )
    }
}

@Composable
fun ContactRow(contact: SystemDeviceContact, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Clickable is applied before padding, so the padded area is part of the tap target, and the
    // row is tinted orange at 10% alpha while selected.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(if (selected) CymedorColor.Orange400.getColor().copy(alpha = 0.1f) else Color.Transparent)
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        renderInitials(contact.fullName)
        // Weight 1 lets the text column take all space left over by the avatar and checkbox,
        // keeping the checkbox at the row's end, and both lines ellipsize at one line.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                contact.fullName,
                color = CymedorColor.TextDefault.getColor(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            )
            // First phone number, falling back to the first e-mail address
            val subtitle = contact.phoneNumber.firstOrNull() ?: contact.emailAddresses.firstOrNull()
            // A contact with neither a phone number nor an e-mail address shows only its name.
            if (subtitle != null) {
                Text(
                    subtitle,
                    color = CymedorColor.TextCaption.getColor(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp)
                )
            }
        }
        AnimatedVisibility(visible = true, enter = scaleIn(initialScale = 0.8f) + fadeIn()) {
            // With onCheckedChange null the checkbox only displays state, and taps are handled by
            // the row's clickable, which toggles the selection.
            Checkbox(checked = selected, onCheckedChange = null)
        }
    }
}

/**
 * Stateless search field, where the caller owns query and must write each value from onQueryChange
 * back into it or typing has no effect.
 */
@Composable
fun InfoBanner(query: String, onQueryChange: (String) -> Unit, placeholder: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(CymedorColor.BackgroundPrimary.getColor())
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            Icons.Filled.Search,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = CymedorColor.TextCaption.getColor()
        )
        BasicTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier.weight(1f),
            textStyle = MaterialTheme.typography.bodyLarge.copy(
                color = CymedorColor.TextDefault.getColor(),
                fontSize = 16.sp
            ),
            singleLine = true,
            cursorBrush = SolidColor(CymedorColor.Orange400.getColor()),
            decorationBox = { innerTextField ->
                Box {
                    // The placeholder and innerTextField share one Box, so the hint sits at the
                    // same position as the text and disappears as soon as the query is non-empty.
                    if (query.isEmpty()) {
                        Text(
                            placeholder,
                            color = CymedorColor.TextCaption.getColor(),
                            style = MaterialTheme.typography.bodyLarge.copy(fontSize = 16.sp)
                        )
                    }
                    innerTextField()
                }
            }
        )
    }
}

/**
 * Callers get back the chosen contacts through onInvite, and Skip calls onDismiss without passing
 * any selection.
 */
@Composable
fun ContactList(
    contacts: List<SystemDeviceContact>,
    isLoading: Boolean,
    onInvite: (List<SystemDeviceContact>) -> Unit,
    onDismiss: () -> Unit,
    progress: Int = 7,
    totalSteps: Int = 7
) {
    var query by rememberSaveable { mutableStateOf("") }
    // Recomputed only when contacts or query change, and a blank query keeps every contact while
    // otherwise names must contain the query ignoring case. Grouping compares strings, so "42
    // Taxi" and an empty name land in "#", which sorts before "A" (code 35 below 65), and "Émile"
    // forms an "É" group that sorts after "Z".
    val groups = remember(contacts, query) {
        val filtered = if (query.isBlank()) contacts else contacts.filter { it.fullName.contains(query, ignoreCase = true) }
        // Contacts whose name does not start with a letter are grouped under "#"
        filtered.groupBy { it.fullName.firstOrNull()?.let { ch -> if (ch.uppercaseChar().isLetter()) ch.uppercaseChar().toString() else "#" } ?: "#" }
            .map { (letter, items) -> ContactGroup(letter, items) }
            .sortedBy { it.letter }
    }
    // Selections are kept by id and survive query changes, so contacts hidden by the current
    // filter stay selected and counted.
    val selectedIds = rememberSaveable { mutableStateOf(setOf<Long>()) }
    // False both when there are no contacts at all and when the filter matches none, and the
    // branch below picks the message from contacts itself.
    val hasContacts = groups.isNotEmpty()
    val selectedSize = selectedIds.value.size

    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                Text(
                    "Contacts",
                    modifier = Modifier.padding(16.dp),
                    color = CymedorColor.TextDefault.getColor()
                )
            },
            bottomBar = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextButton(onClick = onDismiss) {
                        Text("Skip")
                    }
                    // Filters the full contacts list rather than the visible groups, so hidden
                    // selected contacts are included and the result keeps the input list order.
                    Button(
                        onClick = { onInvite(contacts.filter { selectedIds.value.contains(it.id) }) },
                        modifier = Modifier.weight(1f),
                        enabled = selectedSize > 0
                    ) {
                        // The count includes selected contacts that the current filter hides.
                        Text("Invite ($selectedSize)")
                    }
                }
            },
            containerColor = CymedorColor.BackgroundSecondary.getColor(),
            contentWindowInsets = WindowInsets(0, 0, 0, 0)
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            ) {
                InfoBanner(
                    query = query,
                    onQueryChange = { query = it },
                    placeholder = "Search contacts",
                    modifier = Modifier.padding(16.dp)
                )
                // Empty state fills the remaining height with "No contacts" for an empty input
                // list or "No results" when only the filter removed everything.
                if (!hasContacts) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(
                            if (contacts.isEmpty()) "No contacts" else "No results",
                            color = CymedorColor.TextCaption.getColor()
                        )
                    }
                } else {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // Each group emits a header keyed by its letter string followed by its
                        // contacts keyed by Long id, and LazyColumn rejects a key used twice, so
                        // two contacts sharing an id would fail here.
                        groups.forEach { group ->
                            item(key = group.letter) {
                                Text(
                                    group.letter,
                                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                    color = CymedorColor.TextCaption.getColor()
                                )
                            }
                            // Each tap builds a new set with minus or plus and assigns it, and
                            // replacing the state value is what makes the rows and the Invite
                            // count recompose.
                            items(group.contacts, key = { it.id }) { contact ->
                                ContactRow(
                                    contact = contact,
                                    selected = selectedIds.value.contains(contact.id),
                                    onClick = {
                                        selectedIds.value = if (selectedIds.value.contains(contact.id)) {
                                            selectedIds.value - contact.id
                                        } else {
                                            selectedIds.value + contact.id
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
        // Drawn after the Scaffold inside the same Box, so it paints on top of the whole screen
        // with black at 50% alpha and a centred spinner.
        if (isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = CymedorColor.Orange400.getColor())
            }
        }
    }
}
