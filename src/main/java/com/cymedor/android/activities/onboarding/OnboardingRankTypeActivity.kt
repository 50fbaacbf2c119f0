/*
 * Offers the choice between enlisted, officer and, only when the boolean extra is set,
 * delayed-entry-program rank types. onCreate binds the views and then sets the dependent button's
 * visibility and the button tints from that flag. Each click stores the chosen RankType on the
 * shared injected Navigator before asking it for the intent of the RANK_TYPE step. Slide
 * animations play on entry and on back, and the toolbar's up arrow acts as back.
 */
package com.cymedor.android.activities.onboarding

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import base.BaseActivity
import com.cymedor.android.R
import com.cymedor.android.model.RankType
import com.cymedor.android.navigation.OnboardingStep
import javax.inject.Inject
import navigators.Navigator

class OnboardingRankTypeActivity : BaseActivity() {

    @Inject
    lateinit var navigator: Navigator

    private var toolbar: Toolbar? = null

    private var dependentButton: Button? = null

    private var enlistedButton: Button? = null

    private var officerButton: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)
        setContentView(R.layout.activity_onboarding_rank_type)

        initViews()

        // A missing extra reads as false, so the dependent button is hidden. With the flag on,
        // enlisted is tinted orange and the other two teal; with it off, officer is orange and
        // enlisted teal.
        if (intent?.getBooleanExtra(EXTRA_DEP_ENABLED, false) == true) {
            dependentButton?.visibility = View.VISIBLE
            dependentButton?.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.dark_teal_700))
            enlistedButton?.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.orange_400))
            officerButton?.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.dark_teal_700))
        } else {
            // GONE takes the button out of the layout, so it uses no space and cannot be tapped,
            // even though initViews still gives it a click listener.
            dependentButton?.visibility = View.GONE
            enlistedButton?.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.dark_teal_700))
            officerButton?.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.orange_400))
        }
    }

    private fun initViews() {
        toolbar = findViewById(R.id.toolbar)
        dependentButton = findViewById(R.id.btn_rank_type_dep)
        enlistedButton = findViewById(R.id.btn_rank_type_enlisted)
        officerButton = findViewById(R.id.btn_rank_type_officer)

        // The toolbar is set as the action bar after it is found above; the title is cleared to
        // hide the activity label.
        setSupportActionBar(toolbar)
        title = null
        supportActionBar?.s(true)
        supportActionBar?.t(true)

        enlistedButton?.setOnClickListener(::onEnlistedClick)
        officerButton?.setOnClickListener(::onOfficerClick)
        dependentButton?.setOnClickListener(::onDelayedEntryClick)
    }

    private fun onEnlistedClick(view: View) {
        // The type is stored on the navigator first and the step intent is built afterwards, so
        // the intent is built with the new type in place. The other two handlers follow the same
        // order.
        navigator.rankType = RankType.ENLISTED
        startActivity(navigator.getIntentForStep(this, rankTypeStep))
    }

    private fun onOfficerClick(view: View) {
        navigator.rankType = RankType.OFFICER
        startActivity(navigator.getIntentForStep(this, rankTypeStep))
    }

    private fun onDelayedEntryClick(view: View) {
        navigator.rankType = RankType.DELAYED_ENTRY_PROGRAM
        startActivity(navigator.getIntentForStep(this, rankTypeStep))
    }

    /**
     * Finishes through the superclass first, then sets the reverse slide animation used when
     * leaving.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right)
    }

    companion object {

        private const val EXTRA_DEP_ENABLED = "extra_dep_enabled"
        private val rankTypeStep = OnboardingStep.RANK_TYPE

        /**
         * The flag written here is the only thing that decides whether the delayed-entry option is
         * shown.
         */
        fun createIntent(context: Context, dependentEnabled: Boolean): Intent {
            val intent = Intent(context, OnboardingRankTypeActivity::class.java)

            intent.putExtra(EXTRA_DEP_ENABLED, dependentEnabled)

            return intent
        }
    }

    /**
     * The up arrow goes through onBackPressed so that it plays the same exit animation as the back
     * button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
