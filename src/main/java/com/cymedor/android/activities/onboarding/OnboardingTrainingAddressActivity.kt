/*
 * Asks a yes/no question for the training-address onboarding step and routes the user from the
 * answer. The military base arrives as a parcelable extra written by createIntent and read in
 * onCreate. Yes opens AddressBuilderActivity for that base; the address it returns comes back
 * through onActivityResult, which stores base and address on navigator. No stores the base with a
 * null address right away. Both paths then start the intent navigator builds for TRAINING_ADDRESS.
 */
package com.cymedor.android.activities.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import base.BaseActivity
import com.cymedor.android.R
import com.cymedor.android.activities.form.AddressBuilderActivity
import com.cymedor.android.model.MilitaryBaseLocation
import com.cymedor.android.navigation.OnboardingStep
import javax.inject.Inject
import navigator.Navigator

class OnboardingTrainingAddressActivity : BaseActivity() {
    companion object {

        /**
         * Key shared by createIntent, which writes the base, and onCreate, which reads it back, so
         * both must use this same constant.
         */
        private const val EXTRA_MILITARY_BASE = "extra_military_base"

        private val step = OnboardingStep.TRAINING_ADDRESS

        fun createIntent(context: Context, selectedBase: MilitaryBaseLocation): Intent {
            val intent = Intent(context, OnboardingTrainingAddressActivity::class.java)
            intent.putExtra(EXTRA_MILITARY_BASE, selectedBase)
            return intent
        }

    }

    @Inject
    lateinit var navigator: Navigator

    private var toolbar: Toolbar? = null
    private var yesButton: Button? = null
    private var noButton: Button? = null

    private var militaryBase: MilitaryBaseLocation? = null
    /**
     * Holds the button just tapped; onChoiceMade sets it immediately before onContinueClicked
     * reads it.
     */
    private var choseYes = false

    private fun initViews() {
        toolbar = findViewById(R.id.toolbar)
        yesButton = findViewById(R.id.btn_yes)
        noButton = findViewById(R.id.btn_no)
        yesButton?.setOnClickListener { onChoiceMade(true) }
        noButton?.setOnClickListener { onChoiceMade(false) }
        setSupportActionBar(toolbar)
        setTitle(null)
        supportActionBar?.s(true)
        supportActionBar?.t(true)
    }

    private fun onChoiceMade(choice: Boolean) {
        choseYes = choice
        onContinueClicked()
    }

    private fun onContinueClicked() {
        if (choseYes) {
            // With no base extra, Yes does nothing and the user stays here, because the address
            // builder needs the base id and name.
            if (militaryBase == null) {
                return
            }
            AddressBuilderActivity.start(this, militaryBase!!.id, militaryBase!!.name)
        } else {
            // No path: the base, which may be null, is still recorded, and the address is set to
            // null explicitly.
            navigator.setMilitaryBase(militaryBase)
            navigator.setAddress(null)
            startActivity(navigator.nextIntent(this, step))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A null here means the result is not a usable address from the builder, so nothing is
        // stored and the screen stays open.
        val result = AddressBuilderActivity.getSelectedAddress(requestCode, resultCode, data) ?: return

        // Both values are set before nextIntent is called, in the same order as the No path.
        navigator.setMilitaryBase(militaryBase)
        navigator.setAddress(result)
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

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)
        setContentView(R.layout.activity_onboarding_training_address)
        initViews()

        // If the extra is missing, militaryBase stays null, and that turns the Yes button into a
        // no-op.
        if (intent.hasExtra(EXTRA_MILITARY_BASE)) {
            militaryBase = intent.getParcelableExtra(EXTRA_MILITARY_BASE)
        }
    }
}
