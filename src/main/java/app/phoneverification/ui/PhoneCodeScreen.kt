/*
 * Builds the phone code entry screen as a Scaffold, with verification buttons in the bottom bar
 * and the code entry content in the body. Remembered states for the code, its validity, a
 * countdown and resend permission are passed as MutableState objects, so the children's writes
 * recompose this screen. Beside the layout, three effects run: a resend countdown, an error toast
 * effect and a status effect that hands off to ConsumeStatusEffect.
 */
package app.phoneverification.ui

import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.cymedor.android.R
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel
import app.analytics2.FirebaseEventSender
import androidx.compose.foundation.layout.WindowInsets
import kotlinx.coroutines.delay

@Composable
fun PhoneCodeScreen(
    onChangeAccount: () -> Unit,
    analytics: FirebaseEventSender,
    viewModel: VerificationViewModel,
) {
    // This is resolved here because stringResource is composable and cannot be called inside the
    // effect that uses the text.
    val resendText = stringResource(R.string.code_resent)
    val codeState = remember { mutableStateOf("") }
    val codeValidState = remember { mutableStateOf(false) }
    val viewState = viewModel.phoneVerificationState.collectAsState()
    val flowState by viewModel.flowState.collectAsState()
    val context = LocalContext.current
    // Holds the seconds left before a resend is allowed; the countdown effect resets it to 15 at
    // each start.
    val timer = remember { mutableIntStateOf(15) }
    val canResendState = remember { mutableStateOf(false) }
    // Serves as a restart key, not a time: it is handed to the buttons as resendCount, and any new
    // value cancels and relaunches the countdown effect.
    val resendTimer = remember { mutableIntStateOf(0) }

    // Restarts the resend countdown each time resendTimer changes
    LaunchedEffect(resendTimer.intValue) {
        // The reset is needed on restart because a cancelled run may have stopped mid-count, for
        // example at 7, with resend still disabled.
        timer.intValue = 15
        canResendState.value = false
        // The loop subtracts one per one-second delay, so starting from 15 it takes about 15
        // seconds before resending is allowed.
        while (timer.intValue > 0) {
            delay(1000L)
            timer.intValue = timer.intValue - 1
        }
        canResendState.value = true
    }

    // Runs on first composition and whenever flowState.error changes. Errors of types other than
    // the two handled here show no toast.
    LaunchedEffect(flowState.error) {
        val uiError = viewModel.consumeError()

        if (uiError is IViewModel.UiError.MessageError) {
            Toast.makeText(context, uiError.message, Toast.LENGTH_LONG).show()
        } else if (uiError is VerificationViewModel.TryAgainState) {
            Toast.makeText(context, uiError.message, Toast.LENGTH_LONG).show()
        }
    }

    // Runs on first composition and whenever the status in the verification state changes.
    LaunchedEffect(viewState.value.status) {
        ConsumeStatusEffect(viewModel, onChangeAccount, context, resendText)
    }

    val backgroundColor = CymedorColor.BackgroundSecondary.getColor()

    // Zero content insets mean innerPadding carries only the space for the top and bottom bars,
    // with no extra system-bar padding.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = ComposeLambdaHolderA.composableLambda,
        bottomBar = {
            VerificationButtonsContent(
                isCodeValid = codeValidState,
                viewModel = viewModel,
                uiState = viewState,
                verificationCode = codeState,
                canResend = canResendState,
                resendCount = resendTimer)
        },

        containerColor = backgroundColor,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        content = { innerPadding ->
            VerificationCodeContent(innerPadding, codeState, analytics, viewState, codeValidState, canResendState, timer)
        }
    )
}
