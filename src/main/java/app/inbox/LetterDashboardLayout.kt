/*
 * Lays out the letter dashboard screen without holding any state of its own: it forwards
 * callbacks, read-only states and mutable flags to DashboardContent, adding only the scaffold's
 * content padding as the first argument. The three MutableState parameters are passed as holders,
 * not as their current values. DashboardContent can therefore write to the same objects the caller
 * owns, and the caller sees those writes.
 */
package app.inbox

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.common.login.model.Graduation
import com.cymedor.android.data.model.news.NewsArticle
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.home.letterDashboard.LetterDashboardScreenViewModel
import com.cymedor.android.features.home.letterDashboard.LetterDashboardScreenViewModel.LetterDashboardState
import com.iterable.iterableapi.IterableEmbeddedMessage

/**
 * One full-size box with the scaffold inside it, handing all twenty-two values on to
 * DashboardContent in the same order.
 */
@Composable
fun LetterDashboardLayout(
    onRefresh: () -> Unit,
    onDismiss: () -> Unit,
    onSheetClosed: (IterableEmbeddedMessage) -> Unit,
    viewModel: LetterDashboardScreenViewModel,
    onItemClick: () -> Unit,
    onPromotionClick: () -> Unit,
    onAction: () -> Unit,
    onPageChange: (String) -> Unit,
    onSelect: (Graduation) -> Unit,
    onCancel: () -> Unit,
    onConfirm: (Letter) -> Unit,
    onRetry: () -> Unit,
    onClose: (NewsArticle) -> Unit,
    onOpen: () -> Unit,
    onShare: () -> Unit,
    letterDashboardState: State<LetterDashboardState>,
    inboxState: State<Int>,
    timeRemaining: State<String?>,
    hasCutoffPassed: State<Boolean>,
    selectedRecipient: MutableState<Graduation?>,
    isSheetVisible: MutableState<Boolean>,
    hasSent: MutableState<Boolean>,
) {
    // fillMaxSize makes the box, and so the scaffold inside it, take all the space the parent
    // allows.
    Box(Modifier.fillMaxSize()) {
        // Scaffold works out the content padding and hands it to this lambda. Passing it first
        // lets DashboardContent keep its content clear of the scaffold's slots. The container
        // colour is read from the design system's colour tokens on each composition.
        Scaffold(containerColor = CymedorColor.BackgroundSecondary.getColor()) { padding ->
            DashboardContent(
                padding, onRefresh, onDismiss, onSheetClosed, viewModel, onItemClick, onPromotionClick, onAction,
                onPageChange, onSelect, onCancel, onConfirm, onRetry, onClose, onOpen, onShare, letterDashboardState,
                inboxState, timeRemaining, hasCutoffPassed, selectedRecipient, isSheetVisible, hasSent,
            )
        }
    }
}
