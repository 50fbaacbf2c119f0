/*
 * Renders the phone-number entry step of verification and routes view-model events back to the
 * caller. Two view-model flows are collected as state, and a locally remembered PhoneNumberState
 * is owned here and handed to the content and bottom-bar composables. Keyed effects send country
 * changes to the view model, show plain message errors as a toast and call onChangeAccount after a
 * successful send. Errors of the specific error type open a bottom sheet instead of a toast.
 */
package app.phoneverification.ui

import android.widget.Toast
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel
import country.CountryCode
import app.ui8.PhoneNumberState
import app.ui8.AnimatedBottomSheet
import app.analytics2.FirebaseEventSender
import androidx.compose.runtime.collectAsState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhoneNumberScreen(
    onChangeAccount: () -> Unit,
    onClose: () -> Unit,
    viewModel: VerificationViewModel,
    firebaseEventSender: FirebaseEventSender
) {
    val context = LocalContext.current

    //region properties

    val phoneVerificationState by viewModel.phoneVerificationState.collectAsState()
    val flowState by viewModel.flowState.collectAsState()

    // Non-null only when the current error is a SpecificErrorState, and the bottom sheet's
    // visibility depends on exactly that.
    val specificError = flowState.error as? VerificationViewModel.SpecificErrorState

    //endregion

    //region vars

    var uiState by remember {
        // Remembered, so user edits survive recomposition, and only PhoneNumberContent replaces
        // it, through onUiStateChange.
        mutableStateOf(
            PhoneNumberState("1", CountryCode.Default, "", false)
        )
    }
    //endregion

    //region effects
    LaunchedEffect(uiState.detectedCountry) {
        // Runs on first composition with CountryCode.Default, and again each time the detected
        // country changes.
        viewModel.updateSelectedCountry(uiState.detectedCountry)
    }

    // Re-runs only when the error value changes. Specific errors are skipped so they appear only
    // in the sheet, and errors that are not MessageError are not shown here.
    LaunchedEffect(key1 = flowState.error) {
        val generalError = flowState.error
        if (generalError != null) {
            if (generalError !is VerificationViewModel.SpecificErrorState) {
                if (generalError is IViewModel.UiError.MessageError) {
                    Toast.makeText(context, generalError.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    // Reads the outcome through consumeStatus rather than the collected value; every result except
    // SendSucceeded is ignored.
    LaunchedEffect(phoneVerificationState.status) {
        when (viewModel.consumeStatus()) {
            VerificationViewModel.VerificationStatus.SendSucceeded -> {
                onChangeAccount()
            }
            else -> Unit
        }
    }
    //endregion

    //region layout

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { },
        bottomBar = {
            SendCodeContent(
                uiState = uiState,
                viewModel = viewModel,
                onSkip = onClose,
            )
        },
        containerColor = CymedorColor.BackgroundSecondary.getColor(),
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { paddingValues ->
        PhoneNumberContent(
            modifier = Modifier.padding(paddingValues),
            uiState = uiState,
            onUiStateChange = { uiState = it },
            firebaseEventSender = firebaseEventSender,
        )
    }

    // The dismiss callback is empty, so visibility follows only whether specificError is null.
    AnimatedBottomSheet(
        show = specificError != null,
        onDismiss = { },
    ) {
        PhoneVerificationContent(
            error = specificError,
            viewModel = viewModel,
        )
    }

    //endregion
}
