package app.inbox

import androidx.appcompat.widget.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

/**
 * Hosts the sheet body inside the app theme: the inbox state of the sheet's view model, a back
 * action that closes the sheet, and message clicks handed to the view model.
 */
@Composable
fun LetterDashboardSheetContent(sheetContent: InboxBottomSheet) {
    AppTheme(false) {
        val uiState by sheetContent.viewModel.uiState.collectAsState()
        InboxContent(uiState, { sheetContent.dismiss() }, sheetContent.viewModel::onMessageClick)
    }
}
