/*
 * Adapts the details screen's callbacks to SquadDetailContent, mostly renaming them. It supplies
 * one behaviour of its own: copying the squad's address to the clipboard.
 */
package com.cymedor.android.elrador.ui.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.elrador.data.models.ElraDorDetail

/**
 * A squad's detail: its banner, address, members, letters left and activity. The banner's edit
 * opens the settings; the members tile the members; a copied address goes to the clipboard.
 */
@Composable
fun ElraDorDetailsScreen(
    uiState: NetRequestStatus<ElraDorDetail>,
    isAdmin: Boolean,
    onSettings: () -> Unit,
    onMembers: () -> Unit,
    onWriteLetter: () -> Unit,
    onDonate: () -> Unit,
    onShareInvite: () -> Unit,
    onLeave: () -> Unit,
    onDelete: () -> Unit,
) {
    val context = LocalContext.current
    // Keyed on context, the lambda keeps its identity until the context changes. It fetches the
    // clipboard service afresh on each copy.
    val onCopyAddress = remember(context) {
        { address: String ->
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "address" is the clip's label. Setting the primary clip replaces whatever the
            // clipboard held before.
            clipboard.setPrimaryClip(ClipData.newPlainText("address", address))
        }
    }
    // Only admins get canInvite. The members callback is wired to onInviteMembers, and the
    // settings callback to onEditSquad.
    SquadDetailContent(
        uiState = uiState,
        canInvite = isAdmin,
        onEditSquad = onSettings,
        onInviteMembers = onMembers,
        onWriteLetters = onWriteLetter,
        onDonateTokens = onDonate,
        onShareInvite = onShareInvite,
        onLeaveSquad = onLeave,
        onDeleteSquad = onDelete,
        onCopyAddress = onCopyAddress,
        onSaveName = null,
    )
}
