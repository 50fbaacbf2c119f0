package com.cymedor.android.features.letter.activities

import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar

/**
 * Shows the sender address sheet's error as a warning snackbar.
 */
internal class LetterReviewErrorSnackbarCoroutine(
    private val activity: LetterReviewActivity2,
) {
    suspend fun run() {
        // Shows nothing when no error is pending, and at most one error per call.
        val error = activity.senderConfirmViewModel.consumeError() ?: return
        // Anchored to the send button. A null factory result shows nothing.
        CymedorSnackbar.SnackbarFactory.createWarning(activity.binding.sendLetter, error.message)?.show()
    }
}
