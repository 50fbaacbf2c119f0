/*
 * Passes a Boolean callback value to the review view model as whether the disclaimer is
 * acknowledged.
 */
package com.cymedor.android.features.letter.activities

import com.cymedor.android.features.letter.viewmodels.LetterReviewViewModel

private class LetterReviewDisclaimerFunction(
    private val viewModel: LetterReviewViewModel,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        viewModel.setDisclaimerAcknowledged(value)
    }
}
