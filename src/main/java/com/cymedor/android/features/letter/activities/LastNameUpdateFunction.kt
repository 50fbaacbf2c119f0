/*
 * Wraps the confirm view model's last-name update as a function, passing each string unchanged to
 * updateLastName.
 */
package com.cymedor.android.features.letter.activities

import com.cymedor.android.features.letter.viewmodels.LetterSenderConfirmViewModel

internal class LastNameUpdateFunction(
    private val receiver: LetterSenderConfirmViewModel
) : Function1<String, Unit> {

    override operator fun invoke(p1: String) {
        receiver.updateLastName(p1)
    }
}
