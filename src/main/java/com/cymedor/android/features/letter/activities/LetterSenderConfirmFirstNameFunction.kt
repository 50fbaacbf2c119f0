/*
 * Passes a String callback value unchanged to the sender confirmation view model as the sender's
 * first name.
 */
package com.cymedor.android.features.letter.activities

import com.cymedor.android.features.letter.viewmodels.LetterSenderConfirmViewModel

private class LetterSenderConfirmFirstNameFunction(
    private val viewModel: LetterSenderConfirmViewModel,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        viewModel.updateFirstName(value)
    }
}
