/*
 * Renders a squad's member list with per-row role controls and confirmation dialogs.
 * ElraDorMembersList keeps three pieces of remembered state: the selected user, the pending
 * AdminAction and a dialog flag. A row's button callbacks set all three, and the next
 * recomposition shows the matching ConfirmDialog, whose confirm button hands that user to
 * onRoleChange or onRemoveMember. ElraDorMemberRow only decides which buttons appear and whether
 * they are enabled. It decides from the editable flag, whether the row is the current user's, and
 * the member's role.
 */
package com.cymedor.android.elrador.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import composables.ConfirmDialog

import com.cymedor.android.R
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.elrador.data.models.ElraDorRoles
import com.cymedor.android.elrador.data.models.ElraDorUser

import kotlinx.coroutines.flow.SharedFlow

import modifiers.withShape

import app.ui8.RemoteImage
import app.ui8.Spacers
import app.ui8.ThemedComponents

/**
 * isAdmin means the viewer may edit roles, and isOwner marks the row as the current user's own.
 * With isAdmin, the role toggle is shown but disabled on one's own row, and the remove button is
 * hidden there. Without isAdmin, only ADMIN rows get a button, a permanently disabled remove_admin
 * label that only displays the role; other rows show no buttons.
 */
@Composable
fun ElraDorMemberRow(
    modifier: Modifier = Modifier,
    user: ElraDorUser,
    isAdmin: Boolean,
    isOwner: Boolean,
    onAction: () -> Unit,
    onRemove: () -> Unit,
) {
    // Modifier order matters: background comes first so the colour spans the padding, and
    // height(48.dp) follows padding(16.dp), so the content area is 48 dp and the whole row is 16 +
    // 48 + 16 = 80 dp tall.
    Row(
        verticalAlignment = Alignment.CenterVertically,

        modifier = modifier.background(CymedorColor.BackgroundPrimary.getColor())
            .padding(16.dp)
            .height(48.dp)
            .fillMaxWidth()
    ) {
        // aspectRatio(1f) against the 48 dp content height makes the photo a 48 dp square before
        // it is clipped to a circle; the member's full name feeds the accessibility description.
        RemoteImage(
            url = user.memberPhotoUrl,
            fallbackRes = R.drawable.profile_placeholder,
            contentScale = ContentScale.Crop,
            modifier = Modifier.withShape(CircleShape).aspectRatio(1f),
            contentDescription = stringResource(
                R.string.cd_support_squad_member_image,
                user.memberFullName.toString()
            )
        )
        Spacers.spacerHeight(16.dp)

        // weight(1f) gives the name all leftover width, pushing any buttons to the row's end.
        Text(
            text = user.memberFullName.toString(),
            modifier = Modifier.weight(1f),
            color = CymedorColor.TextDefault.getColor()
        )

        if (isAdmin) {
            IconButton(
                onClick = onAction,
                enabled = !isOwner
            ) {
                // Only the MEMBER role offers add_admin; every other role shows remove_admin, the
                // same split the list uses to pick the dialog.
                Text(
                    text = stringResource(
                        if (user.role == ElraDorRoles.MEMBER) R.string.add_admin else R.string.remove_admin
                    )
                )
            }
            if (!isOwner) {
                IconButton(
                    onClick = onRemove
                ) {
                    Text(text = "Remove Member")
                }
            }
        } else if (user.role == ElraDorRoles.ADMIN) {
            IconButton(
                onClick = onAction,
                enabled = false
            ) {
                Text(text = stringResource(R.string.remove_admin))
            }
        }
    }
}

@Composable
fun ElraDorMembersList(
    retryFlow: SharedFlow<Unit>,
    editable: Boolean = false,
    status: NetRequestStatus<List<ElraDorUser>?>,
    onRetry: () -> Unit,
    onRemoveMember: (ElraDorUser) -> Unit,
    onRoleChange: (ElraDorUser) -> Unit
) {
    // Dialog state lives in the list rather than in rows, so one dialog serves every row.
    // Dismissing only clears showDialog, leaving selectedUser and adminAction set until another
    // row click overwrites them.
    val selectedUser = remember { mutableStateOf<ElraDorUser?>(null) }
    val adminAction = remember { mutableStateOf<AdminAction>(AdminAction.None) }
    val showDialog = remember { mutableStateOf(false) }
    // Recomputed only when status changes; a null value yields an empty list and so no rows.
    val squadMembersList = remember(status) { status.value ?: emptyList() }

    // Both conditions are needed because the dialog names the selected user and hands that user
    // back through the callbacks.
    if (showDialog.value && selectedUser.value != null) {
        val selectedUserName = selectedUser.value?.memberFullName ?: ""
        // AdminAction.None, the initial value, falls to the else branch, so no dialog appears even
        // if showDialog is true.
        when (adminAction.value) {
            AdminAction.AddAdmin -> {
                // Adding and removing admin both call onRoleChange with the same user and no
                // direction, so the caller must infer the change from that user's current role.
                ConfirmDialog(
                    message = stringResource(R.string.confirm_add_member_admin, selectedUserName),
                    primaryButtonText = stringResource(R.string.add_admin),
                    isDestructive = false,
                    owner = selectedUserName,
                    onPrimaryButtonClick = { selectedUser.value?.let { onRoleChange(it) } },
                    onDismiss = { showDialog.value = false }
                )
            }
            // Same callback as AddAdmin; only the wording and the isDestructive flag differ.
            AdminAction.RemoveAdmin -> {
                ConfirmDialog(
                    message = stringResource(R.string.confirm_remove_member_admin, selectedUserName),
                    primaryButtonText = stringResource(R.string.remove_admin),
                    isDestructive = true,
                    owner = selectedUserName,
                    onPrimaryButtonClick = { selectedUser.value?.let { onRoleChange(it) } },
                    onDismiss = { showDialog.value = false }
                )
            }
            // Member removal is the one action routed to onRemoveMember instead of onRoleChange.
            AdminAction.RemoveMember -> {
                ConfirmDialog(
                    message = stringResource(
                        R.string.confirm_remove_member_support_squad,
                        selectedUserName
                    ),
                    primaryButtonText = "Remove Member",
                    isDestructive = true,
                    owner = selectedUserName,
                    onPrimaryButtonClick = { selectedUser.value?.let { onRemoveMember(it) } },
                    onDismiss = { showDialog.value = false }
                )
            }
            else -> {}
        }
    }
    Column {
        ThemedComponents.Banner(
            text = stringResource(R.string.support_squad_members),
            onBack = onRetry
        )
        // Items are keyed by position (key = null). Each row's isOwner compares the member id as a
        // string with the current user's id; with no current user the comparison is always false,
        // so every row counts as someone else's.
        LazyColumn(
            modifier = Modifier.background(CymedorColor.BackgroundSecondary.getColor()),
            content = {
                items(
                    count = squadMembersList.size,
                    itemContent = { index ->
                        ElraDorMemberRow(
                            user = squadMembersList[index],
                            isAdmin = editable,
                            isOwner = squadMembersList[index].memberId.toString() == CurrentUser.getCurrent()?.id,
                            onAction = {
                                selectedUser.value = squadMembersList[index]
                                adminAction.value =
                                    if (squadMembersList[index].role == ElraDorRoles.MEMBER) {
                                        // A MEMBER gets the add dialog; any other role gets the
                                        // remove dialog.
                                        AdminAction.AddAdmin
                                    } else {
                                        AdminAction.RemoveAdmin
                                    }
                                showDialog.value = true
                            },
                            onRemove = {
                                selectedUser.value = squadMembersList[index]
                                adminAction.value = AdminAction.RemoveMember
                                showDialog.value = true
                            }
                        )
                    },
                    key = null,
                    contentType = { null }
                )
            }
        )
    }
}
