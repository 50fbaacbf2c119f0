/*
 * Stores each draft emitted by a flow on the view model, and may start a sponsor group
 * availability check.
 */
package com.cymedor.android.features.letter.viewmodels

import com.cymedor.android.common.letter.model.LetterDraftCompat
import kotlinx.coroutines.flow.FlowCollector

class LetterReviewDraftCollector(
    private val model: LetterReviewViewModel,
) : FlowCollector<LetterDraftCompat?> {
    override suspend fun emit(value: LetterDraftCompat?) {
        model.draft = value
        // The check runs only while no availability is stored and the draft has a recipient city;
        // a null draft skips it.
        if (model.sponsorGroupAvailability == null && value?.recipient?.address?.city != null) {
            model.checkSponsorGroupAvailability()
        }
    }
}
