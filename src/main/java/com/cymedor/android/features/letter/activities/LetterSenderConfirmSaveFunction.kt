/*
 * Wraps the sender confirmation view model's save call so it can be passed as a zero-argument
 * callback.
 */
package com.cymedor.android.features.letter.activities

import com.cymedor.android.features.letter.viewmodels.LetterSenderConfirmViewModel

private class LetterSenderConfirmSaveFunction(
    private val viewModel: LetterSenderConfirmViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.save()
    }
}
