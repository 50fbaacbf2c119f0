/*
 * Runs the password-reset request screen: the user enters an email address and the view model is
 * asked to send a reset message to it. An address passed through createIntent pre-fills the field
 * on launch. Send normalizes and validates the text locally, and only a valid address reaches
 * requestPasswordReset. The view model's resetStatus stream then drives the UI: a progress bar
 * while loading, then a success dialog or a warning snackbar.
 */
package com.cymedor.android.activities.startup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.cymedor.android.R
import com.cymedor.android.arch.Resource
import com.cymedor.android.views.snackbar.CymedorSnackbar
import helpers.EmailUtils
import helpers.ViewUtils
import utils.KeyboardUtils
import utils.StringUtils
import factories.ViewModelFactory
import viewmodels.ForgotPasswordViewModel
import dialogs.LoadingDialog.AppDialogBuilder
import base.BaseActivity
import javax.inject.Inject

class ForgotPasswordActivity : BaseActivity() {

    /**
     * Must be injected before onCreate reaches the ViewModelProvider call, or reading this
     * lateinit property throws.
     */
    @Inject
    lateinit var cymedorViewModelFactory: ViewModelFactory

    private lateinit var forgotPasswordViewModel: ForgotPasswordViewModel

    private lateinit var emailEditorLayout: TextInputLayout

    private lateinit var emailEditor: EditText

    private lateinit var progressBar: ProgressBar

    private lateinit var sendResetPasswordEmailButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_forgot_password)
        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)

                // Must run before the autofill below, because emailEditor is a lateinit set here.
                initViews()

        intent?.let {
            val autoFillEmail = it.getStringExtra(AUTOFILL_EMAIL_EXTRA)
            if (autoFillEmail != null && !StringUtils.isEmpty(autoFillEmail)) {
                emailEditor.setText(autoFillEmail)
            }
        }

        // Observing with the activity as lifecycle owner delivers status updates only while the
        // screen is active.
        forgotPasswordViewModel = ViewModelProvider(this, cymedorViewModelFactory)[ForgotPasswordViewModel::class.java].apply {
            resetStatus.observe(this@ForgotPasswordActivity, ::onResetStatusChanged)
        }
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

    override fun onBackPressed() {
        @Suppress("DEPRECATION")
        super.onBackPressed()

        // Reverses the entry animation pair used in onCreate, so the screen slides back out to the
        // right.
        overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right)
        finish()
    }

    private fun initViews() {
        emailEditorLayout = findViewById(R.id.email_editor_layout)
        emailEditor = findViewById(R.id.email_editor)
        progressBar = findViewById(R.id.progress_bar)
        sendResetPasswordEmailButton = findViewById(R.id.button_send)
        sendResetPasswordEmailButton.setOnClickListener(::onSendButtonClick)
        // Any edit of the address clears a previous validation error
        emailEditor.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                clearEmailError()
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun onSendButtonClick(view: View) {
        submitEmail()
    }

    private fun onResetStatusChanged(requestStatus: Resource<Void?>) {
        showResetStatus(requestStatus)
    }

    private fun showResetStatus(requestStatus: Resource<Void?>) {
        // Runs on every status change, so the bar hides as soon as any non-loading state arrives.
        ViewUtils.setVisible(progressBar, requestStatus.isLoading)

        // While loading, neither a dialog nor a snackbar is shown; the result waits for the next
        // status emission.
        if (requestStatus.isLoading) {
            return
        }

        if (requestStatus.isSuccess) {
            showResetSuccessDialog()
        } else {
            CymedorSnackbar.makeShortWarningSnackbar(
                    sendResetPasswordEmailButton,
                    requestStatus.message
            )?.show();
        }
    }

    private fun submitEmail() {
        // Validation and the request both use the normalized text, not the raw field contents.
        val email: String = EmailUtils.normalize(emailEditor.text.toString())

        if (!StringUtils.isValidEmail(email)) {
            // Enabling the error flag is what lets clearEmailError remove the message later, when
            // the watcher sees the next edit.
            emailEditorLayout.isErrorEnabled = true
            emailEditorLayout.error = getString(R.string.validation_enter_a_valid_email)
        } else {
            KeyboardUtils.hideKeyboard(this)
            forgotPasswordViewModel.requestPasswordReset(email)
        }
    }

    private fun showResetSuccessDialog() {
        // Not cancelable, so the user must dismiss it with the okay button.
        AppDialogBuilder(this).setLogo(R.mipmap.ic_launcher)
                .setTitle(R.string.dialog_reset_password_success_title)
                .setMessage(R.string.dialog_reset_password_success_content)
                .setCancelable(false)
                .setPositiveButtonText(R.string.okay)
                .create()
                .show()
    }

    private fun clearEmailError() {
        // Skips the reset when no error is shown, which is the usual case on each keystroke.
        if (emailEditorLayout.isErrorEnabled) {
            emailEditorLayout.error = null
            emailEditorLayout.isErrorEnabled = false
        }
    }

    companion object {

        private const val AUTOFILL_EMAIL_EXTRA = "autofill_email_extra"

        fun createIntent(context: Context?, autoFillEmail: String?): Intent {
            val intent = Intent(context, ForgotPasswordActivity::class.java)
            // The extra is left out for empty input, so onCreate reads null and leaves the field
            // blank.
            if (!StringUtils.isEmpty(autoFillEmail)) {
                intent.putExtra(AUTOFILL_EMAIL_EXTRA, autoFillEmail)
            }
            return intent
        }
    }
}
