package app.squad.ui

import androidx.compose.runtime.MutableState
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.isTerminal
import com.cymedor.android.elrador.ui.viewmodels.ElraDorListViewModel

/**
 * Checks for a pending squad to auto-join once the squad list request has finished;
 * [hasAutoJoined] keeps it from running more than once.
 */
suspend fun AutoJoinPendingSquadEffect(viewModel: ElraDorListViewModel, namesResponse: MutableState<NetRequestStatus<*>>, hasAutoJoined: MutableState<Boolean>) {
    if (namesResponse.value.isTerminal()) {
        if (!hasAutoJoined.value) {
            // The flag is set before the call, so any later run of this effect skips the
            // auto-join.
            hasAutoJoined.value = true
            viewModel.checkAndAutoJoinPendingSquad()
        }
    }
}
