/*
 * Collects an email and password, checks them locally, and hands valid input to
 * LoginFormViewModel.login, whose loginResult stream drives a loading dialog, an error snackbar or
 * navigation to HomeActivity. onCreate must inflate the binding before bindViews, which copies the
 * binding's views into fields and gets the view model from the injected factory. bindViews then
 * wires the toolbar, text watchers, clicks and the result observer. Text watchers only update the
 * validity icons; a login request is sent only through the login button.
 */
package com.cymedor.android.features.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.cymedor.android.R
import com.cymedor.android.activities.main.HomeActivity
import com.cymedor.android.activities.startup.ForgotPasswordActivity
import com.cymedor.android.arch.Resource
import com.cymedor.android.enums.AuthProvider
import com.cymedor.android.views.snackbar.CymedorSnackbar
import databinding.LoginFormBinding
import utils.KeyboardUtils
import utils.LoadingDialogs
import utils.NetworkUtils
import utils.StringUtils
import loginform.LoginFormViewModel
import viewmodel.ViewModelFactory
import dialogs.LoadingDialog
import base.BaseActivity
import analytics.EventLogger

class LoginFormActivity : BaseActivity() {
  private lateinit var binding: LoginFormBinding
  private lateinit var viewModel: LoginFormViewModel
  private lateinit var loadingDialog: LoadingDialog

  lateinit var toolbar: Toolbar
  lateinit var emailEditText: EditText
  lateinit var emailValidIcon: ImageView
  lateinit var passwordEditText: EditText
  lateinit var passwordValidIcon: ImageView
  lateinit var cymedorViewModelFactory: ViewModelFactory
  lateinit var eventLogger: EventLogger

  private fun openForgotPassword() {
    val email = emailEditText.text.toString().trim { it <= ' ' }
    startActivity(ForgotPasswordActivity.newIntent(this, email))
  }

  /**
   * Checks run in order and stop at the first failure: email format, then non-empty password, then
   * network. Only when all three pass is a login request made.
   */
  private fun attemptLogin() {
    KeyboardUtils.hideKeyboard(this)
    val email = emailEditText.text.toString()
    val password = passwordEditText.text.toString()
    if (!StringUtils.isValidEmail(email)) {
      CymedorSnackbar.FACTORY.makeWarningSnackbarWithAction(emailEditText, "Please enter a valid email")?.show()
    } else if (StringUtils.isEmpty(password)) {
      CymedorSnackbar.FACTORY.makeWarningSnackbarWithAction(passwordEditText, "Password cannot be empty")?.show()
    } else if (!NetworkUtils.isNetworkAvailable(this)) {
      // With no network, the only response is refocusing the email field with the keyboard; no
      // message is shown and no request is sent.
      KeyboardUtils.showKeyboard(emailEditText)
    } else {
      viewModel!!.login(email, password)
    }
  }

  private fun navigateToHome() {
    // Forwards the intent that started this activity, so HomeActivity.newIntent can build from it.
    val intent = intent
    startActivity(HomeActivity.newIntent(intent, this))
  }

  private fun onEmailTextChanged(editable: Editable) {
    if (StringUtils.isValidEmail(editable.toString())) {
      emailValidIcon.setImageResource(R.drawable.ic_check_circle_teal_24dp)
    } else {
      emailValidIcon.setImageResource(R.drawable.ic_close_circle_red_24dp)
    }
  }

  /**
   * The icon reflects isValidPassword, a separate check from the non-empty test that gates
   * attemptLogin.
   */
  private fun onPasswordTextChanged(editable: Editable) {
    if (StringUtils.isValidPassword(editable.toString())) {
      passwordValidIcon.setImageResource(R.drawable.ic_check_circle_teal_24dp)
    } else {
      passwordValidIcon.setImageResource(R.drawable.ic_close_circle_red_24dp)
    }
  }

  /**
   * Every non-loading state dismisses the dialog, so both success and error close it before
   * navigating or showing the message.
   */
  private fun handleLoginResult(resource: Resource<Void>) {
    if (resource.isLoading) {
      loadingDialog.show()
    } else {
      loadingDialog.dismiss()
    }
    if (resource.isSuccess) {
      eventLogger.logLogin(AuthProvider.EMAIL)
      navigateToHome()
    } else if (resource.isError) {
      val s = resource.message
      // The error text is anchored to the email field even when the failure concerns the password.
      CymedorSnackbar.FACTORY.makeWarningSnackbarWithAction(emailEditText, s)?.show()
    }
  }

  private fun setupToolbar() {
    setSupportActionBar(toolbar)
    // Clears the title so the toolbar shows only the up arrow.
    title = null
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeButtonEnabled(true)
  }

  private fun setupListeners() {
    emailEditText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
          onEmailTextChanged(editable)
        }
      }

      override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
      override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    })
    passwordEditText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
          onPasswordTextChanged(editable)
        }
      }

      override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
      override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    })
    binding!!.tvForgotPassword.setOnClickListener{ this.openForgotPassword() }
    binding!!.btnLogin.setOnClickListener{ this.attemptLogin() }
    // The observer uses this activity as lifecycle owner, so results are tied to its lifecycle
    // rather than needing manual removal.
    viewModel!!.loginResult.observe(this) { loginResult: Resource<Void> ->
      handleLoginResult(
        loginResult
      )
    }
  }

  private fun bindViews() {
    // cymedorViewModelFactory is lateinit, so it must be assigned before onCreate reaches this
    // line or the access throws.
    viewModel = ViewModelProvider(this, cymedorViewModelFactory).get(
      LoginFormViewModel::class.java
    )
    toolbar = binding!!.toolbar
    emailEditText = binding!!.etLoginEmail
    emailValidIcon = binding!!.ivEmailValidIcon
    passwordEditText = binding!!.etLoginPassword
    passwordValidIcon = binding!!.ivPasswordValidIcon
    loadingDialog = LoadingDialogs.createMaterialProgress(this, "Logging in...")
    // The toolbar and the listeners read fields assigned just above, so these calls must stay
    // last.
    setupToolbar()
    setupListeners()
  }

  private fun inflateBinding() {
    binding = LoginFormBinding.inflate(layoutInflater)
    setContentView(binding!!.root)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    inflateBinding()
    bindViews()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar's up arrow behaves like the back button.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, so returning from the forgot-password screen puts focus back on the
    // email field.
    emailEditText.requestFocus()
  }
}
