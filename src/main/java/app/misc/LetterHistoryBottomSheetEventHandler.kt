package app.misc

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.cymedor.android.features.letter.history.viewmodels.LetterHistoryBottomSheetViewModel
import com.cymedor.android.features.letter.history.viewmodels.LetterHistoryViewModel

import io.intercom.android.sdk.Intercom

/**
 * Maps bottom-sheet events to toasts, the support chat, or a refresh. The two flags change only
 * once a letter is saved.
 */
class LetterHistoryBottomSheetEventHandler(
    val context: Context,
    val viewModel: LetterHistoryViewModel,
    val sheetFlagState: MutableState<Boolean>,
    val successDialogState: MutableState<Boolean>
) : (LetterHistoryBottomSheetViewModel.Event) -> Unit {
    override fun invoke(event: LetterHistoryBottomSheetViewModel.Event) {
        when (event) {
            is LetterHistoryBottomSheetViewModel.Event.IntercomFailureEvent -> Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
            is LetterHistoryBottomSheetViewModel.Event.IntercomLoginSuccessEvent -> Intercom.client().present()
            is LetterHistoryBottomSheetViewModel.Event.ErrorEvent -> Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
            is LetterHistoryBottomSheetViewModel.Event.SaveLetterCompleteEvent -> {
                // Once the letter is saved the sent letters are reloaded with true. Then
                // sheetFlagState is cleared and successDialogState is set, in that order.
                viewModel.getSentLetters(true)
                sheetFlagState.value = false
                successDialogState.value = true
            }
        }
    }
}
