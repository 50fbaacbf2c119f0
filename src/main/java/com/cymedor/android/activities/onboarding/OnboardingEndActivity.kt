/*
 * Shows the final onboarding screen and picks the image, title, subtitle and button label
 * according to whether the current session's user is a trainee. The supporter title embeds the
 * session's display name as a format argument. The view logs one end-of-onboarding event on
 * creation. Pressing the button opens HomeActivity in a fresh task, which clears the onboarding
 * activities beneath it.
 */
package com.cymedor.android.activities.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.cymedor.android.R
import com.cymedor.android.activities.main.HomeActivity
import com.cymedor.android.persistence.AppSession

import base.BaseActivity

import analytics.EventLogger

import javax.inject.Inject

class OnboardingEndActivity: BaseActivity() {

    @Inject
    lateinit var eventLogger: EventLogger

    private var toolbar: Toolbar? = null
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var imageView: ImageView? = null
    private var doneButton: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(
            R.anim.ks_slide_in_right,
            R.anim.ks_fade_out_slide_out_left
        )
        setContentView(R.layout.activity_onboarding_end)

        bindViews()

        // The variant is chosen once, at creation. A later change to the session user does not
        // redraw this screen.
        if (AppSession.current().user().isTrainee) {
            imageView?.setImageResource(R.drawable.bg_sign_up_end_military)
            titleView?.text = getString(R.string.activity_title_training_onboarding_end)
            subtitleView?.text = getString(R.string.activity_subtitle_training_onboarding_end)
            doneButton?.text = getString(R.string.action_enter_cymedor)
        } else {
            imageView?.setImageResource(R.drawable.bg_sign_up_end_supporter)
            // The display name fills the format placeholder in the supporter title string
            // resource.
            titleView?.text = getString(R.string.activity_title_supporter_onboarding_end, AppSession.current().displayName())
            subtitleView?.text = getString(R.string.activity_subtitle_supporter_onboarding_end)
            doneButton?.text = getString(R.string.action_get_started)
        }

        eventLogger.logOnboardingEndViewed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Back is allowed here and returns to the previous onboarding screen with the reverse slide
     * animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            R.anim.ks_fade_in_slide_in_left,
            R.anim.ks_slide_out_right
        )
    }

    private fun bindViews() {
        toolbar = findViewById(R.id.toolbar)
        titleView = findViewById(R.id.tv_onboarding_end_title)
        subtitleView = findViewById(R.id.tv_onboarding_end_subtitle)
        imageView = findViewById(R.id.iv_onboarding_end)
        doneButton = findViewById(R.id.btn_done)

        setSupportActionBar(toolbar)
        title = null
        supportActionBar?.s(true)
        supportActionBar?.t(true)

        doneButton?.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            // NEW_TASK combined with CLEAR_TASK removes every activity in the current task, so
            // pressing back from HomeActivity cannot return to any onboarding screen.
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
    }

}
