package app.onboarding.recipient

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.feature_onboarding.ui.newrecipient.models.Screens
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel

/**
 * The new recipient routes, one per [Screens] entry: the name entry goes on to the base
 * selection.
 */
internal fun NavGraphBuilder.ScreenListContent(
    viewModel: RecipientViewModel,
    navigator: NavHostController,
    onBack: () -> Unit,
    onFinish: (AddressBookContact) -> Unit,
    startScreenId: String?,
) {
    composable(Screens.Home.id) {
        HomeScreen(viewModel, { navigator.navigate(Screens.BaseSelection.id) }, onBack)
    }
}
