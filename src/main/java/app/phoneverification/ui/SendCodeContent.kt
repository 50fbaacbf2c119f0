/*
 * Lays out the phone number step's bottom bar above the navigation bar and keyboard. The note is
 * fixed text. The send button's enabled state comes from the number state's validity, and its
 * click sends the national number through the view model. Skip appears only when the view model
 * allows it, and it calls the caller's onSkip.
 */
package app.phoneverification.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui8.ButtonComponents
import app.ui8.PhoneNumberState
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel

/** The phone number step's bottom bar: a note, the send button and, when allowed, skip. */
@Composable
fun SendCodeContent(uiState: PhoneNumberState, viewModel: VerificationViewModel, onSkip: () -> Unit) {
    val spacing = 16.dp
    // The window insets are applied before the 16 dp paddings, so that space is added inside the
    // inset area, 16 dp above the system bars or keyboard.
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
        Text(
            text = stringResource(R.string.send_phone_action_desc),
            color = CymedorColor.TextCaption.getColor(),
            style = MaterialTheme.typography.bodySmall
        )
        // isValid is read once per pass and sets whether the send button is enabled.
        val isValid = uiState.isValid
        // The send action reads the number entered at click time.
        val onSend = remember(viewModel, uiState) { { viewModel.sendVerificationCode(uiState.nationalNumber) } }
        ButtonComponents.SecondaryButton(
            stringResource(R.string.action_send_verification_code),
            Modifier.fillMaxWidth().height(48.dp),
            isValid,
            onSend
        )
        // allowSkip is read on each recomposition; when it is false no skip button is laid out, so
        // onSkip is never called from here.
        if (viewModel.allowSkip) {
            ButtonComponents.TextButton(
                stringResource(R.string.action_skip),
                Modifier.fillMaxWidth(),
                onClick = onSkip
            )
        }
    }
}
