/*
 * A no-argument action picked by index: 0 starts the letter start destination from
 * LetterMessageActivity, and any other index passes the reference, as a function, to
 * ReactionsComponentKt.e and returns its result.
 */
package com.cymedor.android.features.letter.activities

import app.letter.navigation.LetterAction
import io.intercom.android.sdk.helpcenter.articles.ReactionsComponentKt

class LetterNavigationAction(val reference: Any, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                (reference as LetterMessageActivity).apply {
                    startActivity(letterNavigator.destinationFor(LetterAction.start)?.createIntent(this))
                }
                // apply returns the activity, so Unit is returned on purpose.
                Unit
            }
            else -> ReactionsComponentKt.e(reference as () -> Unit)
        }
    }
}
