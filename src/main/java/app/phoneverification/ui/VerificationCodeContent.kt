/*
 * Lays out the code step inside the scaffold's inner padding: a scrolling column with the header,
 * then an inner column with the code input and, while resending is blocked, a countdown line. The
 * caller owns and updates every state passed in. This composable reads verificationCode,
 * canResendState and resendTimer on each pass. It hands the code and input holders, analytics and
 * errorState to CodeChangedHandler, which becomes the input's callback.
 */
package app.phoneverification.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.analytics2.FirebaseEventSender
import app.ui.components.OnboardingHeader
import app.ui8.CymedorInputs
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel

/** The code step's content: the header, the six-digit code input and the resend countdown. */
@Composable
fun VerificationCodeContent(
    innerPadding: PaddingValues,
    verificationCode: MutableState<String>,
    analytics: FirebaseEventSender,
    errorState: State<VerificationViewModel.PhoneVerificationState>,
    codeInput: MutableState<Boolean>,
    canResendState: State<Boolean>,
    resendTimer: IntState
) {
    val spacing = 16.dp
    // innerPadding sits outside the scroll, so the scaffold's bars inset the viewport, while the
    // horizontal and 40 dp vertical padding sit inside it and scroll with the content.
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = spacing)
            .padding(vertical = 40.dp),
        verticalArrangement = Arrangement.spacedBy(28.dp)
    ) {
        OnboardingHeader(stringResource(R.string.verify_code_text), stringResource(R.string.verify_code_subtitle))
        Column(verticalArrangement = Arrangement.spacedBy(spacing)) {
            // A change in the view model or in errorState rebuilds CodeChangedHandler.
            val onCodeChanged = remember(analytics, errorState) {
                // The handler keeps the verificationCode and codeInput holders it was built with,
                // so a new holder object from the caller reaches it only when analytics or
                // errorState also changes.
                CodeChangedHandler(verificationCode, codeInput, analytics, errorState)
            }
            // Reading verificationCode.value here makes this composable recompose on every change
            // to the code.
            CymedorInputs.CodeInput(verificationCode.value, 6, onCodeChanged, KeyboardType.Number)
            // The countdown text appears only while resending is not allowed.
            if (!canResendState.value) {
                // The countdown text is formatted with the timer's current int, so a timer of 30
                // fills the placeholder with 30 and the line updates on each tick the caller
                // makes.
                Text(
                    text = stringResource(R.string.resend_timer_text, resendTimer.intValue),
                    modifier = Modifier.padding(top = 8.dp),
                    color = CymedorColor.TextCaption.getColor(),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
