/*
 * Wraps the confirm view model's prediction selection as a function, passing each integer
 * unchanged to onPredictionSelected.
 */
package com.cymedor.android.features.letter.activities

import com.cymedor.android.features.letter.viewmodels.LetterSenderConfirmViewModel

internal class PredictionSelectedFunction(
    private val receiver: LetterSenderConfirmViewModel
) : Function1<Int, Unit> {

    override operator fun invoke(p1: Int) {
        receiver.onPredictionSelected(p1)
    }
}
