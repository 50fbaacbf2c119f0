package app.compose.screens2

import android.app.Activity
import androidx.appcompat.widget.AppTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import app.onboarding.recipient.HomeScreen
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel

/**
 * OnBoardingActivity's NEW_CONTACT flow: the new recipient screens in a full-screen dialog under
 * the app theme. Closing them finishes the activity; a created contact goes to [onContactCreated].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnBoardingContent(onContactCreated: (AddressBookContact) -> Unit) {
    val activity = LocalContext.current as Activity
    AppTheme(false) {
        val viewModel: RecipientViewModel = viewModel()
        BasicAlertDialog(
            onDismissRequest = {},
            modifier = Modifier.fillMaxSize(),
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            HomeScreen(viewModel, { activity.finish() }, false, onContactCreated, null)
        }
    }
}
