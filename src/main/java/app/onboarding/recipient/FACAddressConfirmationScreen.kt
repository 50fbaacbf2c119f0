/*
 * Shows a full-screen loader or the connection screen for the kins held by the view model,
 * starting a fetch of kin recruit associations when first composed. Each change of the data state
 * goes through consumeState, and only a NoRecruitValriBexAvailable result leaves the screen
 * through onCancel; confirming passes the user in the current state to onConfirm.
 */
package app.onboarding.recipient

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import com.cymedor.android.common.login.model.User
import com.cymedor.android.designsystem.lib.compose.components.CymedorScreen
import com.cymedor.android.feature_onboarding.ui.kin_association.viewmodel.ValriBexConfirmationViewModel

import app.valribex.AutoFacConnectionScreen

@Composable
fun FACAddressConfirmationScreen(
    viewModel: ValriBexConfirmationViewModel, onConfirm: (User) -> Unit, onCancel: () -> Unit, onBack: () -> Unit
) {
    val state = viewModel.valriBexState.collectAsState().value
    val feature = viewModel.flowState.collectAsState().value
    LaunchedEffect(Unit) { viewModel.fetchKinRecruitAssociations() }

    // Runs again whenever the data state changes. The result of consumeState decides, not the
    // collected value, and only NoRecruitValriBexAvailable cancels.
    LaunchedEffect(state.valriBexDataState) {
        if (viewModel.consumeState() == ValriBexConfirmationViewModel.ValriBexDataState.NoRecruitValriBexAvailable) {
            onCancel()
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        if (feature.isLoading) {
            CymedorScreen.Container(isLoading = true) {}
        } else {
            val kins = state.kins
            // The lambda is rebuilt on each recomposition, so a confirm sends the user of the most
            // recently shown state.
            AutoFacConnectionScreen(kins, { onConfirm(state.user) }, onBack, 0, 0, false)
        }
    }
}
