/*
 * Renders the settings screen from a SettingsState snapshot and reports every tap through the
 * single onAction callback, so the caller decides what each SettingsItem does. Sections follow
 * SettingsCollection.entries in declaration order. Each collection's items are filtered by
 * isContactsAllowed before drawing. The delete button and the help button are fixed actions that
 * send SettingsItem.Delete and SettingsItem.NeedHelp. state.isPhoneVerified goes to every row,
 * while showBanner reaches only the header.
 */
package app.settings.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose5.CaptionText
import app.compose5.NotificationPermissionGate
import app.compose5.PhoneRow
import app.compose5.SettingsRow
import app.ui8.SectionWithTitle
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColorsV2
import com.cymedor.android.features.elrador.newprofile.models.SettingsCollection
import com.cymedor.android.features.elrador.newprofile.models.SettingsItem
import com.cymedor.android.features.settings.SettingsViewModel

/**
 * The settings screen as a full-size box on the secondary background. The box holds a scrolling
 * column with the header, one section per non-empty SettingsCollection, the caption and the
 * delete-account button; the help button floats over the column at the bottom end.
 */
@Composable
fun SettingsContent(
    onAction: (SettingsItem) -> Unit,
    state: SettingsViewModel.SettingsState,
    showBanner: Boolean,
    title: String,
    isContactsAllowed: Boolean,
) {
    val background = CymedorColor.BackgroundSecondary.getColor()
    Box(Modifier.fillMaxSize().background(background, RectangleShape)) {
        // The column scrolls as a whole on its own remembered scroll state, while the help button
        // sits outside it in the Box and does not scroll.
        Column(
            Modifier.fillMaxSize().background(background, RectangleShape).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // These are positional arguments, so they must stay in PhoneRow's parameter order:
            // name, email, phone, letters sent, letters remaining, banner flag, avatar.
            PhoneRow(
                state.fullName,
                state.email,
                state.phone,
                state.lettersSent,
                state.lettersRemaining,
                showBanner,
                state.avatarUrl,
            )
            // A collection whose filtered list is empty is skipped: no title, no section.
            for (collection in SettingsCollection.entries) {
                // Contacts upload is only listed when contacts are allowed
                val items = collection.items.filter { it != SettingsItem.ContactsUpload || isContactsAllowed }
                // With contacts disallowed, a collection whose only item is ContactsUpload filters
                // to an empty list and is skipped.
                if (items.isEmpty()) continue
                // A collection with no title resource passes a null title to the section.
                SectionWithTitle(title = collection.title?.let { stringResource(it) }) {
                    for (item in items) {
                        // Every row gets the same phone-verified flag and the same onAction
                        // callback.
                        SettingsRow(item, state.isPhoneVerified, onAction)
                    }
                }
                // The notifications prompt follows the Account collection.
                if (collection == SettingsCollection.Account) {
                    // The gate is only reached after the Account section draws, so if Account
                    // filters to empty the continue above skips the gate too.
                    NotificationPermissionGate()
                }
            }
            // The caption repeats the title passed in, which ProfileHomeContent fills with the
            // version text.
            CaptionText(title)
            TextButton(
                onClick = { onAction(SettingsItem.Delete) },
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 16.dp),
            ) {
                Text(
                    stringResource(R.string.delete_account),
                    color = CymedorColorsV2.FeedbackError.getColor(),
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
        // This button is aligned within the Box, not the Column, so it stays 24 dp from the
        // bottom-end corner while the column scrolls beneath it.
        FloatingActionButton(
            onClick = { onAction(SettingsItem.NeedHelp) },
            modifier = Modifier.align(Alignment.BottomEnd).padding(end = 24.dp, bottom = 24.dp),
            containerColor = CymedorColor.ButtonPrimaryActive.getColor(),
        ) {
            Icon(Icons.AutoMirrored.Filled.Chat, contentDescription = stringResource(R.string.settings_need_help))
        }
    }
}
