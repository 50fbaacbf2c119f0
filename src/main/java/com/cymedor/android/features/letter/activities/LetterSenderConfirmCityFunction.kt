/*
 * Passes a String callback value unchanged to the sender confirmation view model as the new city.
 */
package com.cymedor.android.features.letter.activities

import com.cymedor.android.features.letter.viewmodels.LetterSenderConfirmViewModel

private class LetterSenderConfirmCityFunction(
    private val viewModel: LetterSenderConfirmViewModel,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        viewModel.updateCity(value)
    }
}
