package com.cymedor.android.features.letter.activities

import android.view.View
import review.ReviewEvent

private class LetterReviewEventCollectorCoroutine(
    private val activity: LetterReviewActivity2,
) {
    suspend fun run() {
        // Returns when no event is pending. Each call handles at most one event.
        val event = activity.viewModel.consumeEvent() ?: return
        when (event) {
            is ReviewEvent.Saved -> {
                activity.addressBinder.bindAddresses(
                    activity.letterViewModel.draftSender,
                    activity.letterViewModel.draftRecipient,
                )
                activity.letterViewModel.refreshUserCredits()
                activity.updateLetterDetails()
                activity.binding.postageBanner.root.visibility =
                    if (event.showPostagePaidInvalid) View.VISIBLE else View.GONE
                // onBannerHidden is called only when the banner ends up hidden, not when it is
                // shown.
                if (!event.showPostagePaidInvalid) {
                    activity.onBannerHidden()
                }
                // The dialog closes last, after the addresses, credits and details are refreshed.
                activity.showDialog.value = false
            }
        }
    }
}
