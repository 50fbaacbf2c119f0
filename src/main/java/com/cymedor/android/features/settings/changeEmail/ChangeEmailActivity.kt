/*
 * Lets the user enter a new email address and password and submit them through
 * ChangeEmailViewModel. Each edit in either field is pushed into the view model, with the email
 * trimmed and lowercased first, and the save menu item then calls submit. Three LiveData streams
 * flow back: per-field FieldState values that set or clear the input errors, and an update
 * Resource that drives a progress dialog, then a success dialog or an error toast. onCreate must
 * inflate the binding before initViews, because initViews reads its views.
 */
package com.cymedor.android.features.settings.changeEmail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.cymedor.android.R
import com.cymedor.android.arch.FieldState
import com.cymedor.android.arch.Resource
import ee.ChangeEmailBinding
import java.util.Locale
import javax.inject.Inject
import nf.KeyboardUtils
import nf.LoadingDialogs
import qf.ViewModelFactory
import ue.ChangeEmailViewModel
import x2.DialogHandle
import x2.LoadingDialog
import yc.BaseActivity

class ChangeEmailActivity : BaseActivity() {

    /**
     * Public lateinit views assigned from the binding in initViews; reading them before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var email: EditText
    lateinit var password: EditText
    lateinit var emailLayout: TextInputLayout
    lateinit var passwordLayout: TextInputLayout

    /**
     * Must be set before initViews builds the view model, or the lateinit read throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: ChangeEmailViewModel
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var binding: ChangeEmailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Entry animation; onBackPressed plays the mirrored pair when the screen closes.
        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)
        inflateBinding()
        initViews()
    }

    /**
     * Save submits the form and home behaves like back; both consume the event by returning true,
     * and any other item is left to the superclass.
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                saveEmail()
            }
            android.R.id.home -> {
                onBackPressed()
            }
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save_text, menu)
        return true
    }

    private fun saveEmail() {
        viewModel.submit()
    }

    /**
     * Not cancelable, so the user can leave it only through OK, which dismisses it and closes the
     * screen.
     */
    private fun showSuccessDialog() {
        LoadingDialog.AppDialogBuilder(this)
            .icon(R.mipmap.ic_launcher)
            .title(R.string.change_email)
            .content("Email successfully updated.")
            .cancelable(false)
            .positiveText(R.string.okay)
            .onPositive { dialog, tag -> onSuccessDialogOk(dialog, tag) }
            .build()
            .show()
    }

    private fun onSuccessDialogOk(dialog: LoadingDialog, tag: DialogHandle) {
        dialog.dismiss()
        onBackPressed()
    }

    /**
     * Loading shows the progress dialog; any other state dismisses it first, then success opens
     * the confirmation dialog and every non-success result shows the resource message as a long
     * toast.
     */
    private fun handleUpdateResult(resource: Resource<Void>) {
        if (resource.isLoading) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
            if (resource.isSuccess) {
                showSuccessDialog()
            } else {
                Toast.makeText(this, resource.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Error flag and text follow the state, so a valid state clears a previous error; on error
     * focus moves to this field so the message is seen.
     */
    private fun showEmailState(state: FieldState) {
        emailLayout.isErrorEnabled = state.hasError()
        emailLayout.error = state.errorMessage()
        if (state.hasError()) {
            emailLayout.requestFocus()
        }
    }

    private fun showPasswordState(state: FieldState) {
        passwordLayout.isErrorEnabled = state.hasError()
        passwordLayout.error = state.errorMessage()
        if (state.hasError()) {
            passwordLayout.requestFocus()
        }
    }

    private fun setupActionBar() {
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }
    }

    private fun observeViewModel() {
        viewModel.emailState().observe(this, { state ->
            onEmailStateChanged(state)
        })
        viewModel.passwordState().observe(this, { state ->
            onPasswordStateChanged(state)
        })
        viewModel.updateResult().observe(this, { resource ->
            onUpdateResourceChanged(resource)
        })

        // Email field gets the initial focus.
        emailLayout.requestFocus()

        email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Fires on every keystroke, so the view model always holds the current text by the
            // time submit runs.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    updateEmail(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    updatePassword(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun onEmailStateChanged(state: FieldState) {
        showEmailState(state)
    }

    private fun onPasswordStateChanged(state: FieldState) {
        showPasswordState(state)
    }

    private fun onUpdateResourceChanged(resource: Resource<Void>) {
        handleUpdateResult(resource)
    }

    private fun initViews() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(ChangeEmailViewModel::class.java)
        emailLayout = binding.newEmailLayout
        passwordLayout = binding.passwordLayout
        email = binding.editorNewEmail
        password = binding.editorPassword
        // Built once here and reused for every loading state of the update.
        loadingDialog = LoadingDialogs.createMaterialProgress(this, "Updating email")

        // observeViewModel comes last because its observers and text listeners use the view model
        // and views assigned above.
        setupActionBar()
        observeViewModel()
    }

    private fun inflateBinding() {
        binding = ChangeEmailBinding.inflate(layoutInflater);
        setContentView(binding.root);
    }

    private fun updateEmail(s:String) {
        val email = s.trim { it <= ' ' }.lowercase(Locale.ROOT)
        viewModel.setEmail(email)
    }

    private fun updatePassword(s:String) {
        viewModel.setPassword(s)
    }

    /**
     * The transition is overridden after super finishes the activity so the exit animation
     * replaces the default one; the keyboard is hidden as the screen leaves.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        KeyboardUtils.hideKeyboard(this)
        overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right)
    }
}
