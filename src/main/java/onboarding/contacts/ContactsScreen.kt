/*
 * Renders a list of device contacts in which the user assigns each contact a relationship from a
 * dropdown. ContactsScreen owns the selection state, a saveable map from contact id to
 * relationship ordinal. Each ContactRow reads its own entry to show the current choice and writes
 * back through a ContactRelationshipSetter. The footer receives the same state, the onSubmit
 * callback and an enabled flag computed from that state. While loading is true, a translucent
 * layer with a spinner is drawn over the whole screen.
 */
package onboarding.contacts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cymedor.android.R
import com.cymedor.android.feature_onboarding.rest.model.SystemDeviceContact
import com.cymedor.android.feature_onboarding.ui.invite_supporters.adapter.DeviceContactsRelationshipAdapter
import app.invite.contacts.DeviceContactRelationshipWrapper
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

@Composable
fun ContactsScreen(
    contacts: List<SystemDeviceContact>,
    loading: Boolean,
    onSubmit: (List<DeviceContactRelationshipWrapper>) -> Unit,
    onBack: () -> Unit,
    titleResId: Int = 7,
    textResId: Int = 7
) {
    // rememberSaveable keeps the id-to-ordinal map across recomposition and restored instance
    // state. It starts empty, so no contact has a relationship at first.
    val selectedIdToRelationship: MutableState<Map<Long, Int>> = rememberSaveable { mutableStateOf(emptyMap()) }

    // This is true only when the list is non-empty and every listed contact id has an entry.
    // Entries for ids that are no longer in the list do not affect it. For example, ids 1 and 2
    // with {1→0} give false, and adding 2→3 makes it true.
    val enabled = contacts.isNotEmpty() && contacts.all { contact -> selectedIdToRelationship.value.containsKey(contact.id) }

    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TitleTextContent(
                    titleResId = titleResId,
                    textResId = textResId,
                )
            },
            bottomBar = {
                InviteFooterContent(
                    enabled = enabled,
                    contacts = contacts,
                    selectedIds = selectedIdToRelationship,
                    onSelectContact = onSubmit,
                    onBack = onBack,
                )
            },
            containerColor = CymedorColor.BackgroundSecondary.getColor(),
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { padding ->
            LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
                // Keying items by contact id keeps each row's remembered state, such as its
                // dropdown flag, with the same contact when the list is reordered. Ids must be
                // unique, because LazyColumn rejects duplicate keys.
                itemsIndexed(contacts, key = { _, contact -> contact.id }) { _, contact ->
                    // The stored value is the ordinal of the chosen relationship
                    val relId = selectedIdToRelationship.value[contact.id]
                    // The stored ordinal is turned back into the enum constant, so the enum order
                    // must match the order in use when the value was written. Ordinal 2 is the
                    // third constant, and an ordinal outside the constants' range throws.
                    val relationship = if (relId != null) DeviceContactsRelationshipAdapter.Relationship.values()[relId] else null
                    ContactRow(
                        contact = contact,
                        relationship = relationship,
                        onSelect = remember(selectedIdToRelationship, contact) {
                            ContactRelationshipSetter(contact, selectedIdToRelationship)
                        },
                    )
                }
            }
        }

        // This layer is drawn after the Scaffold inside the same Box, so it appears on top of it.
        if (loading) {
            // Dimmed overlay with a spinner on top of the screen
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f)),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    color = CymedorColor.Orange400.getColor(),
                )
            }
        }
    }
}

/**
 * Shows one contact as a row with an initials avatar, the name cut to one line and a pill that
 * opens a dropdown of every relationship option. The picked option is only reported through
 * onSelect; storing it is left to the caller.
 */
@Composable
fun ContactRow(
    contact: SystemDeviceContact,
    relationship: DeviceContactsRelationshipAdapter.Relationship?,
    onSelect: (DeviceContactsRelationshipAdapter.Relationship) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The open flag for the dropdown belongs to this row and is not saved, so it goes back to
    // closed whenever the row leaves composition.
    val (expanded, setExpanded) = remember { mutableStateOf(false) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Initials come from the first letter of at most the first two space-separated pieces,
        // uppercased. "Mary Ann Smith" gives "MA", and an empty name gives "". Empty pieces are
        // dropped after the first two are taken, so "Ann  Lee" with two spaces gives only "A".
        val initials = contact.fullName.split(" ").take(2).mapNotNull { part -> part.firstOrNull()?.uppercaseChar() }.joinToString(separator = "") { it.toString() }
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(CymedorColor.Gray400.getColor().copy(alpha = 0.2f)),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = initials,
                color = CymedorColor.TextCaption.getColor(),
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp, fontWeight = FontWeight.SemiBold),
            )
        }
        Text(
            text = contact.fullName,
            modifier = Modifier.weight(1f),
            color = CymedorColor.TextDefault.getColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge.copy(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
        )
        // This Box is the DropdownMenu's anchor, so the menu opens next to the pill.
        Box {
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(CymedorColor.BackgroundPrimary.getColor())
                    .clickable { setExpanded(true) }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Shows the chosen option's label, or the hint string when nothing is chosen. A
                // chosen option whose label is null also falls back to the hint.
                Text(
                    text = relationship?.stringValue ?: stringResource(id = R.string.select_relationship_hint),
                    color = if (relationship != null) CymedorColor.TextDefault.getColor() else CymedorColor.TextCaption.getColor(),
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp),
                )
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = CymedorColor.TextCaption.getColor(),
                )
            }
            // Dismissing the menu by tapping outside only closes it. onSelect is not called, so
            // the stored choice stays as it was.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { setExpanded(false) },
                shape = RoundedCornerShape(14.dp),
                containerColor = CymedorColor.BackgroundPrimary.getColor(),
            ) {
                // Lists every enum constant in declaration order, which is the same order as the
                // ordinals stored by the setter. A null label shows as an empty item, and a click
                // reports the option before closing the menu.
                DeviceContactsRelationshipAdapter.Relationship.values().forEach { option ->
                    DropdownMenuItem(
                        text = { Text(text = option.stringValue.orEmpty()) },
                        onClick = {
                            onSelect(option)
                            setExpanded(false)
                        },
                    )
                }
            }
        }
    }
}
