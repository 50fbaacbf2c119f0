package app.navigation.transitions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.analytics2.FirebaseEventSender
import app.phoneverification.ui.PhoneCodeScreen
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel

/**
 * Phone code step. It builds one callback from navigator and sender, which logs the onboarding
 * start and navigates there once the code is verified, and passes it to PhoneCodeScreen together
 * with the sender.
 */
@Composable
fun PhoneVerificationSupportContent(
    viewModel: VerificationViewModel,
    navigator: NavHostController,
    onSubmit: FirebaseEventSender
) {
    val onVerified = remember(onSubmit, navigator) { OnboardingNavigationAction(navigator, onSubmit) }
    PhoneCodeScreen(onVerified, onSubmit, viewModel)
}
