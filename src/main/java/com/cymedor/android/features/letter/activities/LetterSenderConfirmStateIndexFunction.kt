/*
 * Passes an Int callback value to the sender confirmation view model's state index, with no range
 * check here.
 */
package com.cymedor.android.features.letter.activities

import com.cymedor.android.features.letter.viewmodels.LetterSenderConfirmViewModel

private class LetterSenderConfirmStateIndexFunction(
    private val viewModel: LetterSenderConfirmViewModel,
) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        viewModel.updateStateIndex(value)
    }
}
