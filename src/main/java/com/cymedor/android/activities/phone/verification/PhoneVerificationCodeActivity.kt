/*
 * Collects a verification code for a phone number passed in through the intent, submits it to
 * PhoneVerificationCodeViewModel, and sends the user onward based on the result. The view model
 * drives the screen through LiveData streams observed in onCreate: resend and call-me button
 * states, countdown text, errors, the verification result and an optional kin lookup result. Views
 * and click listeners are set up in initViews before the view model exists. Those listeners reach
 * viewModel only when tapped. A successful verification either opens HomeActivity in a cleared
 * task or starts a kin lookup, and that lookup always ends by opening the onboarding intent from
 * the Navigator.
 */
package com.cymedor.android.activities.phone.verification

import analytics.EventLogger
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.cymedor.android.R
import com.cymedor.android.activities.main.HomeActivity
import com.cymedor.android.arch.Resource
import com.cymedor.android.model.User
import com.cymedor.android.views.snackbar.CymedorSnackbar
import dialogs.LoadingDialogs
import javax.inject.Inject
import loading.LoadingDialog
import logging.Logger
import onboarding.Navigator
import viewmodel.PhoneVerificationCodeViewModel
import viewmodel.ViewModelFactory

class PhoneVerificationCodeActivity : BaseActivity() {
    /**
     * The extra keys written here must match the keys onCreate reads back. A null country code or
     * number is stored as null, so onCreate ends up with null too.
     */
    companion object IntentBuilder {
        fun createIntent(context: Context?, countryCode: String?, phoneNumber: String?) = Intent(
                context,
                PhoneVerificationCodeActivity::class.java
        ).apply {
            putExtra("country_code", countryCode)
            putExtra("phone_number", phoneNumber)
        }
    }

    @Inject lateinit var cymedorViewModelFactory: ViewModelFactory

    @Inject lateinit var eventLogger: EventLogger

    private lateinit var viewModel: PhoneVerificationCodeViewModel

    @Inject
    lateinit var onboardingNavigator: Navigator

    private var toolbar: Toolbar? = null
    private var codeEditText: EditText? = null
    private var verifyButton: Button? = null
    private var resendSmsButton: Button? = null
    private var callMeButton: Button? = null
    private var countdownTimer: TextView? = null

    private var verifyDialog: LoadingDialog? = null

    private var countryCode: String? = null
    private var phoneNumber: String? = null

    private var kinLookupDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_phone_verification_code)

        initViews()
        setSupportActionBar(toolbar)
        title = null

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The view model is created after initViews has attached listeners that use the lateinit
        // viewModel. This works because those listeners run only on user input, after onCreate has
        // returned.
        viewModel = ViewModelProvider(this, cymedorViewModelFactory).get(PhoneVerificationCodeViewModel::class.java)

        // Each observer unwraps its value with !!, so a null posted to any of these streams throws
        // instead of being skipped.
        viewModel.resendEnabled.observe(this,
                Observer<Boolean> { this.setResendEnabled(it!!) })

        viewModel.callMeEnabled.observe(this,
                Observer<Boolean> { this.setCallMeEnabled(it!!) })

        viewModel.callMeVisible.observe(this,
                Observer<Boolean> { this.setCallMeButtonVisible(it!!) })

        viewModel.countdownText.observe(this,
                Observer<String> { this.setCountdownText(it!!) })

        viewModel.errors.observe(this,
                Observer<Resource<Void>> { this.showErrorSnackbar(it!!) })

        viewModel.verificationResult.observe(this,
                Observer<Resource<Void>> { this.handleVerification(it!!) })

        viewModel.kinLookupResult.observe(this,
                Observer { this.handleKinLookup(it!!) })

        // When an extra is missing, the field stays null. Resend then does nothing because of the
        // guard in its listener, while call-me still passes the nulls to the view model.
        if (intent.hasExtra("country_code")) {
            countryCode = intent.getStringExtra("country_code")
        }

        if (intent.hasExtra("phone_number")) {
            phoneNumber = intent.getStringExtra("phone_number")
        }

        // The keyboard Done action submits only when the code has at least four characters.
        // Otherwise it returns false and leaves the action to the default handling.
        codeEditText?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (isValidCode(codeEditText?.text.toString())) {
                    submitCode()
                    return@setOnEditorActionListener true
                }
            }

            false
        }

        codeEditText?.requestFocus()

        // The call-me button starts hidden and appears only after callMeVisible emits true.
        setCallMeButtonVisible(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initViews() {
        // Verification and kin lookup each get their own dialog, so each result stream shows and
        // dismisses only its own dialog.
        verifyDialog = LoadingDialogs.create(this)
        kinLookupDialog = LoadingDialogs.create(this)

        toolbar = findViewById(R.id.toolbar)
        codeEditText = findViewById(R.id.et_verification_code)
        verifyButton = findViewById(R.id.btn_verify)
        resendSmsButton = findViewById(R.id.btn_resend_sms)
        callMeButton = findViewById(R.id.btn_call_me)
        countdownTimer = findViewById(R.id.tv_countdown_timer)

        codeEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // This re-checks the Verify button on every edit. For example, "123" disables it and
            // "1234" enables it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) return

                updateVerifyButton(s)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        verifyButton?.setOnClickListener { submitCode() }

        resendSmsButton?.setOnClickListener {
            // Without a country code, the resend request is skipped entirely instead of being sent
            // with null.
            val countryCode = countryCode ?: return@setOnClickListener
            viewModel.resendCode(countryCode, phoneNumber)
        }

        callMeButton?.setOnClickListener {
            viewModel.requestCallMe(countryCode, phoneNumber)
        }
    }

    /**
     * The text watcher fires only on changes, so this syncs the Verify button with whatever text
     * the field holds when the screen starts.
     */
    override fun onStart() {
        super.onStart()
        updateVerifyButton(codeEditText?.text?.toString() ?: "")
    }

    /**
     * The lookup can fail or succeed, and either way this opens onboarding and finishes. A failure
     * passes null to buildIntent, and a success passes the found users as a new ArrayList. A
     * loading state only shows the dialog, and any other state is ignored.
     */
    private fun handleKinLookup(resource: Resource<List<User>>) {
        when {
            resource.isLoading() -> kinLookupDialog?.show()

            resource.isError() -> {
                kinLookupDialog?.dismiss()
                Logger.error("Error looking up Kin: " + resource.message)
                Logger.debug("Proceeding with onboarding...")
                startActivity(
                        onboardingNavigator.buildIntent(this, null)
                )
                finish()
            }

            resource.isSuccess() -> {
                kinLookupDialog?.dismiss()
                Logger.debug("Found [" + resource.data!!.size + "] kin associations")
                val intent = onboardingNavigator.buildIntent(this, ArrayList(resource.data!!))
                Logger.debug("Proceeding with intent: " + intent)
                startActivity(intent)
                finish()
            }

            else -> Unit
        }
    }

    /**
     * Only the length is checked, not the content. For example, "12ab" counts as valid.
     */
    private fun isValidCode(code: CharSequence): Boolean {
        return code.length >= 4
    }

    private fun updateVerifyButton(code: CharSequence) {
        verifyButton?.isEnabled = isValidCode(code)
    }

    /**
     * Loading shows the dialog. An error dismisses it and shows the message in a snackbar anchored
     * on the code field, so the user can retry.
     */
    private fun handleVerification(resource: Resource<Void>) {
        when {
            resource.isLoading() -> verifyDialog?.show()

            resource.isError() -> {
                verifyDialog?.dismiss()
                codeEditText?.let {
                    CymedorSnackbar.FACTORY
                            .makeShortWarningSnackbar(it, resource.message!!).run {
                        this?.show()
                    }
                }
            }

            resource.isSuccess() -> {
                // The analytics event is logged before routing, because both routes below leave
                // this screen.
                eventLogger.logEvent(viewModel.loggingEvent())
                verifyDialog?.dismiss()

                // When a kin lookup is needed, this activity stays open and handleKinLookup later
                // decides where to go. Otherwise, NEW_TASK with CLEAR_TASK starts HomeActivity in
                // a fresh task, so Back cannot return to verification.
                if (viewModel.requiresKinLookup()) {
                    viewModel.lookupKin()
                } else {
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    private fun submitCode() {
        // This submits without checking the length itself. Its callers enforce validity: the IME
        // handler checks isValidCode, and the Verify button is disabled while the code is invalid.
        viewModel.verifyCode(codeEditText?.text.toString())
    }

    private fun setResendEnabled(resendEnabled: Boolean) {
        resendSmsButton?.isEnabled = resendEnabled
    }

    private fun setCallMeEnabled(callMeEnabled: Boolean) {
        callMeButton?.isEnabled = callMeEnabled
    }

    /**
     * GONE removes the button from the layout instead of just hiding it, so the space it took is
     * freed.
     */
    private fun setCallMeButtonVisible(callMeVisible: Boolean) {
        if(callMeVisible) callMeButton?.visibility = Button.VISIBLE
        else callMeButton?.visibility = Button.GONE
    }

    private fun setCountdownText(countdownText: String) {
        countdownTimer?.text = countdownText
    }

    /**
     * Only error resources produce a snackbar. Any other state arriving on this stream is ignored.
     */
    private fun showErrorSnackbar(errorResource: Resource<Void>) {
        if (errorResource.isError()) {
            codeEditText?.let {
                CymedorSnackbar.FACTORY.makeShortWarningSnackbar(
                        it, errorResource.message!!
                )?.show()
            }
        }
    }
}
