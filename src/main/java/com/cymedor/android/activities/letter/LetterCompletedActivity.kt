/*
 * Shows the confirmation screen after a letter order and briefly vibrates when it opens. The
 * letter id and a gift-card failure flag come from the intent extras. The body text and upsell
 * button are filled from the remote config. Each forward action opens HomeActivity in a fresh
 * task, clearing the previous screens, and finishes this one. Back only moves the task to the
 * background.
 */
package com.cymedor.android.activities.letter

import android.content.Intent
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cymedor.android.R
import com.cymedor.android.activities.main.HomeActivity
import com.cymedor.android.config.RemoteConfigManager
import com.cymedor.android.config.ui.LetterCompletedScreenConfig
import com.cymedor.android.model.CallToAction
import io.intercom.android.sdk.Intercom
import dialog.DialogHandle
import dialog.LoadingDialog
import base.BaseActivity

class LetterCompletedActivity : BaseActivity() {

    /**
     * Read in setupViews during onCreate.
     */
    lateinit var remoteConfigManager: RemoteConfigManager

    private var toolbar: Toolbar? = null
    private var bodyText: TextView? = null
    private var upsellButton: Button? = null
    private var dismissButton: Button? = null

    /**
     * Stays empty when the extra is missing. It is only used in the support message template.
     */
    private var letterId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_order_completed)

        if (intent.hasExtra(EXTRA_LETTER_ID)) {
            letterId = intent.getStringExtra(EXTRA_LETTER_ID) ?: ""
        }

        setupViews()
        // Runs after setupViews, because the toolbar is found there.
        setSupportActionBar(toolbar)
        title = ""

        if (intent.getBooleanExtra(EXTRA_GIFT_CARD_PURCHASE_ERROR, false)) {
            showGiftCardError()
        }

        vibrateOnComplete()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return true
    }

    /**
     * Close goes to home tab 2 and still falls through to the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            navigateHome(2)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back never returns to the order flow. The whole task is sent to the background instead.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    private fun setupViews() {
        toolbar = findViewById(R.id.toolbar)
        bodyText = findViewById(R.id.tv_letter_completed_body)
        upsellButton = findViewById(R.id.btn_completed_screen_upsell_cta)
        dismissButton = findViewById(R.id.btn_letter_completed_dismiss)

        val letterCompletedScreenConfig = remoteConfigManager.letterCompletedScreenConfig
        // With no config, the layout's default texts stay and the upsell button gets no click
        // listener.
        if (letterCompletedScreenConfig != null) {
            bodyText?.setText(letterCompletedScreenConfig.upsellBlurb)
            upsellButton?.setText(letterCompletedScreenConfig.upsellButtonText)
            upsellButton?.setOnClickListener { view ->
                onUpsellClicked(letterCompletedScreenConfig, this, view)
            }
        }

        dismissButton?.setOnClickListener { view -> onDismissClicked(this, view) }
    }

    /**
     * The dialog cannot be cancelled or dismissed by touching outside it, so its only exit is the
     * positive button, which opens the support composer.
     */
    private fun showGiftCardError() {
        val activity = this
        LoadingDialog.AppDialogBuilder(this)
            .icon(R.mipmap.ic_launcher).title("Whoops!")
            .content(getString(R.string.dialog_gift_card_error_content))
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .positiveText(R.string.okay).onPositive { dialog, handle ->
                contactSupport(activity, dialog, handle)
            }
            .build().show()
    }

    private fun navigateHome(tabPosition: Int) {
        val intent = HomeActivity.IntentBuilder(this)
            .withTabPosition(tabPosition)
            .addFlags(1)
            .build()

        // CLEAR_TASK together with NEW_TASK removes every activity below, so Home becomes the only
        // screen in the new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    private fun vibrateOnComplete() {
        val vibrator: Vibrator? = getSystemService(Vibrator::class.java)
        if (vibrator != null) {
            // A repeat index of -1 plays the waveform once instead of looping.
            val vibrationEffect = VibrationEffect.createWaveform(vibrationPattern, -1)
            vibrator.vibrate(vibrationEffect)
        }
    }

    private fun navigateToReferFriends() {
        val intent = HomeActivity.IntentBuilder(this)
            .withTabPosition(2)
            .withReferrals()
            .build()

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    companion object LetterCompletedArgs {
        private const val EXTRA_LETTER_ID = "extra_letter_id"
        private const val EXTRA_GIFT_CARD_PURCHASE_ERROR = "extra_gift_card_purchase_error"

        /**
         * A null letterId is stored as null, and onCreate turns it into an empty string.
         */
        fun createArgs(letterId: String?, giftCardPurchaseFailed: Boolean): Bundle {
            val args = Bundle()
            args.putString(EXTRA_LETTER_ID, letterId)
            args.putBoolean(EXTRA_GIFT_CARD_PURCHASE_ERROR, giftCardPurchaseFailed)
            return args
        }

        private fun onUpsellClicked(
            config: LetterCompletedScreenConfig,
            activity: LetterCompletedActivity,
            view: View
        ) {
            // A null action does nothing. SHOP goes to tab 3, REFER_FRIENDS goes to the referrals
            // view on tab 2, and any other action goes to tab 2.
            val action = config.upsellButtonAction
            if (action != null) {
                when (action) {
                    CallToAction.SHOP -> activity.navigateHome(3)
                    CallToAction.REFER_FRIENDS -> activity.navigateToReferFriends()
                    else -> activity.navigateHome(2)
                }
            }
        }

        private fun onDismissClicked(activity: LetterCompletedActivity, view: View) {
            activity.navigateHome(2)
        }

        private fun contactSupport(
            activity: LetterCompletedActivity,
            dialog: LoadingDialog,
            handle: DialogHandle
        ) {
            // The dialog is dismissed before the composer opens. The message template is filled in
            // with this activity's letter id.
            dialog.dismiss()

            val supportMessage = activity.getString(
                R.string.completed_order_gift_card_failed_to_attach_message_template,
                activity.letterId
            )
            Intercom.client().displayMessageComposer(supportMessage)
        }

        /**
         * Durations in milliseconds, alternating between off and on and starting with off: 0 off,
         * 150 on, 150 off, 75 on, 75 off, 450 on, for 900 ms in total.
         */
        private val vibrationPattern = longArrayOf(0L, 150L, 150L, 75L, 75L, 450L)
    }
}
