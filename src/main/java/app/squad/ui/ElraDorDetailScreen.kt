package app.squad.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.analytics2.FirebaseEventSender
import app.checkout.SquadLambda
import app.navactions.ErrorDismissAction
import app.squad.shared.NavigationAction
import app.squad.shared.NavigationRouteAction
import app.squad.ui.SquadStateHandler
import app.ui8.AnimatedBottomSheet
import app.ui8.LoadingDots
import app.ui.composables.ClickableText
import app.ui.composables.LabeledActionPanel
import app.ui.composables.TwoActionPanel
import app.squad.ui.SetFlagStateAction
import com.cymedor.android.R
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.isSuccess
import com.cymedor.android.common.data.network.isTerminal
import com.cymedor.android.common.utils.ObserveAsEvents
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.letter.activities.StateCloseAction
import com.cymedor.android.features.letter.activities.StateDismissAction
import com.cymedor.android.features.letter.activities.StateHideAction
import com.cymedor.android.elrador.data.models.ElraDorDetail
import com.cymedor.android.elrador.data.models.ElraDorRoles
import com.cymedor.android.elrador.ui.screens.ElraDorDetailsScreen
import com.cymedor.android.elrador.ui.viewmodels.ShareSquadInviteViewModel
import com.cymedor.android.elrador.ui.viewmodels.ElraDorDetailsViewModel
import com.cymedor.android.elrador.ui.viewmodels.ElraDorMembersListViewModel

/**
 * Renders the squad detail destination: success shows the screen and its sheets, an error shows a
 * message, and any other status shows loading dots.
 */
internal class ElraDorDetailScreen(
    private val squadIdFactory: NavController,
    private val inviteLauncher: SquadLambda,
    private val shareLinkBuilder: FirebaseEventSender
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(layoutScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The view model is scoped to the parent navigation graph when there is one
        val savedStateHandle = backStackEntry.destination.parent?.route
        val squadDetailsViewModel: ElraDorDetailsViewModel = if (savedStateHandle == null) {
            hiltViewModel()
        } else {
            // Keyed on backStackEntry, so the parent graph entry is looked up once per entry
            // rather than on every recomposition.
            val savedEntryForNavRoute = remember(backStackEntry) {
                squadIdFactory.getBackStackEntry(savedStateHandle)
            }
            hiltViewModel(savedEntryForNavRoute)
        }
        // Collection pauses while the lifecycle is below STARTED, so the status can be stale until
        // the screen is visible again.
        val collectAsState = squadDetailsViewModel.elraDorDetail.collectAsStateWithLifecycle()
        LifecycleEventEffect(
            Lifecycle.Event.ON_RESUME,
            LocalLifecycleOwner.current,
            remember(collectAsState, squadDetailsViewModel) {
                // Remembered so the same resume callback is kept across recompositions; it gets
                // the state holder and reads the status when it runs.
                DetailResumeAction(squadDetailsViewModel, collectAsState)
            }
        )

        // Only a successful load builds the full screen; the branch ends in a return, so the error
        // and loading views below never draw on top of it.
        if (collectAsState.value.isSuccess()) {
            val collectAsState2 = squadDetailsViewModel.elraDorName.collectAsStateWithLifecycle()
            val collectAsState3 = squadDetailsViewModel.showLoader.collectAsStateWithLifecycle()
            // A null detail leaves isAdmin false, so the admin-only options stay hidden.
            val elraDorDetail = collectAsState.value.value as ElraDorDetail?
            val isAdmin = elraDorDetail?.role === ElraDorRoles.ADMIN

            val squadId = squadDetailsViewModel.squadId
            // These flags are remembered inside the success branch, so they reset to their
            // defaults if the status leaves success and returns.
            val initialLoadingState = remember { mutableStateOf(false) }
            val eventState = remember { mutableStateOf("") }
            val animatedBottomSheetState = remember { mutableStateOf(false) }
            val animatedBottomSheetState2 = remember { mutableStateOf(false) }
            val animatedBottomSheetState3 = remember { mutableStateOf(false) }
            val membersSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            val savedStateHandle2 = backStackEntry.destination.parent?.route
            // Uses the same parent-graph scoping as the details view model, so other destinations
            // in that graph share the members list.
            val elraDorMembersListViewModel: ElraDorMembersListViewModel = if (savedStateHandle2 == null) {
                hiltViewModel()
            } else {
                val savedEntryForNavRoute2 = remember(backStackEntry) {
                    squadIdFactory.getBackStackEntry(savedStateHandle2)
                }
                hiltViewModel(savedEntryForNavRoute2)
            }
            val collectAsState4 = elraDorMembersListViewModel.squadUsers.collectAsStateWithLifecycle()

            val collectAsState5 = elraDorMembersListViewModel.showLoader.collectAsStateWithLifecycle()
            val shareSheetVisible = remember { mutableStateOf(false) }
            // Unlike the two above, this view model is scoped to the current owner rather than the
            // parent graph.
            val shareSquadInviteViewModel: ShareSquadInviteViewModel = hiltViewModel()
            val collectAsState6 = shareSquadInviteViewModel.inviteCodeState.collectAsStateWithLifecycle()
            val collectAsState7 = shareSquadInviteViewModel.codeCopied.collectAsStateWithLifecycle()

            val collectAsState8 = shareSquadInviteViewModel.showLoader.collectAsStateWithLifecycle()
            val shareSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            val inviteDialogVisible = remember { mutableStateOf(false) }
            val codeCopiedVisible = remember { mutableStateOf(false) }
            // Both event streams write into the same eventState and initialLoadingState, so the
            // panel shows whichever event came last.
            ObserveAsEvents(
                flow = squadDetailsViewModel.eventChannel,
                onEvent = remember { SquadStateHandler(animatedBottomSheetState2, eventState, initialLoadingState) }
            )
            ObserveAsEvents(
                flow = shareSquadInviteViewModel.eventChannel,
                onEvent = remember { ShareInviteEffect(eventState, initialLoadingState, codeCopiedVisible) }
            )
            if (initialLoadingState.value) {
                val eventState2 = eventState.value
                LabeledActionPanel(
                    eventState2,
                    remember { StateDismissAction(initialLoadingState, 3) }
                )
            }
            if (animatedBottomSheetState.value) {
                val collectableState = collectAsState2.value
                TwoActionPanel(
                    title = collectableState,
                    primaryAction = remember(squadDetailsViewModel) {
                        io.intercom.android.sdk.q_2(2, squadDetailsViewModel, animatedBottomSheetState)
                    },
                    secondaryAction = remember { StateCloseAction(animatedBottomSheetState, 2) },
                )
            }
            if (animatedBottomSheetState2.value) {
                val collectableState2 = collectAsState2.value
                val string1 = stringResource(R.string.left_squad_message, collectableState2)
                ClickableText(
                    text = string1,
                    onClick = remember(squadIdFactory) { NavigateToListAction(squadIdFactory, animatedBottomSheetState2) },
                )
            }

            if (inviteDialogVisible.value) {
                Dialog(onDismissRequest = remember { StateHideAction(inviteDialogVisible, 2) }) {
                    ShareContactAction(
                        shareLinkBuilder,
                        squadId,
                        shareSquadInviteViewModel,
                        inviteDialogVisible
                    )
                }
            }
            // LaunchedEffect(Unit) runs once while this branch stays composed; codeCopiedVisible
            // must turn false before the notice can show again.
            if (codeCopiedVisible.value) {
                val context = LocalContext.current
                LaunchedEffect(Unit) {
                    showCodeCopied(context, codeCopiedVisible)
                }
            }
            // A single loader covers loading in both the details view model and the invite view
            // model.
            if (collectAsState3.value || collectAsState8.value) {
                LoadingDots(showBackground = false)
            }

            ElraDorDetailsScreen(
                isAdmin,
                remember(squadIdFactory) { NavigationAction(squadIdFactory, 1) },
                remember(squadIdFactory) { NavigationRouteAction(squadIdFactory, 1) },
                remember(squadIdFactory) { SquadNavigateAction(squadIdFactory) },
                remember(collectAsState, inviteLauncher) { DetailLaunchAction(collectAsState, inviteLauncher) },
                remember { SetFlagStateAction(animatedBottomSheetState3, 1) },
                remember { MembersSheetAction(animatedBottomSheetState3, 0) },
                remember(shareLinkBuilder, squadId, shareSquadInviteViewModel) {
                    InitializeShareInviteAction(shareLinkBuilder, squadId, shareSquadInviteViewModel, shareSheetVisible)
                },
                remember(squadIdFactory) { io.intercom.android.sdk.k_2(squadIdFactory, 2) },
                remember { io.intercom.android.sdk.l_2(animatedBottomSheetState, 3) }
            )
            // The members sheet follows animatedBottomSheetState3, which the screen's callbacks
            // set and this sheet's dismiss callback receives.
            AnimatedBottomSheet(
                isLoading = animatedBottomSheetState3.value,
                onDismissRequest = remember { MembersSheetDismissAction(animatedBottomSheetState3, 0) },
                sheetState = membersSheetState,
                type = null,
                backgroundColor = CymedorColor.BackgroundPrimary.getColor(),
                content = {
                    MembersSheetContent(elraDorMembersListViewModel, isAdmin, collectAsState4, animatedBottomSheetState3)
                }
            )
            // Dots show over the members sheet only while it is open and the list is loading or
            // its request has not reached a terminal status.
            if (collectAsState5.value || !collectAsState4.value.isTerminal()) {
                if (animatedBottomSheetState3.value) {
                    LoadingDots(showBackground = false)
                }
            }
            // The share sheet follows shareSheetVisible, which InitializeShareInviteAction and
            // this sheet's dismiss callback receive.
            AnimatedBottomSheet(
                isLoading = shareSheetVisible.value,
                onDismissRequest = remember { io.intercom.android.sdk.o_2(shareSheetVisible, 3) },
                sheetState = shareSheetState,
                type = null,
                backgroundColor = CymedorColor.BackgroundSecondary.getColor(),
                content = {
                    ShareInviteContent(
                        shareLinkBuilder,
                        squadId,
                        collectAsState2,
                        collectAsState6,
                        shareSquadInviteViewModel,
                        collectAsState7,
                        inviteDialogVisible,
                        shareSheetVisible,
                    )
                }
            )
            return
        }
        val collectableValue = collectAsState.value
        // If the error has no message, the generic error string is shown instead.
        if (collectableValue is NetRequestStatus.Error) {
            LabeledActionPanel(
                collectableValue.error.message ?: stringResource(R.string.error),
                remember(squadIdFactory) { ErrorDismissAction(squadIdFactory, 3) },
            )
        } else {
            // Any status that is neither success nor error, such as a request still in flight,
            // shows loading dots.
            LoadingDots(showBackground = false)
        }
    }
}
