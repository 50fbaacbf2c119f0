package app.squad.ui

import androidx.compose.runtime.MutableState
import app.analytics2.FirebaseEventSender
import app.analytics2.FunnelEvents
import com.cymedor.android.elrador.ui.screens.ShareSquadInviteMode
import com.cymedor.android.elrador.ui.viewmodels.ShareSquadInviteViewModel

/**
 * Starts the invite flow once when the screen is opened with [autoCreate] set and a non-blank
 * squad name; [createInProgress] keeps it from running again.
 */
suspend fun ShareSquadInviteAutoCreateEffect(autoCreate: Boolean, analytics: FirebaseEventSender, squadId: Long, viewModel: ShareSquadInviteViewModel, createInProgress: MutableState<Boolean>, squadNameInput: MutableState<String>, flowSource: MutableState<String>, inviteMode: MutableState<ShareSquadInviteMode>, showInvite: MutableState<Boolean>) {
    if (autoCreate) {
        if (!createInProgress.value) {
            if (squadNameInput.value.isNotBlank()) {
                // The flag is set before anything else so later runs skip this. A blank name
                // leaves the flag unset, so a later run with a name can still start.
                createInProgress.value = true
                // The same source string is stored and logged, so later events and this analytics
                // event agree.
                flowSource.value = "create_flow"
                analytics.logEvent(FunnelEvents.squadInviteCodeViewedEvent(squadId, "create_flow"))
                viewModel.initialize(squadId)
                inviteMode.value = ShareSquadInviteMode.CREATE
                showInvite.value = true
            }
        }
    }
}
