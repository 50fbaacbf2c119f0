package community

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import com.cymedor.android.common.utils.ObserveAsEvents
import com.cymedor.android.community.ui.CommunityDestinations
import com.cymedor.android.community.ui.CommunityViewModel
import com.cymedor.android.community.ui.profileform.CommunityProfileFormViewModel
import composeutil.ComposeHelpers
import app.community.ui.ProfileFormScreen

/**
 * Navigation destination body for the profile form. The community view model and the form view
 * model come from different owners.
 */
class ProfileFormRoute(
    @JvmField val navigator: NavController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // The flag is read from the typed route, so it always follows this entry's arguments.
        val isCompletingProfile = backStackEntry.toRoute<CommunityDestinations.ProfileFormScreen>().isCompletingProfile
        composer.startReplaceGroup(-1168780252)
        // A destination nested in a graph has a parent route, and that decides whose store holds
        // the community view model.
        val parentRoute: String? = backStackEntry.destination.parent?.route
        val navController = navigator
        val communityViewModel: CommunityViewModel
        // With no parent graph, the community view model comes from the nearest owner in the
        // composition, so sibling screens do not share it.
        if (parentRoute == null) {
            composer.startReplaceGroup(167547688)
            val owner = checkNotNull(f7.b_2.a(composer)) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = w6.a_2.a(owner, composer)
            // An owner without a default factory gets empty extras instead of failing.
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            communityViewModel = f7.c_2.a(CommunityViewModel::class, owner, null, factory, extras, composer) as CommunityViewModel
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        } else {
            // Shares the community view model with the parent graph's back stack entry.
            val entryChanged = ComposeHelpers.startGroupAndCheckChanged(composer, 2083613847, backStackEntry)
            // The parent entry is looked up once and reused until the back stack entry changes.
            // getBackStackEntry throws if that route is not on the back stack.
            var rememberedParent = composer.rememberedValue()
            if (entryChanged || rememberedParent === Composer.Empty) {
                rememberedParent = navController.getBackStackEntry(parentRoute)
                composer.updateRememberedValue(rememberedParent)
            }
            val parentEntry = rememberedParent as NavBackStackEntry
            val factory = w6.a_2.a(parentEntry, composer)
            val extras = parentEntry.defaultViewModelCreationExtras
            communityViewModel = f7.c_2.a(CommunityViewModel::class, parentEntry, null, factory, extras, composer) as CommunityViewModel
            composer.endReplaceGroup()
        }

        // The form view model always uses the local owner, so each form entry gets its own
        // instance even when the community one is shared.
        val formOwner = checkNotNull(f7.b_2.a(composer)) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val formFactory = w6.a_2.a(formOwner, composer)
        val formExtras = if (formOwner is HasDefaultViewModelProviderFactory) {
            formOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val profileFormViewModel = f7.c_2.a(
            CommunityProfileFormViewModel::class, formOwner, null, formFactory, formExtras, composer
        ) as CommunityProfileFormViewModel
        val fieldsState = c7.b_2.a(profileFormViewModel.fields, composer)
        val loadingFieldsState = c7.b_2.a(profileFormViewModel.isLoadingFields, composer)
        val submittingState = c7.b_2.a(profileFormViewModel.isSubmitting, composer)
        val errorMessageState = c7.b_2.a(profileFormViewModel.errorMessage, composer)
        val eventChannel = profileFormViewModel.eventChannel

        // The handler is rebuilt when either captured object changes, so events never reach an old
        // view model or controller.
        val handlerChanged = composer.changedInstance(communityViewModel) or composer.changedInstance(navController)
        var eventHandler = composer.rememberedValue()
        if (handlerChanged || eventHandler === Composer.Empty) {
            eventHandler = ProfileFormEventHandler(0, communityViewModel, navController)
            composer.updateRememberedValue(eventHandler)
        }
        ObserveAsEvents(eventChannel, eventHandler as ProfileFormEventHandler, composer, 0)

        val fields = fieldsState.value
        val fieldValues = profileFormViewModel.fieldValues
        val updateChanged = composer.changedInstance(profileFormViewModel)
        // Each callback is remembered and recreated only when its receiver changes. This keeps its
        // identity stable so the screen can skip recomposition.
        var onFieldValueChanged = composer.rememberedValue()
        if (updateChanged || onFieldValueChanged === Composer.Empty) {
            onFieldValueChanged = UpdateFieldAction(profileFormViewModel)
            composer.updateRememberedValue(onFieldValueChanged)
        }
        val isLoadingFields: Boolean = loadingFieldsState.value
        val isSubmitting: Boolean = submittingState.value
        // Validity and the required counts are read directly on every composition rather than
        // collected as state.
        val isFormValid = profileFormViewModel.isFormValid()
        val errorMessage: String? = errorMessageState.value
        val requiredFilled = profileFormViewModel.requiredFilledCount()
        val requiredTotal = profileFormViewModel.requiredTotalCount()

        val submitChanged = composer.changedInstance(profileFormViewModel)
        var onSubmit = composer.rememberedValue()
        if (submitChanged || onSubmit === Composer.Empty) {
            onSubmit = SubmitProfileAction(profileFormViewModel)
            composer.updateRememberedValue(onSubmit)
        }

        val fetchChanged = composer.changedInstance(profileFormViewModel)
        var onRequestFields = composer.rememberedValue()
        if (fetchChanged || onRequestFields === Composer.Empty) {
            onRequestFields = FetchFieldsAction(profileFormViewModel)
            composer.updateRememberedValue(onRequestFields)
        }

        val navigateChanged = composer.changedInstance(navController)
        var onNavigateBack = composer.rememberedValue()
        if (navigateChanged || onNavigateBack === Composer.Empty) {
            onNavigateBack = NavigateBackAction(navController)
            composer.updateRememberedValue(onNavigateBack)
        }

        ProfileFormScreen(
            fields,
            fieldValues,
            onFieldValueChanged as (String, String) -> Unit,
            isLoadingFields,
            isSubmitting,
            isFormValid,
            errorMessage,
            requiredFilled,
            requiredTotal,
            isCompletingProfile,
            onSubmit as () -> Unit,
            onRequestFields as () -> Unit,
            onNavigateBack as () -> Unit,
            composer,
            0
        )
    }
}
