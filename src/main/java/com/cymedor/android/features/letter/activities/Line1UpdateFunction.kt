/*
 * Wraps the confirm view model's first address line update as a function, passing each string
 * unchanged to updateLine1.
 */
package com.cymedor.android.features.letter.activities

import com.cymedor.android.features.letter.viewmodels.LetterSenderConfirmViewModel

internal class Line1UpdateFunction(
    private val receiver: LetterSenderConfirmViewModel
) : Function1<String, Unit> {

    override operator fun invoke(p1: String) {
        receiver.updateLine1(p1)
    }
}
