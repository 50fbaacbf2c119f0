/*
 * Renders a squad's settings page as a scrolling column under a banner whose back arrow calls
 * onBack. It keeps no state of its own: each row only passes its tap to one of the callbacks, and
 * isOwner alone decides which rows appear. An owner sees a details group, a membership group and a
 * delete row. Anyone else sees only a leave row.
 */
package com.cymedor.android.elrador.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui8.ThemedComponents
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * A squad's settings. Its admin updates the name, photo and address, manages the members and
 * deletes the squad; any other member can leave it.
 */
@Composable
fun ManageSquadContent(
    isOwner: Boolean,
    onEditName: () -> Unit,
    onEditPhoto: () -> Unit,
    onEditAddress: () -> Unit,
    onManageMembers: () -> Unit,
    onInvite: () -> Unit,
    onDeleteSquad: () -> Unit,
    onLeaveSquad: () -> Unit,
    onBack: () -> Unit,
) {
    // The Scaffold's padding is applied first, so the background starts below the banner. The 16dp
    // padding comes after verticalScroll, so it pads the scrolled content and not the visible
    // viewport.
    Scaffold(topBar = { ThemedComponents.Banner(text = stringResource(R.string.squad_settings), onBack = onBack) }) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize().background(CymedorColor.BackgroundSecondary.getColor())
                .verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The two branches exclude each other: an owner gets no leave row, and a non-owner
            // gets no edit, invite or delete rows.
            if (isOwner) {
                CaptionText(stringResource(R.string.manage_squad_section))
                // Dividers go only between rows, so the last row in a group has none after it.
                ContentColumn {
                    ClickableText(stringResource(R.string.update_squad_name), onEditName)
                    SecondaryDivider()
                    ClickableText(stringResource(R.string.update_squad_photo), onEditPhoto)
                    SecondaryDivider()
                    ClickableText(stringResource(R.string.update_squad_address), onEditAddress)
                }
                CaptionText(stringResource(R.string.manage_membership_section))
                ContentColumn {
                    ClickableText(stringResource(R.string.manage_members), onManageMembers)
                    SecondaryDivider()
                    ClickableText(stringResource(R.string.invite_supporters), onInvite)
                }
                // The delete row sits in its own group with no caption and uses the error text
                // color, as the leave row below does.
                ContentColumn {
                    ClickableText(stringResource(R.string.delete_support_squad), onDeleteSquad, CymedorColor.TextError.getColor())
                }
            } else {
                ContentColumn {
                    ClickableText(stringResource(R.string.leave_squad), onLeaveSquad, CymedorColor.TextError.getColor())
                }
            }
        }
    }
}
