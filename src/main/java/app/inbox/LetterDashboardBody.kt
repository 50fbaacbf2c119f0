/*
 * Composes the letter dashboard from the fragment's actions, then layers a result dialog, a
 * promotion sheet and a first-letter preview card over it. Two flags drive the overlays. showSheet
 * is raised by the compose callback when there is no recent letter and lowered by the preview
 * card. showDialog is raised by EmbeddedMessageHandler together with showPromotion and campaignId.
 * While showDialog holds, the promo sheet offers to redeem campaignId, and the dialog waits on
 * promotionState until the collector marks the request done. Lowering showDialog hides the sheet
 * and the dialog together.
 */
package app.inbox

import android.content.Intent
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import app.torlenia.ui.showPromoSheet
import com.cymedor.android.R
import com.cymedor.android.common.data.network.GenericResponse
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.core_library.iterable.models.IterablePromotion
import com.cymedor.android.data.model.news.NewsArticle
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment
import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment.RequestStatusCollector
import com.cymedor.android.features.home.letterDashboard.LetterDashboardScreen
import com.cymedor.android.features.letter.history.LetterHistoryActivity
import welnerel.PreviewCard

/**
 * Every MutableState parameter is created by the caller, so any write made here is seen by each
 * composable that holds the same state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LetterDashboardBody(
    fragment: LetterDashboardFragment,
    composeView: ComposeView,
    promotionState: State<NetRequestStatus<GenericResponse>>,
    sheetState: SheetState,
    showSheet: MutableState<Boolean>,
    showDialog: MutableState<Boolean>,
    showPromotion: MutableState<IterablePromotion?>,
    campaignId: MutableState<Int?>,
) {
    // The view model is read once per composition and captured by the remembered lambdas below.
    val letterDashboardViewModel = fragment.letterDashboardViewModel
    // Each callback is rebuilt only for a new fragment, so LetterDashboardScreen gets the same
    // lambdas between passes. Fifteen values go in by position.
    LetterDashboardScreen(
        letterDashboardViewModel,
        remember(fragment) { { fragment.onComposeFabClick() } },
        // The first letter is previewed in a sheet before it is written.
        remember(fragment) {
            {
                // The state is read when the button is tapped, not when the lambda was built, so a
                // letter that arrives later switches this button from the preview to compose.
                if (letterDashboardViewModel.letterDashboardState.value.recentLetter == null) showSheet.value = true
                else fragment.onComposeFabClick()
            }
        },
        remember(fragment) { { fragment.navigateToComposeScreen() } },
        remember(fragment) {
            { letter ->
                val intent = Intent(fragment.requireContext(), LetterHistoryActivity::class.java)
                // The letter goes into the "letter" extra, which LetterHistoryActivity reads.
                intent.putExtra("letter", letter)
                // requireContext above throws if the fragment is no longer attached when a letter
                // is tapped.
                fragment.startActivity(intent)
            }
        },
        remember(fragment) { { fragment.inboxListener.onRetry() } },
        remember(fragment) { { _ -> fragment.navigateToComposeScreen() } },
        remember(fragment) { WeeklyUpdateClickHandler(fragment) },
        remember(fragment, composeView) { EmbeddedMessageHandler(fragment, composeView, showDialog, showPromotion, campaignId) },
        // The latest letter's View all: the letter history.
        remember(fragment) { { fragment.startActivity(Intent(fragment.requireContext(), LetterHistoryActivity::class.java)) } },
        // Shows the inbox sheet only if it is not already attached, so sheets do not stack.
        remember(fragment) {
            {
                // The lookup and the show must use the same tag string, or this check never finds
                // the sheet that is already showing.
                if (fragment.childFragmentManager.findFragmentByTag("inbox_bottom_sheet") == null) {
                    InboxBottomSheet().show(fragment.childFragmentManager, "inbox_bottom_sheet")
                }
            }
        },
        remember(fragment) { { article: NewsArticle -> fragment.openNewsArticle(article) } },
        remember(fragment) { { fragment.inboxListener.onDismiss() } },
        remember(fragment) { { fragment.inboxListener.onRefresh() } },
        remember(fragment) { { handle -> fragment.inboxListener.onMessageSelected(handle) } },
    )
    // Everything remembered inside this block is dropped once showDialog goes false, so each new
    // promotion starts with requestCompleted false and a new collector.
    if (showDialog.value) {
        // This flag starts false whenever it is created; only the collector sets it.
        val requestCompleted = remember { mutableStateOf(false) }
        // Keyed on the State object, not on its value, so status changes keep this collector.
        val collector = remember(promotionState) { RequestStatusCollector(promotionState, requestCompleted) }
        // Each new status value restarts the effect, which calls update once for that value.
        LaunchedEffect(promotionState.value) { collector.update() }
        if (requestCompleted.value) {
            // Only Success and Error show a dialog, and any other status shows nothing. OK on
            // Success also reloads the dashboard items. Tapping outside either dialog only clears
            // requestCompleted, which leaves showDialog, and so the promo sheet, raised.
            when (val netRequestStatus = promotionState.value) {
                is NetRequestStatus.Success -> AlertDialog(
                    onDismissRequest = { requestCompleted.value = false },
                    confirmButton = {
                        TextButton(onClick = {
                            showDialog.value = false
                            letterDashboardViewModel.loadDashboardItems()
                        }) { Text(stringResource(R.string.action_ok)) }
                    },
                    text = { Text(netRequestStatus.value.message.toString()) },
                    containerColor = CymedorColor.BackgroundPrimary.getColor(),
                )
                is NetRequestStatus.Error -> AlertDialog(
                    onDismissRequest = { requestCompleted.value = false },
                    confirmButton = {
                        TextButton(onClick = { showDialog.value = false }) { Text(stringResource(R.string.action_ok)) }
                    },
                    text = { Text(netRequestStatus.error.message ?: stringResource(R.string.oops_something_went_wrong)) },
                    containerColor = CymedorColor.BackgroundPrimary.getColor(),
                )
                else -> {}
            }
        }
    }
    // The promo sheet is driven by the same showDialog flag as the dialog above.
    showPromoSheet(
        showDialog.value,
        sheetState,
        showPromotion.value,
        remember { { showDialog.value = false } },
        remember(fragment) { { campaignId.value?.let { letterDashboardViewModel.redeemCreditCampaign(it) } } },
    )
    // Shown while showSheet holds. Dismissing only lowers the flag, and continuing also opens
    // compose.
    PreviewCard(
        showSheet.value,
        remember { { showSheet.value = false } },
        R.string.letter_preview_first_letter_title,
        R.string.action_continue,
        remember(fragment) {
            {
                // The flag is lowered before compose opens, so the card does not reappear when
                // this screen recomposes later.
                showSheet.value = false
                fragment.onComposeFabClick()
            }
        },
        false,
    )
}
