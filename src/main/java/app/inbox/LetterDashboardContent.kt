package app.inbox

import androidx.appcompat.widget.AppTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.cymedor.android.core_library.iterable.models.IterablePromotion
import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment

/**
 * Root content: creates four states, reads the campaign response as state, and passes them all
 * into LetterDashboardScaffold inside the app theme.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LetterDashboardContent(fragment: LetterDashboardFragment, composeView: ComposeView) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val showDialog = remember { mutableStateOf(false) }
    val showPromotion = remember { mutableStateOf<IterablePromotion?>(null) }
    // The campaign id of the promotion whose credit can be redeemed.
    val campaignId = remember { mutableStateOf<Int?>(null) }
    val showSheet = remember { mutableStateOf(false) }
    val campaignState = fragment.letterDashboardViewModel.campaignResponse.collectAsState()
    AppTheme(false) {
        LetterDashboardScaffold(fragment, composeView, campaignState, sheetState, showSheet, showDialog, showPromotion, campaignId)
    }
}
