/*
 * Draws the squad details destination. It loads the squad through ElraDorDetailsViewModel, reloads
 * it on every resume, and shows loading dots, an error panel or the full screen, depending on the
 * request status. Once the squad has loaded, remembered flags drive the message panels, the leave
 * confirmation and two bottom sheets, one for sharing the invite and one for donating letters.
 * ShareSquadInviteViewModel supplies the invite code and its copy and reset state, and errors from
 * both view models land in one shared panel. The two top-level helpers send the invite text to a
 * share chooser or put the code on the clipboard.
 */
package app.squad.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.analytics2.FirebaseEventSender
import app.compose.events.ObserveAsEvents
import app.ui8.AnimatedBottomSheet
import app.ui8.LoadingDots
import app.ui.composables.LabeledActionPanel
import com.cymedor.android.R
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.isSuccess
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.elrador.data.models.ElraDorDetail
import com.cymedor.android.elrador.data.models.ElraDorRoles
import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations
import com.cymedor.android.elrador.ui.screens.ElraDorDetailsScreen
import com.cymedor.android.elrador.ui.screens.ShareInviteContent
import com.cymedor.android.elrador.ui.screens.donateScreenContent
import com.cymedor.android.elrador.ui.screens.ShareSquadInviteMode
import com.cymedor.android.elrador.ui.viewmodels.ElraDorDetailsViewModel
import com.cymedor.android.elrador.ui.viewmodels.ResetResult
import com.cymedor.android.elrador.ui.viewmodels.ShareSquadInviteViewModel
import com.cymedor.android.elrador.ui.viewmodels.SquadEvent

/**
 * Holds the nav controller, the listener that opens letter drafts and bundle choices, and the
 * event sender used to log the settings and letter taps.
 */
internal class ElraDorDetailScreen(
    private val navController: NavController,
    private val inviteLauncher: ElraDorListener,
    private val shareLinkBuilder: FirebaseEventSender
) {

    /**
     * Composes the screen for one back stack entry, and what it shows depends on the current
     * status of elraDorDetail.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The view model is scoped to the parent navigation graph when there is one
        val parentRoute = backStackEntry.destination.parent?.route
        val squadDetailsViewModel: ElraDorDetailsViewModel = if (parentRoute == null) {
            hiltViewModel()
        } else {
            // The lookup runs once per entry instead of on every recomposition, and
            // getBackStackEntry throws if the parent route isn't on the back stack.
            val parentEntry = remember(backStackEntry) {
                navController.getBackStackEntry(parentRoute)
            }
            hiltViewModel(parentEntry)
        }
        val detailState = squadDetailsViewModel.elraDorDetail.collectAsStateWithLifecycle()
        // Each resume reloads the squad, so edits made on the other squad screens show here.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME, LocalLifecycleOwner.current) {
            squadDetailsViewModel.getElraDorDetail()
        }

        // Only a success status reaches the full screen, while error and loading statuses fall
        // through to the branch after the return.
        if (detailState.value.isSuccess()) {
            val squadNameState = squadDetailsViewModel.elraDorName.collectAsStateWithLifecycle()
            val isLoading = squadDetailsViewModel.showLoader.collectAsStateWithLifecycle()
            // The nullable cast means a null detail gives null === ADMIN, so isAdmin is false.
            val elraDorDetail = detailState.value.value as ElraDorDetail?
            val isAdmin = elraDorDetail?.role === ElraDorRoles.ADMIN

            val squadId = squadDetailsViewModel.squadId
            // remember keeps these flags only while this success branch stays in the composition.
            val showEventMessage = remember { mutableStateOf(false) }
            val eventMessage = remember { mutableStateOf("") }
            val showLeaveConfirm = remember { mutableStateOf(false) }
            val showLeftMessage = remember { mutableStateOf(false) }
            // A new squad opens with its invite sheet, as the create flow asks.
            val shareSheetVisible = remember { mutableStateOf(squadDetailsViewModel.showInvitesOnLoad) }
            // The donate sheet, when the route asks for it, follows the invite sheet.
            val donateSheetVisible = remember {
                // With both load flags true, the donate sheet starts hidden and closeShareSheet
                // opens it later, and with only showDonateOnLoad true it starts open.
                mutableStateOf(squadDetailsViewModel.showDonateOnLoad && !squadDetailsViewModel.showInvitesOnLoad)
            }
            val bundlesVisible = remember { mutableStateOf(false) }
            val donatedVisible = remember { mutableStateOf(false) }
            val quantity = squadDetailsViewModel.quantity.collectAsStateWithLifecycle()
            val userCredits = squadDetailsViewModel.userCredits.collectAsStateWithLifecycle()
            // Unlike the details view model, this one is scoped to the current owner.
            val shareSquadInviteViewModel: ShareSquadInviteViewModel = hiltViewModel()
            val inviteCode = shareSquadInviteViewModel.inviteCodeState.collectAsStateWithLifecycle()
            val isCodeCopied = shareSquadInviteViewModel.codeCopied.collectAsStateWithLifecycle()
            val isInviteLoading = shareSquadInviteViewModel.showLoader.collectAsStateWithLifecycle()
            val shareSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            // Both event streams write into the same eventMessage and showEventMessage, so the
            // panel shows whichever event came last.
            squadDetailsViewModel.eventChannel.ObserveAsEvents { event ->
                when (event) {
                    // The message shown here has a confirm action that navigates back to the list.
                    SquadEvent.LeftSquad -> showLeftMessage.value = true
                    SquadEvent.DonatedLetters -> {
                        // A finished donation closes the donate sheet and raises the success
                        // panel, which is built from the current quantity.
                        donateSheetVisible.value = false
                        donatedVisible.value = true
                    }
                    is SquadEvent.Error -> {
                        eventMessage.value = event.message
                        showEventMessage.value = true
                    }
                    else -> {}
                }
            }
            // Only reset errors from the invite model reach the panel, and its other events are
            // ignored.
            shareSquadInviteViewModel.eventChannel.ObserveAsEvents { event ->
                if (event is ResetResult.Error) {
                    eventMessage.value = event.message
                    showEventMessage.value = true
                }
            }
            if (showEventMessage.value) {
                LabeledActionPanel(eventMessage.value) { showEventMessage.value = false }
            }
            // Leaving asks first; the squad's name is the question's title.
            if (showLeaveConfirm.value) {
                // The panel's action is the confirm step: it hides the question and then asks the
                // view model to leave.
                LabeledActionPanel(stringResource(R.string.leave_squad_confirm, squadNameState.value)) {
                    showLeaveConfirm.value = false
                    squadDetailsViewModel.leaveSquad()
                }
            }
            if (showLeftMessage.value) {
                LabeledActionPanel(stringResource(R.string.left_squad_message, squadNameState.value)) {
                    showLeftMessage.value = false
                    // popUpTo the list with inclusive set clears the list and everything above it,
                    // so Back can't return to the squad that was left.
                    navController.navigate(ElraDorDestinations.List) {
                        popUpTo(ElraDorDestinations.List) { inclusive = true }
                    }
                }
            }
            // A loader from either view model shows the dots.
            if (isLoading.value || isInviteLoading.value) {
                LoadingDots()
            }

            val context = LocalContext.current
            ElraDorDetailsScreen(
                uiState = detailState.value,
                isAdmin = isAdmin,
                onSettings = remember(navController) {
                    {
                        // The tap is logged before navigation, and the same happens for the letter
                        // tap below.
                        shareLinkBuilder.logEvent(EventRequest(AnalyticsEvent.ContentEvent("manage_squad_selected")))
                        navController.navigate(ElraDorDestinations.Settings)
                    }
                },
                onMembers = remember(navController, isAdmin) { { navController.navigate(ElraDorDestinations.ManageMembers(squadId, isAdmin)) } },
                // A squad with letters left gets the draft and the letter route; the squad is kept
                // to come back to once the letter is done.
                onWriteLetter = remember(squadDetailsViewModel, context) {
                    {
                        // A missing detail counts as zero letters. With tokenCount 0 or null the
                        // tap does nothing at all, and with 1 or more it logs, prepares the draft,
                        // stores the squad id and opens the drafts.
                        if ((detailState.value.value?.tokenCount ?: 0) > 0) {
                            shareLinkBuilder.logEvent(EventRequest(AnalyticsEvent.ContentEvent("squad_send_letter_cta")))
                            squadDetailsViewModel.setDataForLetterDraft()
                            // Mode 0 is Context.MODE_PRIVATE, and the id is stored before the
                            // drafts screen opens.
                            context.getSharedPreferences("squad_return", 0).edit().putLong("return_to_squad_id", squadId).apply()
                            inviteLauncher.openLetterDrafts()
                        }
                    }
                },
                onDonate = remember { { donateSheetVisible.value = true } },
                onShareInvite = remember(squadId, shareSquadInviteViewModel) {
                    {
                        // The invite model is initialized for this squad before the sheet becomes
                        // visible.
                        shareSquadInviteViewModel.initialize(squadId)
                        shareSheetVisible.value = true
                    }
                },
                onLeave = remember { { showLeaveConfirm.value = true } },
                onDelete = remember(navController) { { navController.navigate(ElraDorDestinations.DeleteSquad) } },
            )
            // The share sheet follows shareSheetVisible; its first showing loads the invite code.
            if (shareSheetVisible.value && shareSquadInviteViewModel.squadId != squadId) {
                // This runs during composition whenever the sheet is visible but the invite model
                // holds a different squad id, for example when the sheet opens on load without a
                // tap on onShareInvite.
                shareSquadInviteViewModel.initialize(squadId)
            }
            // Dismiss, continue and back all share this: it hides the invite sheet and, when the
            // route asked for both sheets, opens the donate sheet next.
            val closeShareSheet = {
                shareSheetVisible.value = false
                if (squadDetailsViewModel.showDonateOnLoad && squadDetailsViewModel.showInvitesOnLoad) donateSheetVisible.value = true
            }
            AnimatedBottomSheet(
                show = shareSheetVisible.value,
                onDismiss = closeShareSheet,
                sheetState = shareSheetState,
                containerColor = CymedorColor.BackgroundSecondary.getColor(),
            ) {
                // Until the code loads, both strings are empty, so share and copy would use empty
                // text.
                val code = inviteCode.value.value?.inviteCode.orEmpty()
                val link = inviteCode.value.value?.magicLink.orEmpty()
                ShareInviteContent(
                    squadCode = code,
                    squadName = squadNameState.value,
                    isOwner = isAdmin,
                    copyState = isCodeCopied.value,
                    inviteMode = ShareSquadInviteMode.EDIT,
                    onShareClick = { shareInvite(context, squadNameState.value, code, link) },
                    onCopyClick = {
                        copyInviteCode(context, code)
                        shareSquadInviteViewModel.onCodeCopied()
                    },
                    onResetCodeClick = { shareSquadInviteViewModel.resetInviteCode() },
                    onContinueClick = closeShareSheet,
                    onBackPress = closeShareSheet,
                )
            }
            // Letters from the user's own credits go to the squad; buying more opens the bundles.
            AnimatedBottomSheet(
                show = donateSheetVisible.value,
                onDismiss = { donateSheetVisible.value = false },
                containerColor = CymedorColor.BackgroundPrimary.getColor(),
            ) {
                // bundlesVisible swaps the donate form for bundle choices inside the same sheet,
                // and both of its callbacks return to the form.
                if (bundlesVisible.value) {
                    inviteLauncher.BundleChoicesContent(
                        onClose = { bundlesVisible.value = false },
                        openDashboard = { bundlesVisible.value = false },
                    )
                } else {
                    // The amount and the confirm go straight to the view model, and this sheet
                    // closes only on back, on dismiss or on the DonatedLetters event.
                    donateScreenContent(
                        currentAmount = quantity.value,
                        availableAmount = userCredits.value,
                        onAmountChanged = squadDetailsViewModel::updateQuantity,
                        onNavigateBack = { donateSheetVisible.value = false },
                        onDonateConfirmed = squadDetailsViewModel::donateLetters,
                        onTokenChanged = { bundlesVisible.value = true },
                        squadName = squadNameState.value,
                    )
                }
            }
            if (donatedVisible.value) {
                // The message reads quantity when it is shown, so it uses whatever amount the view
                // model still holds after the donation.
                LabeledActionPanel(stringResource(R.string.donate_success_message, quantity.value, squadNameState.value)) {
                    donatedVisible.value = false
                }
            }
            // Returning here keeps the error and loading branch below from composing as well.
            return
        }
        val detailStatus = detailState.value
        // Any status that is neither success nor error is shown as loading.
        if (detailStatus is NetRequestStatus.Error) {
            // The panel falls back to the generic error string when the exception has no message,
            // and its action navigates up.
            LabeledActionPanel(
                detailStatus.error.message ?: stringResource(R.string.error),
                remember(navController) { { navController.navigateUp() } },
            )
        } else {
            LoadingDots()
        }
    }
}

/** Hands the invite to the apps that share text. */
private fun shareInvite(context: Context, squadName: String, code: String, link: String) {
    // The resource takes the squad name, the code and the link, in that order.
    val text = context.getString(R.string.share_invite_text, squadName, code, link)
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    // The chooser lets the user pick the app, and FLAG_ACTIVITY_NEW_TASK allows starting it from a
    // context that isn't an activity.
    context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * Replaces the clipboard's primary clip with the code as plain text, under the label "invite
 * code".
 */
private fun copyInviteCode(context: Context, code: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("invite code", code))
}
