package app.letter.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.cymedor.android.features.letter.history.viewmodels.LetterHistoryBottomSheetViewModel
import io.intercom.android.sdk.Intercom

/**
 * The dashboard letter card's sheet events: failures are toasted, a signed-in Intercom opens its
 * messenger, and a saved address reloads the letter, closes the details sheet and shows the
 * success dialog.
 */
class LetterHistoryEventHandler(
    private val context: Context,
    private val onReload: () -> Unit,
    private val showLetterDetailsSheet: MutableState<Boolean>,
    private val showSuccess: MutableState<Boolean>,
) : (LetterHistoryBottomSheetViewModel.Event) -> Unit {
    override fun invoke(event: LetterHistoryBottomSheetViewModel.Event) {
        when (event) {
            is LetterHistoryBottomSheetViewModel.Event.IntercomFailureEvent -> Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
            is LetterHistoryBottomSheetViewModel.Event.IntercomLoginSuccessEvent -> Intercom.client().present()
            is LetterHistoryBottomSheetViewModel.Event.ErrorEvent -> Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
            is LetterHistoryBottomSheetViewModel.Event.SaveLetterCompleteEvent -> {
                onReload()
                showLetterDetailsSheet.value = false
                showSuccess.value = true
            }
        }
    }
}
