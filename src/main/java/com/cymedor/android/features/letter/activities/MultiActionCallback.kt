/*
 * Packs four unrelated zero-argument actions into one Function0, chosen by the constructor's
 * index. They finish the letter from the add-ons screen, navigate up, call Y on the help article
 * screen, or clear the verification error and switch account. The target must match the cast of
 * the chosen branch, or invoke throws.
 */
package com.cymedor.android.features.letter.activities

import androidx.navigation.NavController
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity
import app.letter.navigation.LetterAction

/** Runs one of several small callbacks, picked by [actionIndex]. */
private class MultiActionCallback(
    private val target: Any,
    private val actionIndex: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (actionIndex) {
            0 -> {
                (target as LetterAddonsActivity).letterNavigator.navigate(target, LetterAction.FINISH_LETTER, null)
                Unit
            }
            1 -> {
                (target as NavController).navigateUp()
                Unit
            }
            2 -> IntercomArticleActivity.Y(target as IntercomArticleActivity)
            else -> {
                // Any index other than 0 to 2, including a negative one, lands here. The pending
                // error is consumed before the account change.
                val verificationViewModel = target as VerificationViewModel
                verificationViewModel.consumeError()
                verificationViewModel.changeAccount()
                Unit
            }
        }
    }
}
