package app.navigation.transitions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.analytics2.FirebaseEventSender
import app.phoneverification.ui.PhoneNumberScreen
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel
import com.cymedor.android.features.startup.navigation.StartupDestinations

/**
 * Phone number step. It builds the code-sent and skip callbacks, reuses the stored ones until their
 * inputs change, and passes them to PhoneNumberScreen with the view model and sender.
 */
@Composable
fun PhoneVerificationContent(
    viewModel: VerificationViewModel,
    navigator: NavHostController,
    onSubmit: FirebaseEventSender
) {
    // Once the code is sent, the code screen follows.
    val onCodeSent = remember(navigator) { { navigator.navigate(StartupDestinations.PhoneCodeScreen) } }
    // The skip action captures both sender and navigator.
    val onSkip = remember(onSubmit, navigator) { OnboardingNavigationAction(navigator, onSubmit) }
    PhoneNumberScreen(onCodeSent, onSkip, viewModel, onSubmit)
}
