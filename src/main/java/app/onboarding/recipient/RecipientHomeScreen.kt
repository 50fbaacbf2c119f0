/*
 * Hosts the new-recipient navigation graph and picks the start destination from isEditing.
 * ScreenListContent builds every destination from the shared view model and callbacks.
 */
package app.onboarding.recipient

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.feature_onboarding.ui.newrecipient.models.Screens
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel

@Composable
public fun HomeScreen(
    viewModel: RecipientViewModel,
    onBack: () -> Unit,
    isEditing: Boolean = false,
    onContactSelected: (AddressBookContact) -> Unit,
    tag: String? = null
) {
    // Remembering the controller keeps the back stack across recompositions.
    val navController = rememberNavController()

    // For example, isEditing true starts on Screens.EditHome.id, and the default false starts on
    // Screens.Home.id.
    val screenId = if (isEditing) {
        Screens.EditHome.id
    } else {
        Screens.Home.id
    }

    NavHost(navController = navController, startDestination = screenId) {
        ScreenListContent(viewModel, navController, onBack, onContactSelected, tag)
    }
}
