/*
 * Collects a phone number through a country code picker, asks PhoneVerificationViewModel to send a
 * verification code, and opens PhoneVerificationCodeActivity for that number once sending
 * succeeds. The picker validates the number typed in the linked EditText. Its validity callback
 * and onStart both keep the send button enabled only for a valid full number. requestCode stores
 * the country code and number in fields before sending, and handleSendResult later reads those
 * fields to build the next intent.
 */
package com.cymedor.android.activities.phone.verification

import analytics.EventLogger
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.hbb20.CountryCodePicker
import com.cymedor.android.R
import com.cymedor.android.arch.Resource
import com.cymedor.android.views.snackbar.CymedorSnackbar
import javax.inject.Inject
import viewmodel.PhoneVerificationViewModel
import viewmodel.ViewModelFactory

class PhoneVerificationNumberActivity : BaseActivity() {

    @Inject lateinit var cymedorViewModelFactory: ViewModelFactory

    @Inject lateinit var eventLogger: EventLogger

    private lateinit var viewModel: PhoneVerificationViewModel

    private var toolbar: Toolbar? = null
    private var countryCodePicker: CountryCodePicker? = null
    private var phoneNumberEditText: EditText? = null
    private var sendCodeButton: Button? = null

    private var countryCode: String? = null
    private var phoneNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_verification_number)

        initViews()

        // The view model is created after initViews, which is fine because the listeners set up
        // there use viewModel only on user input.
        viewModel = ViewModelProvider(this, cymedorViewModelFactory)
                .get(PhoneVerificationViewModel::class.java)

        viewModel.sendResults.observe(this,
                Observer { this.handleSendResult(it!!) }
        )
    }

    private fun initViews() {
        toolbar = findViewById(R.id.toolbar)
        countryCodePicker = findViewById(R.id.country_code_picker)
        phoneNumberEditText = findViewById(R.id.et_phone_number)
        sendCodeButton = findViewById(R.id.btn_send_confirmation_code)

        setSupportActionBar(toolbar)
        title = null

        // Linking the EditText lets the picker validate the full number and fire the validity
        // listener below as the user types.
        countryCodePicker?.registerCarrierNumberEditText(phoneNumberEditText)
        countryCodePicker?.setPhoneNumberValidityChangeListener {
            when (it) {
                true -> setSendButtonState(true, getString(R.string.action_send_verification_code))
                else -> setSendButtonState(false, getString(R.string.action_send_verification_code))
            }
        }

        // The keyboard Done action sends only when the picker reports a valid full number.
        // Otherwise it returns false and leaves the action to the default handling.
        phoneNumberEditText?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (countryCodePicker?.isValidFullNumber == true) {
                    requestCode()
                    return@setOnEditorActionListener true
                }
            }

            false
        }

        phoneNumberEditText?.requestFocus()

        sendCodeButton?.setOnClickListener { requestCode() }
    }

    private fun handleSendResult(resource: Resource<Void>) {
        when {
            // While sending, the button is disabled and relabelled, which blocks repeat sends.
            // Both the error and success branches restore the button.
            resource.isLoading() -> setSendButtonState(false, "Sending...")

            resource.isError() -> {
                setSendButtonState(true, getString(R.string.action_send_verification_code))
                sendCodeButton?.let {
                    CymedorSnackbar.FACTORY
                            .makeShortWarningSnackbar(it, resource.message!!)?.run {
                                show()
                            }
                }
            }

            resource.isSuccess() -> {
                setSendButtonState(true, getString(R.string.action_send_verification_code))
                // This activity is not finished here, so backing out of the code screen returns to
                // it with the number still entered.
                val intent = PhoneVerificationCodeActivity.IntentBuilder.createIntent(
                        this,
                        countryCode,
                        phoneNumber
                )

                startActivity(intent)
            }
        }
    }

    /**
     * Back moves the whole task to the background instead of finishing this screen, because super
     * is not called.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    override fun onStart() {
        super.onStart()
        updateSendButton()
    }

    private fun updateSendButton() {
        if (countryCodePicker?.isValidFullNumber == true) {
            setSendButtonState(true, getString(R.string.action_send_verification_code))
        } else {
            setSendButtonState(false, getString(R.string.action_send_verification_code))
        }
    }

    private fun requestCode() {
        // These fields must be set before sendCode, because handleSendResult reads them when the
        // send succeeds.
        countryCode = countryCodePicker?.selectedCountryCode
        phoneNumber = phoneNumberEditText?.text.toString()

        // Only country code "1" counts as US. Any other code, including null, logs true.
        eventLogger.logNonUsNumber(countryCode != "1")

        viewModel.sendCode(countryCode, phoneNumber)
    }

    /**
     * Both clickable and enabled are set, so a disabled button ignores taps and also shows the
     * disabled look.
     */
    private fun setSendButtonState(enabled: Boolean, buttonText: String) {
        sendCodeButton?.isClickable = enabled
        sendCodeButton?.isEnabled = enabled
        sendCodeButton?.text = buttonText
    }
}
