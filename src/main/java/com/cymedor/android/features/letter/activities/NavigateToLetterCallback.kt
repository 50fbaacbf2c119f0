/*
 * Ignores its Void argument and starts whatever activity the letter navigator gives for the start
 * action.
 */
package com.cymedor.android.features.letter.activities

import app.letter.navigation.LetterAction

class NavigateToLetterCallback (private val activity: LetterMessageActivity) : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        activity.startActivity(activity.letterNavigator.destinationFor(LetterAction.start)?.createIntent(activity))
    }
}
