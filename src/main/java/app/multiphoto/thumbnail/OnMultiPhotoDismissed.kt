/*
 * Handles dismissal of the multi-photo screen by sending the user on to the letter add-ons step
 * through the activity's navigator. It reads the view model's current screen state at the moment
 * it is called.
 */
package app.multiphoto.thumbnail

import com.cymedor.android.features.multiphoto.LetterMultiPhotoActivity
import com.cymedor.android.features.multiphoto.LetterMultiPhotoViewModel
import app.letter.navigation.LetterAction

// Navigates on only while the screen state's upload progress is -1
class OnMultiPhotoDismissed(private val activity: LetterMultiPhotoActivity) : () -> Unit {
    override fun invoke() {
        val vm: LetterMultiPhotoViewModel = activity.viewModel
        if (vm.multiPhotoScreenState.value.uploadProgress == -1f) {
            activity.letterNavigator.navigate(activity, LetterAction.letterAddons, null)
        }
    }
}
