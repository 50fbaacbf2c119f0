package com.cymedor.android.features.letter.activities

import android.view.View
import app.compose4.UiEvent

/**
 * Handles the sender address sheet's events. Once the sender is saved, the addresses, credits and
 * postage are refreshed, the sheet closes and the letter is sent.
 */
internal class LetterReviewEventCollectorCoroutine(
    private val activity: LetterReviewActivity2,
) {
    suspend fun run() {
        // Returns when no event is pending. Each call handles at most one event.
        val event = activity.senderConfirmViewModel.consumeEvent() ?: return
        when (event) {
            is UiEvent.Saved -> {
                activity.addressBinder.bindAddresses(
                    activity.viewModel.draftSender,
                    activity.viewModel.draftRecipient,
                )
                activity.viewModel.refreshUserCredits()
                activity.updatePostageEligibility()
                activity.binding.banner.root.visibility =
                    if (event.showPostagePaidInvalid) View.VISIBLE else View.GONE
                // The sheet closes last, after the addresses, credits and details are refreshed.
                activity.addressSubmitted.value = false
                activity.handlePrimaryAction()
            }
        }
    }
}
