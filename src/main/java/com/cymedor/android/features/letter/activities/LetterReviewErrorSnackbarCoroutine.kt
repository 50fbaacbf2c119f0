package com.cymedor.android.features.letter.activities

import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar

private class LetterReviewErrorSnackbarCoroutine(
    private val activity: LetterReviewActivity2,
) {
    suspend fun run() {
        // Shows nothing when no error is pending, and at most one error per call.
        val error = activity.viewModel.consumeError() ?: return
        // Anchored to the action button. A null factory result shows nothing.
        CymedorSnackbar.SnackbarFactory.createWarning(activity.binding.actionButton, error.message)?.show()
    }
}
