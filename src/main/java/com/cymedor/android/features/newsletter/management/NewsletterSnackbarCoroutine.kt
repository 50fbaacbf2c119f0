/*
 * Shows a snackbar for a newsletter action result, then calls onComplete, and does nothing for a
 * null result. Success and error both carry a string resource id, which is resolved through the
 * context.
 */
package com.cymedor.android.features.newsletter.management

import android.content.Context

import androidx.compose.material3.SnackbarHostState

public suspend fun newsletterSnackbarCoroutine(
    actionResult: NewsletterManagementViewModel.ActionResult?,
    snackbarHostState: SnackbarHostState,
    context: Context,
    onComplete: () -> Unit,
) {
    actionResult ?: return
    val stringResId = when (actionResult) {
        is NewsletterManagementViewModel.ActionResult.ActionResultSuccess -> {
            actionResult.message
        }

        is NewsletterManagementViewModel.ActionResult.ActionResultError -> {
            actionResult.message
        }
    }
    val message = context.getString(stringResId)
    // showSnackbar suspends until the snackbar is dismissed, so onComplete runs only after it has
    // gone.
    snackbarHostState.showSnackbar(message)
    onComplete()
}
