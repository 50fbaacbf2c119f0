/*
 * Lays out the code step's bottom bar: continue, enabled while the code is valid, and resend,
 * enabled and coloured by canResend. The states come in as State objects rather than plain values,
 * so the two click actions, CheckCodeAction and ResendCodeAction, read the latest values when
 * clicked. Continue checks the entered code through the view model; resend raises resendCount and
 * asks the view model to send the code again.
 */
package app.phoneverification.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui8.ButtonComponents
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel

/** The code step's bottom bar: continue, then resend. */
@Composable
fun VerificationButtonsContent(
    isCodeValid: State<Boolean>,
    viewModel: VerificationViewModel,
    uiState: State<VerificationViewModel.PhoneVerificationState>,
    verificationCode: State<String>,
    canResend: State<Boolean>,
    resendCount: MutableIntState
) {
    val spacing = 16.dp
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .imePadding()
            .padding(horizontal = spacing)
            .padding(bottom = spacing),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Keyed on the view model alone, so the action keeps the isCodeValid and verificationCode
        // state objects it was first built with; it reads their values only when clicked.
        val onContinue = remember(viewModel) { CheckCodeAction(isCodeValid, viewModel, verificationCode) }
        ButtonComponents.SecondaryButton(
            stringResource(R.string.action_continue),
            Modifier.fillMaxWidth().height(48.dp),
            isCodeValid.value,
            onContinue
        )
        // canResend decides both the text colour and the enabled flag, so the two always come
        // from the same state.
        val color = if (canResend.value) CymedorColor.TextDefault.getColor() else CymedorColor.TextCaption.getColor()
        // Keyed on the view model and uiState; the action captures the resendCount state object
        // when it is built and raises that one.
        val onResend = remember(viewModel, uiState) { ResendCodeAction(viewModel, resendCount, uiState) }
        ButtonComponents.TextButton(
            stringResource(R.string.action_resend_code),
            Modifier.fillMaxWidth(),
            color,
            canResend.value,
            onResend
        )
    }
}
