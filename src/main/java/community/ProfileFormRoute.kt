/*
 * Binds the community profile-form destination to its screen. The route reads isCompletingProfile
 * from the typed route and gets the community view model and a Hilt-provided form view model. It
 * collects the form's flows into lifecycle-aware Compose state. One-off events from the form view
 * model go to a ProfileFormEventHandler, and user actions reach the form view model through small
 * remembered Function objects.
 */
package community

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.compose.events.ObserveAsEvents
import com.cymedor.android.community.ui.CommunityComposables
import com.cymedor.android.community.ui.CommunityDestinations
import com.cymedor.android.community.ui.profileform.CommunityProfileFormViewModel
import app.community.ui.ProfileFormScreen

@Composable
fun ProfileFormRoute(navController: NavHostController, backStackEntry: NavBackStackEntry) {
    // toRoute decodes the destination's arguments from the back stack entry, and the flag goes
    // unchanged to the screen.
    val isCompletingProfile = backStackEntry.toRoute<CommunityDestinations.ProfileFormScreen>().isCompletingProfile
    // Shares the community view model with the parent graph's back stack entry when there is one.
    val communityViewModel = CommunityComposables.communityViewModel(navController, backStackEntry)

    val profileFormViewModel: CommunityProfileFormViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED, so these values can lag while the
    // screen is in the background.
    val fields by profileFormViewModel.fields.collectAsStateWithLifecycle()
    val isLoadingFields by profileFormViewModel.isLoadingFields.collectAsStateWithLifecycle()
    val isSubmitting by profileFormViewModel.isSubmitting.collectAsStateWithLifecycle()
    val errorMessage by profileFormViewModel.errorMessage.collectAsStateWithLifecycle()

    // The handler is keyed on both collaborators, so a new one is built only when either instance
    // changes.
    val eventHandler = remember(communityViewModel, navController) { ProfileFormEventHandler(communityViewModel, navController) }
    profileFormViewModel.eventChannel.ObserveAsEvents { eventHandler(it) }

    val onFieldValueChanged = remember(profileFormViewModel) { UpdateFieldAction(profileFormViewModel) }
    val onSubmit = remember(profileFormViewModel) { SubmitProfileAction(profileFormViewModel) }
    val onRequestFields = remember(profileFormViewModel) { FetchFieldsAction(profileFormViewModel) }
    val onNavigateBack = remember(navController) { NavigateBackAction(navController) }

    // fieldValues and isFormValid are read without collection, and the required counts are
    // recomputed on every recomposition of this route.
    ProfileFormScreen(
        fields,
        profileFormViewModel.fieldValues,
        onFieldValueChanged,
        isLoadingFields,
        isSubmitting,
        profileFormViewModel.isFormValid,
        errorMessage,
        profileFormViewModel.requiredFilledCount(),
        profileFormViewModel.requiredTotalCount(),
        isCompletingProfile,
        onSubmit,
        onRequestFields,
        onNavigateBack
    )
}
