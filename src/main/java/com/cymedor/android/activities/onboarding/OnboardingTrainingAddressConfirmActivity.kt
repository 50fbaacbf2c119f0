/*
 * Shows the training address chosen earlier and lets the user edit it, submit it, or skip. The
 * address and base arrive as extras from createIntent. showAddress both fills the text view and
 * hands the address to the view model, so the screen and the submitted value stay the same.
 * Continue calls viewModel.submit(), and onCreate observes the view model's result with
 * handleTaskState. That method shows the loading dialog, shows a warning snackbar on error, or
 * advances to the next step on success. Edit reopens AddressBuilderActivity, and its result passes
 * through showAddress again. Dismiss advances without submitting.
 */
package com.cymedor.android.activities.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.cymedor.android.R
import com.cymedor.android.activities.form.AddressBuilderActivity
import com.cymedor.android.arch.Resource
import com.cymedor.android.model.Address
import com.cymedor.android.model.MilitaryBaseLocation
import com.cymedor.android.navigation.OnboardingStep
import com.cymedor.android.views.snackbar.CymedorSnackbar
import dialogs.LoadingDialogs
import javax.inject.Inject
import loading.LoadingDialog
import logging.Logger
import navigator.Navigator
import onboarding.OnboardingTrainingAddressConfirmViewModel
import viewmodel.ViewModelFactory

class OnboardingTrainingAddressConfirmActivity : BaseActivity() {
    companion object {

        private const val EXTRA_BASE = "extra_base"
        private const val EXTRA_ADDRESS = "extra_address"

        private val step = OnboardingStep.TRAINING_ADDRESS_REVIEW

        fun createIntent(context: Context?, location: MilitaryBaseLocation?, address: Address?): Intent {
            val intent = Intent(context, OnboardingTrainingAddressConfirmActivity::class.java)
            intent.putExtra(EXTRA_BASE, location)
            intent.putExtra(EXTRA_ADDRESS, address)
            return intent
        }

    }

    @Inject
    lateinit var cymedorViewModelFactory: ViewModelFactory
    @Inject
    lateinit var navigator: Navigator

    private lateinit var viewModel: OnboardingTrainingAddressConfirmViewModel
    private var toolbar: Toolbar? = null
    private var addressView: TextView? = null
    private var editIcon: ImageView? = null
    private var continueButton: Button? = null
    private var dismissButton: Button? = null
    private var loadingDialog: LoadingDialog? = null

    /**
     * Read from the extra in onCreate, and used only to reopen the address builder with the base
     * id and name.
     */
    private var militaryBase: MilitaryBaseLocation? = null

    private fun initViews() {
        toolbar = findViewById(R.id.toolbar)
        addressView = findViewById(R.id.tv_signup_confirm_address)
        editIcon = findViewById(R.id.iv_edit_training_address)
        continueButton = findViewById(R.id.btn_continue)
        dismissButton = findViewById(R.id.btn_dismiss)
        loadingDialog = LoadingDialogs.create(this)
        editIcon?.setOnClickListener { onEditAddress() }
        // viewModel is read only when the button is tapped, after onCreate has assigned it, so it
        // works that initViews runs first.
        continueButton?.setOnClickListener { viewModel.submit() }
        dismissButton?.setOnClickListener {
            // Skips submission entirely and moves on to the same next step that a successful
            // submit reaches.
            startActivity(navigator.nextIntent(this, step))
        }
        setSupportActionBar(toolbar)
        setTitle(null)
        supportActionBar?.s(true)
        supportActionBar?.t(true)
    }

    private fun handleTaskState(state: Resource<Void>) {
        // The branches are checked in order: loading, then error, then success. A state with none
        // of these flags set changes nothing.
        when {
            state.isLoading -> loadingDialog?.show()
            state.isError -> {
                loadingDialog?.dismiss()
                // The snackbar is anchored to addressView. If that view is missing, the error only
                // dismisses the dialog.
                addressView?.let {
                    val message = state.message
                    val snackbar =
                        CymedorSnackbar.FACTORY.makeShortWarningSnackbar(it, message)
                    snackbar?.R()
                }
            }
            state.isSuccess -> {
                loadingDialog?.dismiss()
                startActivity(navigator.nextIntent(this, step))
            }
        }
    }

    private fun onEditAddress() {
        // Without a base the address builder cannot be opened, so the user is sent back instead.
        if (militaryBase == null) {
            onBackPressed()
            return
        }
        AddressBuilderActivity.start(this, militaryBase!!.id, militaryBase!!.name)
    }

    /**
     * A null address sets the text to null and passes null to the view model.
     */
    private fun showAddress(result: Address?) {
        addressView?.text = result?.toFormattedAddressString()
        viewModel.setAddress(result)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val result = AddressBuilderActivity.getSelectedAddress(requestCode, resultCode, data) ?: return
        showAddress(result)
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
        setContentView(R.layout.activity_onboarding_training_address_confirm)
        initViews()

        // This must happen before any showAddress call below, because viewModel is lateinit and
        // would throw if it were read earlier.
        viewModel = ViewModelProvider(this, cymedorViewModelFactory)[OnboardingTrainingAddressConfirmViewModel::class.java]
        viewModel.result().h(this, ::handleTaskState)

        // Get data extra from Intent and populate Views.
        if (intent.hasExtra(EXTRA_ADDRESS)) {
            val result = intent.getParcelableExtra<Address>(EXTRA_ADDRESS)
            if (result != null) showAddress(result)
        } else {
            // On this path the view model receives no address from the intent; it only gets one if
            // the user later picks one through Edit.
            Logger.warn("SignupTrainingAddressConfirmActivity was started without an Address extra")
        }
        if (intent.hasExtra(EXTRA_BASE)) {
            militaryBase = intent.getParcelableExtra(EXTRA_BASE)
        }
    }
}
