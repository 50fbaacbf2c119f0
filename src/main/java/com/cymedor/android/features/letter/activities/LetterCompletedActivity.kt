package com.cymedor.android.features.letter.activities

import android.content.Intent
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppTheme
import app.home.bindings.HomeIntentBuilder
import dagger.hilt.android.AndroidEntryPoint
import inappmessage.InAppMessageManager
import javax.inject.Inject

/**
 * Last step of the letter flow, shown once the letter is sent. A sheet tells what happens next and
 * offers to refer a friend or start a support squad; when it closes, the chosen action (or home's
 * letters) opens.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LetterCompletedActivity : Hilt_LetterCompletedActivity() {

    @Inject
    lateinit var inAppMessageManager: InAppMessageManager

    /**
     * Stays empty when the intent carries no letter id.
     */
    var letterId: String = ""

    /**
     * Set by CompletedActionNavigator before it navigates, so the next screen starts only once.
     */
    @JvmField
    var shouldShowSquad = false

    enum class CompletedAction {
        Refer,
        Squad,
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        letterId = intent.getStringExtra(EXTRA_LETTER_ID) ?: ""
        val giftCardPurchaseError = intent.getBooleanExtra(EXTRA_GIFT_CARD_PURCHASE_ERROR, false)
        setContent {
            AppTheme(false) {
                LetterCompletedContent(this, giftCardPurchaseError)
            }
        }
        vibrateOnComplete()
    }

    override fun onStart() {
        super.onStart()
        inAppMessageManager.register()
    }

    override fun onStop() {
        super.onStop()
        inAppMessageManager.unregister()
    }

    private fun vibrateOnComplete() {
        // A repeat index of -1 plays the pattern once.
        getSystemService(Vibrator::class.java)?.vibrate(VibrationEffect.createWaveform(vibrationPattern, -1))
    }

    /**
     * Opens home on tabPosition (-1 keeps home's own tab) and closes this screen. The task is
     * cleared, so back cannot return to the letter flow.
     */
    fun startNextScreen(tabPosition: Int) {
        val homeIntentBuilder = HomeIntentBuilder(this)
        if (tabPosition >= 0) {
            homeIntentBuilder.tabPosition = tabPosition
        }
        val intent = homeIntentBuilder.createIntent(false)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    companion object {
        const val EXTRA_LETTER_ID = "extra_letter_id"
        const val EXTRA_GIFT_CARD_PURCHASE_ERROR = "extra_gift_card_purchase_error"

        /**
         * Alternates off and on durations in ms, starting with a 0 ms delay: on 150, off 150, on
         * 75, off 75, on 450.
         */
        @JvmField
        val vibrationPattern = longArrayOf(0L, 150L, 150L, 75L, 75L, 450L)
    }
}
