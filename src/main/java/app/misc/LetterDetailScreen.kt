package app.misc

import android.widget.Toast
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
import app.letter.ui2.LetterPhotos
import com.cymedor.android.features.letter.history.LetterHistoryDestinations
import com.cymedor.android.features.letter.history.viewmodels.LetterHistoryBottomSheetViewModel
import com.cymedor.android.features.letter.history.viewmodels.LetterHistoryDetailViewModel
import io.intercom.android.sdk.Intercom

/**
 * Same structure as the history screen, except the letter comes from
 * LetterHistoryDetailViewModel.letterState rather than from a selected list item.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LetterDetailScreen(
    navigationState: NavHostController,
    listener: () -> Unit
) {
    // Both view models are resolved from the current ViewModelStoreOwner.
    val viewModel: LetterHistoryDetailViewModel = hiltViewModel()
    val bottomSheetViewModel: LetterHistoryBottomSheetViewModel = hiltViewModel()
    val context = LocalContext.current
    val letter by viewModel.letterState.collectAsState()
    val exampleAddresses by bottomSheetViewModel.exampleAddresses.collectAsState()
    // One sheet state is shared by the bottom sheet and the success dialog.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This flag gates the success dialog. sheetFlagState gates the address-fix sheet.
    val successDialogState = remember { mutableStateOf(false) }
    val sheetFlagState = remember { mutableStateOf(false) }
    // On a completed save it reloads the letter, clears sheetFlagState and sets
    // successDialogState, which hides the sheet and shows the dialog.
    val handler = remember(context, viewModel) {
        { event: LetterHistoryBottomSheetViewModel.Event ->
            when (event) {
                is LetterHistoryBottomSheetViewModel.Event.IntercomFailureEvent -> Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
                is LetterHistoryBottomSheetViewModel.Event.IntercomLoginSuccessEvent -> Intercom.client().present()
                is LetterHistoryBottomSheetViewModel.Event.ErrorEvent -> Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
                is LetterHistoryBottomSheetViewModel.Event.SaveLetterCompleteEvent -> {
                    viewModel.getLetter()
                    sheetFlagState.value = false
                    successDialogState.value = true
                }
            }
        }
    }
    bottomSheetViewModel.eventChannelFlow.ObserveAsEvents(handler)
    LetterPhotos(
        letter,
        // A missing letter is reported as a toast.
        remember(context) { { message: String -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show() } },
        // Back pops to the list, or closes the history when the detail was its start.
        remember(navigationState, listener) { { if (navigationState.previousBackStackEntry == null) listener() else navigationState.popBackStack() } },
        remember(bottomSheetViewModel) { { bottomSheetViewModel.getIntercomHash() } },
        remember { { sheetFlagState.value = true } },
        remember(navigationState) { { url: String -> navigationState.navigate(LetterHistoryDestinations.NewsletterPreview(url)) } },
    )
    // The sheet opens only when the flag is set and the observed letter is non-null.
    LetterAddressFixBottomSheet(
        sheetFlagState.value && letter != null,
        sheetState,
        if (sheetFlagState.value) letter else null,
        exampleAddresses,
        { sheetFlagState.value = false },
        bottomSheetViewModel::getIntercomHash,
        remember(bottomSheetViewModel) { { zipcode: String -> bottomSheetViewModel.fetchExampleAddresses(zipcode) } },
        remember(bottomSheetViewModel, letter) { { address: Address -> letter?.let { bottomSheetViewModel.updateLetterAddress(it, address) } } },
    )
    if (successDialogState.value) {
        LetterAddressFixSuccessDialog(sheetState, { sheetFlagState.value = false }, { successDialogState.value = false })
    }
}
