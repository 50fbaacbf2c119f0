package app.misc

import app.analytics2.FirebaseEventSender
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.compose.events.ObserveAsEvents
import app.letter.ui.LetterAddressFixSuccessDialog
import app.letter.ui2.LetterAddressFixBottomSheet
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.features.letter.history.LetterHistoryDestinations
import com.cymedor.android.features.letter.history.viewmodels.LetterHistoryBottomSheetViewModel
import com.cymedor.android.features.letter.history.viewmodels.LetterHistoryViewModel
import historyui.LetterHistoryContent

/**
 * The sent letters: a letter opens its detail, and an on-hold letter's Fix opens the address-fix
 * sheet for it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LetterHistoryScreen(
    actions: FirebaseEventSender,
    navigationState: NavHostController,
    listener: () -> Unit,
) {
    val context = LocalContext.current
    // Both view models are resolved from the current ViewModelStoreOwner.
    val viewModel: LetterHistoryViewModel = hiltViewModel()
    val bottomSheetViewModel: LetterHistoryBottomSheetViewModel = hiltViewModel()
    val status by viewModel.sentLettersState.collectAsState()
    val letters by viewModel.sentLetters.collectAsState()
    val exampleAddresses by bottomSheetViewModel.exampleAddresses.collectAsState()
    // One sheet state is shared by the bottom sheet and the success dialog.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This flag decides whether the success dialog is shown. The bottom sheet is driven by
    // sheetFlagState below.
    val successDialogState = remember { mutableStateOf(false) }
    val sheetFlagState = remember { mutableStateOf(false) }
    // Starts as null. It holds the letter chosen for the address-fix sheet.
    val letterState = remember { mutableStateOf<Letter?>(null) }
    // The event handler is rebuilt whenever context or viewModel changes, so events are handled
    // with the current pair.
    val handler = remember(context, viewModel) {
        LetterHistoryBottomSheetEventHandler(context, viewModel, sheetFlagState, successDialogState)
    }
    bottomSheetViewModel.eventChannelFlow.ObserveAsEvents(handler)
    LetterHistoryContent(
        status,
        letters,
        remember(navigationState) { { letter: Letter -> navigationState.navigate(LetterHistoryDestinations.Detail(letter)) } },
        remember { { letter: Letter -> letterState.value = letter; sheetFlagState.value = true } },
        remember(viewModel) { { clear: Boolean -> viewModel.getSentLetters(clear) } },
        listener,
    )
    // While the flag is clear, the sheet receives null even if letterState still holds a letter.
    LetterAddressFixBottomSheet(
        sheetFlagState.value && letterState.value != null,
        sheetState,
        if (sheetFlagState.value) letterState.value else null,
        exampleAddresses,
        { sheetFlagState.value = false },
        bottomSheetViewModel::getIntercomHash,
        remember(bottomSheetViewModel) { { zipcode: String -> bottomSheetViewModel.fetchExampleAddresses(zipcode) } },
        remember(bottomSheetViewModel) { { address: Address -> letterState.value?.let { bottomSheetViewModel.updateLetterAddress(it, address) } } },
    )
    if (successDialogState.value) {
        LetterAddressFixSuccessDialog(sheetState, { sheetFlagState.value = false }, { successDialogState.value = false })
    }
}
