/*
 * Compose destinations of the muster graph, each given the fragment's shared MusterViewModel and
 * the LetterNavigationProvider's navigate and navigateBack. Screens pass a choice forward through
 * fields on that view model (selectedCategoryId, selectedRecruitProfile, musterInviteCode and
 * musterMagicLink). Each sender writes the field before it navigates. The destination reads the
 * field while composing, and it shows nothing when the value is null. Each screen's other view
 * models come from hiltViewModel.
 */
package musterscreens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.attribution.NamedEntity
import app.checklist.compose.SeeAllChecklistItems
import app.checklist.compose.TaskListScreen
import app.checklist.invite.InviteCodeCard
import app.letter.LetterFragment
import app.ui8.ThemedComponents
import com.cymedor.android.R
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.muster.lib.navigation.MusterNavigator
import com.cymedor.android.muster.lib.screens.checklist.viewmodel.MusterViewModel
import com.cymedor.android.muster.lib.screens.dashboard.recruit.MusterRecruitDashboardViewModel
import com.cymedor.android.muster.lib.screens.dashboard.recruit.RecruitPrepareContent
import com.cymedor.android.muster.lib.screens.dashboard.recruiter.MusterRecruiterDashboardViewModel
import com.cymedor.android.muster.lib.screens.dashboard.recruiter.RecruiterDashboardContent
import com.cymedor.android.muster.lib.screens.recruit_profile.RecruitProfileScreen
import com.cymedor.android.muster.lib.screens.see_all_recruits.SeeAllRecruitsView

/*
 * The muster graph's destinations (MusterNavLambda). All share the fragment's MusterViewModel and
 * its navigation actions; each screen's own view model comes from Hilt.
 */

/** The muster home: the recruiter dashboard for a recruiter, the recruit's preparation otherwise. */
@Composable
internal fun MusterHomeScreen(viewModel: MusterViewModel, actions: LetterFragment.LetterNavigationProvider) {
    // The user type picks the dashboard below, and isInTheArmy drives the recruit's banner or the
    // recruiter's dialog.
    val mainState by viewModel.musterMainState.collectAsState()
    // Both dashboard view models are requested on every pass, whichever branch is shown.
    val recruiterViewModel: MusterRecruiterDashboardViewModel = hiltViewModel()
    val recruitViewModel: MusterRecruitDashboardViewModel = hiltViewModel()
    // Keyed on the view model, so fetchAllData runs when the screen enters composition and when
    // the instance changes, not on recomposition.
    LaunchedEffect(viewModel) { viewModel.fetchAllData() }
    // The invite link arrives from the view model's loading task; navigation runs on the main thread.
    val scope = rememberCoroutineScope()
    // Every navigation from this screen goes through this lambda.
    val onNavigate: (NamedEntity) -> Unit = { section -> actions.navigate(section) }
    Column(Modifier.background(MaterialTheme.colorScheme.background).fillMaxSize()) {
        ThemedComponents.Caption(stringResource(R.string.waypoints), false)
        Box(Modifier.fillMaxSize()) {
            // Any user type other than Recruiter, a recruit for example, gets the recruit's
            // preparation content.
            if (mainState.userType != CurrentUser.MusterUserType.Recruiter) {
                RecruitPrepareContent(
                    viewModel,
                    recruitViewModel,
                    onAction = { category ->
                        category.id?.let {
                            // ChecklistSectionScreen reads this id when it composes, so it must be
                            // set before navigating. A category with a null id neither sets it nor
                            // navigates.
                            viewModel.selectedCategoryId = it
                            onNavigate(MusterNavigator.Screen.ChecklistSection)
                        }
                    },
                    showBanner = mainState.isInTheArmy,
                    navigator = actions.navigator,
                    onDismiss = { onNavigate(MusterNavigator.Screen.ChecklistHome) },
                )
            } else {
                // The recruiter's selection reaches the magic link screen only through the view
                // model fields set below.
                RecruiterDashboardContent(
                    recruiterViewModel,
                    actions.navigator,
                    onSelect = { response ->
                        scope.launch(Dispatchers.Main) {
                            // The invite code and link are kept on the view model for the magic link screen.
                            viewModel.musterInviteCode = response?.musterInviteCode
                            // A null response leaves code and link null. MusterMagicLinkScreen
                            // then shows nothing.
                            viewModel.musterMagicLink = response?.musterMagicLink
                            // Navigation comes after both fields are set, so the destination reads
                            // the new values.
                            onNavigate(MusterNavigator.Screen.MusterMagicLink)
                        }
                    },
                    onDismiss = { onNavigate(MusterNavigator.Screen.SeeAllRecruits) },
                    showDialog = mainState.isInTheArmy,
                )
            }
        }
    }
}

/** Every checklist category; a tap opens the category's tasks. */
@Composable
internal fun ChecklistHomeScreen(viewModel: MusterViewModel, actions: LetterFragment.LetterNavigationProvider) {
    // Back goes to the muster home by navigate, not by popping the back stack.
    SeeAllChecklistItems(
        viewModel,
        onMusterInfoBackClicked = { actions.navigate(MusterNavigator.Screen.MusterHome) },
        onMusterInfoSeeAllItemClicked = { category ->
            // A category without an id is ignored.
            category.id?.let {
                // The same hand-off as on the home screen: the id is set first, then the section
                // is opened.
                viewModel.selectedCategoryId = it
                actions.navigate(MusterNavigator.Screen.ChecklistSection)
            }
        },
    )
}

/** The selected category's tasks. */
@Composable
internal fun ChecklistSectionScreen(viewModel: MusterViewModel, actions: LetterFragment.LetterNavigationProvider) {
    // The task list gets its own Hilt view model and takes only the category id from the shared
    // one.
    val taskListViewModel: com.cymedor.android.muster.lib.screens.checklist.viewmodel.TaskListViewModel = hiltViewModel()
    // With no selected category the destination draws nothing. Finishing the task list pops back.
    viewModel.selectedCategoryId?.let { TaskListScreen(it, taskListViewModel) { actions.navigateBack() } }
}

/** The recruit picked on the upcoming ship dates list. */
@Composable
internal fun RecruitProfileScreen(viewModel: MusterViewModel, actions: LetterFragment.LetterNavigationProvider) {
    // Set by SeeAllRecruitsScreen before it navigates here. With no profile selected the screen
    // stays empty.
    viewModel.selectedRecruitProfile?.let { contact ->
        RecruitProfileScreen(onBack = { actions.navigateBack() }, contact = contact, viewModel = hiltViewModel())
    }
}

/** The recruiter's recruits by ship date; a tap opens the recruit's profile. */
@Composable
internal fun SeeAllRecruitsScreen(viewModel: MusterViewModel, actions: LetterFragment.LetterNavigationProvider) {
    // The chosen contact is stored on the shared view model before the profile destination is
    // opened.
    SeeAllRecruitsView(
        onBack = { actions.navigateBack() },
        viewModel = hiltViewModel(),
        onContactSelected = { contact ->
            viewModel.selectedRecruitProfile = contact
            actions.navigate(MusterNavigator.Screen.RecruitProfile)
        },
    )
}

/** The invite code and magic link, once both are known. */
@Composable
internal fun MusterMagicLinkScreen(viewModel: MusterViewModel, actions: LetterFragment.LetterNavigationProvider) {
    // Both values come from the recruiter dashboard's selection. They are read once per
    // composition.
    val code = viewModel.musterInviteCode
    val link = viewModel.musterMagicLink
    // The card needs both values, so a missing code or link leaves the screen blank.
    if (code != null && link != null) {
        // Closing the card pops back to the previous destination.
        InviteCodeCard(code, link) { actions.navigateBack() }
    }
}
