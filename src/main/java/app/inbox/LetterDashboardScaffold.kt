/*
 * Adds a Material Surface between the themed root and LetterDashboardBody. The campaign response
 * state arrives here under the name promotionState. The sheet state and four flags are the same
 * holders remembered by LetterDashboardContent, so any writes made below update that composable's
 * values.
 */
package app.inbox

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import com.cymedor.android.common.data.network.GenericResponse
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.core_library.iterable.models.IterablePromotion
import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment

/**
 * Wraps LetterDashboardBody in a Surface and passes all eight values through unchanged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LetterDashboardScaffold(
    fragment: LetterDashboardFragment,
    composeView: ComposeView,
    promotionState: State<NetRequestStatus<GenericResponse>>,
    sheetState: SheetState,
    showSheet: MutableState<Boolean>,
    showDialog: MutableState<Boolean>,
    showPromotion: MutableState<IterablePromotion?>,
    campaignId: MutableState<Int?>,
) {
    // Surface provides the theme's surface background and content colour to everything composed
    // inside it.
    Surface {
        LetterDashboardBody(fragment, composeView, promotionState, sheetState, showSheet, showDialog, showPromotion, campaignId)
    }
}
