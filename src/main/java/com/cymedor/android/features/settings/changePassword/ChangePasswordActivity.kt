/*
 * Runs a change-password screen that sends each keystroke from the current, new and confirm fields
 * to a ChangePasswordViewModel and redraws the screen from that view model's LiveData. Saving only
 * asks the view model to act. Per-field error states come back through one observer per field, and
 * a single result stream drives the progress dialog, the success dialog or a warning snackbar.
 * Setup order in onCreate matters, because the observers and watchers need the view model and
 * binding to exist first.
 */
package com.cymedor.android.features.settings.changePassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cymedor.android.R
import com.cymedor.android.arch.FieldState
import com.cymedor.android.arch.Resource
import com.cymedor.android.views.snackbar.CymedorSnackbar
import ee.ChangePasswordBinding
import nf.KeyboardUtils
import nf.LoadingDialogs
import qf.ViewModelFactory
import we.ChangePasswordViewModel
import x2.f_2
import yc.BaseActivity

class ChangePasswordActivity : BaseActivity() {

    /**
     * Created in onCreate before any result arrives, because handleResource shows it while a save
     * is loading and dismisses it on every other state.
     */
    private lateinit var loadingDialog: f_2
    private lateinit var viewModel: ChangePasswordViewModel

    /**
     * This field is not private and is not assigned here, so it must be set before onCreate.
     * initViewModel reads it first, and reading an unset lateinit throws.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: ChangePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is built first because the observers and text watchers below call into
        // it, and the binding must exist before setContentView uses its root.
        initViewModel()
        initBinding()
        setContentView(binding.root)
        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)
        setupActionBar()
        initLoadingDialog()
        observeViewModel()
        addTextWatchers()
        binding.newPasswordLayout.requestFocus()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save_text, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Save only triggers the view model, so validation errors and the outcome arrive later
            // through the observed LiveData rather than as a return value.
            R.id.action_save -> {
                savePassword()
                true
            }
            // The toolbar up arrow goes through onBackPressed, so it hides the keyboard and plays
            // the same exit animation as the back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onBackPressed() {
        // Super finishes the activity first, and the later overridePendingTransition call sets the
        // exit animation for that finish.
        super.onBackPressed()
        KeyboardUtils.hideKeyboard(this)
        overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right)
    }

    private fun observeViewModel() {
        observeNewPasswordState()
        observeConfirmPasswordState()
        observeCurrentPasswordState()
        observeResult()
    }

    private fun savePassword() {
        viewModel.save()
    }

    private fun showSuccessDialog() {
        f_2.d_2(this)
            .m(R.mipmap.ic_launcher)
            .A(R.string.change_password)
            .i("Password successfully updated.")
            .e(false)
            .w(R.string.okay)
            .v { dialog, _ ->
                dialog.dismiss()
                // Confirming the success dialog leaves the screen through onBackPressed, so a
                // successful change always closes the activity.
                onBackPressed()
            }.c().show()
    }

    /**
     * A null state leaves the field as it is. An error enables and shows the message and takes
     * focus, so when several fields fail, the field whose state is applied last keeps focus.
     */
    private fun applyCurrentPasswordState(state: FieldState?) {
        state?.let {
            binding.currentPasswordLayout.isErrorEnabled = it.isError()
            binding.currentPasswordLayout.error = it.errorMessage()
            if (it.isError()) binding.currentPasswordLayout.requestFocus()
        }
    }

    private fun applyNewPasswordState(state: FieldState?) {
        state?.let {
            binding.newPasswordLayout.isErrorEnabled = it.isError()
            binding.newPasswordLayout.error = it.errorMessage()
            if (it.isError()) binding.newPasswordLayout.requestFocus()
        }
    }

    private fun applyConfirmPasswordState(state: FieldState?) {
        state?.let {
            binding.confirmPasswordLayout.isErrorEnabled = it.isError()
            binding.confirmPasswordLayout.error = it.errorMessage()
            if (it.isError()) binding.confirmPasswordLayout.requestFocus()
        }
    }

    private fun initBinding() {
        binding = ChangePasswordBinding.inflate(layoutInflater)
    }

    private fun initLoadingDialog() {
        loadingDialog = LoadingDialogs.createMaterialProgress(this, "Updating password")
    }

    private fun setupActionBar() {
        supportActionBar?.s(true)
        supportActionBar?.t(true)
    }

    /**
     * Each watcher sends the whole current text of its field to the view model on every edit, so
     * the view model holds the latest input when save runs. The before and after callbacks do
     * nothing.
     */
    private fun addTextWatchers() {
        binding.editorCurrentPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val currentPassword = s.toString()
                viewModel.updateCurrentPassword(currentPassword)
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })
        binding.editorNewPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val newPassword = s.toString()
                viewModel.updateNewPassword(newPassword)
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })
        binding.editorConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val confirmPassword = s.toString()
                viewModel.updateConfirmPassword(confirmPassword)
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)
      .get(ChangePasswordViewModel::class.java)
    }

    /**
     * Each observer is tied to this activity's lifecycle, so updates are delivered only while it
     * is active and stop once it is destroyed.
     */
    private fun observeResult() {
        viewModel.result().observe(
            this,
            Observer { resource ->
                handleResource(resource)
            }
        )
    }

    private fun observeCurrentPasswordState() {
        viewModel.currentPasswordState().observe(
            this,
            Observer{ state ->
                applyCurrentPasswordState(state)
            }
        )
    }

    private fun observeNewPasswordState() {
        viewModel.newPasswordState().observe(
            this,
            Observer{ state ->
                applyNewPasswordState(state)
            }
        )
    }

    private fun observeConfirmPasswordState() {
        viewModel.confirmPasswordState().observe(
            this,
            Observer{ state ->
                applyConfirmPasswordState(state)
            }
        )
    }

    /**
     * A loading state shows the progress dialog. Any other state first dismisses it, then success
     * opens the confirmation dialog and every non-success shows a short warning snackbar with the
     * resource message. The Void type means no payload is read.
     */
    fun handleResource(resource: Resource<Void>) {
        if (resource.isLoading()) loadingDialog.show()
        else {
            loadingDialog.dismiss()
            if (resource.isSuccess()) showSuccessDialog()
            else {
                CymedorSnackbar.FACTORY.makeShortWarningSnackbar(binding.root, resource.message)?.R()
            }
        }
    }
}
