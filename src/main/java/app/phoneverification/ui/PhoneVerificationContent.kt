/*
 * Shows the phone-number-in-use error: an alert icon, a title, the error's own message and two
 * full-width buttons. Both buttons first clear the error through the view model. Change account
 * then also asks the view model to switch account, while close only clears the error. Both click
 * lambdas are remembered per view model, so recomposition keeps the same instances.
 */
package app.phoneverification.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui8.ButtonComponents
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel

/**
 * With a null error the message line is empty text, but the icon, title and buttons still show.
 */
@Composable
fun PhoneVerificationContent(error: VerificationViewModel.SpecificErrorState?, viewModel: VerificationViewModel) {
    // One value both pads the column and sets the gap between its children, so the 36 spacer below
    // sits between two 16 gaps: 16 + 36 + 16 = 68 between the message and the first button.
    val spacing = 16.dp
    Column(
        modifier = Modifier.fillMaxWidth().padding(spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(Icons.Outlined.ErrorOutline, null, Modifier.size(56.dp), CymedorColor.Alert.getColor())
        Text(
            text = stringResource(R.string.phone_number_in_use),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            text = error?.message ?: "",
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(Modifier.height(36.dp))
        val onChangeAccount = remember(viewModel) {
            {
                viewModel.consumeError()
                viewModel.changeAccount()
            }
        }
        ButtonComponents.AlertButton(stringResource(R.string.change_account), Modifier.fillMaxWidth(), onClick = onChangeAccount)
        // The trailing Unit gives the lambda the type () -> Unit, whatever consumeError returns.
        val onClose = remember(viewModel) { { viewModel.consumeError(); Unit } }
        ButtonComponents.TextButton(stringResource(R.string.action_close), Modifier.fillMaxWidth(), onClick = onClose)
    }
}
