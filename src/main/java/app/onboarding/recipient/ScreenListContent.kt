package app.onboarding.recipient

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.feature_onboarding.ui.newrecipient.models.Screens
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel

/**
 * Builds the navigation graph with one destination per Screens entry, registered under that
 * entry's id: the name entry goes on to the base selection, which goes on to the confirmation or
 * to the manual entry; the edit screen's help opens the base selection.
 */
internal fun NavGraphBuilder.ScreenListContent(
    viewModel: RecipientViewModel,
    navigator: NavHostController,
    onBack: () -> Unit,
    onFinish: (AddressBookContact) -> Unit,
    startScreenId: String?,
) {
    for (screen in Screens.entries) {
        composable(screen.id) {
            when (screen) {
                Screens.Home -> HomeScreen(viewModel, { navigator.navigate(Screens.BaseSelection.id) }, onBack)
                // Only this destination also receives the finish callback and the start screen id.
                Screens.EditHome -> EditHomeScreen(viewModel, { navigator.navigate(Screens.BaseSelection.id) }, onBack, onFinish, startScreenId)
                Screens.BaseSelection -> BaseSelection(
                    viewModel,
                    { navigator.navigate(Screens.Confirmation.id) },
                    { navigator.navigate(Screens.ManualEntry.id) },
                    { navigator.popBackStack() },
                )
                // The manual entry and the confirmation receive onFinish together with the navigator.
                Screens.ManualEntry -> ManualEntryScreen(viewModel, onFinish) { navigator.popBackStack() }
                Screens.Confirmation -> RecipientAddressConfirmationScreen(
                    viewModel,
                    { onFinish(it) },
                    { navigator.popBackStack() },
                    { navigator.popBackStack() },
                )
            }
        }
    }
}
