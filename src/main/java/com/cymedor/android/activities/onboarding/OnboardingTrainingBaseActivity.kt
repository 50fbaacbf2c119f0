/*
 * Asks whether the user has a training base and records the answer on navigator before moving to
 * the TRAINING_BASE next step. Yes opens BaseListActivity. The base picked there comes back
 * through onActivityResult, which stores it and advances. No stores a null base and advances at
 * once. onCreate picks the title and subtitle text from whether the session user is a trainee.
 */
package com.cymedor.android.activities.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import base.BaseActivity
import com.cymedor.android.R
import com.cymedor.android.activities.form.BaseListActivity
import com.cymedor.android.navigation.OnboardingStep
import com.cymedor.android.persistence.AppSession
import javax.inject.Inject
import navigator.Navigator

class OnboardingTrainingBaseActivity : BaseActivity() {

    companion object {

        private val step = OnboardingStep.TRAINING_BASE

    }

    @Inject
    lateinit var navigator: Navigator

    private var toolbar: Toolbar? = null
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var yesButton: Button? = null
    private var noButton: Button? = null

    /**
     * Set by each button listener immediately before onContinueClicked reads it.
     */
    private var choseYes = false

    private fun initViews() {
        toolbar = findViewById(R.id.toolbar)
        titleView = findViewById(R.id.tv_signup_training_base_title)
        subtitleView = findViewById(R.id.tv_signup_training_base_subtitle)
        yesButton = findViewById(R.id.btn_yes)
        noButton = findViewById(R.id.btn_no)
        yesButton?.setOnClickListener {
            choseYes = true
            onContinueClicked()
        }
        noButton?.setOnClickListener {
            choseYes = false
            onContinueClicked()
        }
        setSupportActionBar(toolbar)
        setTitle(null)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun onContinueClicked() {
        if (choseYes) {
            // Nothing is stored here; the base is recorded only when BaseListActivity returns a
            // selection.
            BaseListActivity.start(this)
        } else {
            // An explicit null records that no base was chosen, rather than leaving whatever value
            // navigator held before.
            navigator.setMilitaryBase(null)
            startActivity(navigator.nextIntent(this, step))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A null result, such as a cancelled or unrelated request, leaves the user on this screen
        // with nothing stored.
        val result = BaseListActivity.getSelectedBase(requestCode, resultCode, data) ?: return

        navigator.setMilitaryBase(result)
        startActivity(navigator.nextIntent(this, step))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The reverse transition is applied after super so it animates the exit, mirroring the forward
     * transition set in onCreate.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)
        setContentView(R.layout.activity_onboarding_training_base)
        initViews()
        // This runs after initViews so that titleView and subtitleView are bound; before that, the
        // safe calls would silently skip setText. Trainees get the joining texts, and everyone
        // else gets the other pair.
        if (AppSession.getInstance().user.isTrainee) {
            titleView?.setText(R.string.activity_title_onboarding_base_joining)
            subtitleView?.setText(R.string.activity_subtitle_onboarding_base_joining)
        } else {
            titleView?.setText(R.string.activity_title_onboarding_base_ff)
            subtitleView?.setText(R.string.activity_subtitle_onboarding_base_ff)
        }
    }
}
