/*
 * Lets the user change the account email by entering a new address and the password, then choosing
 * save from the menu. Each text change is passed on to ChangeEmailViewModel. onCreate wires the
 * view model's email validation, password validation and update state to handlers that show field
 * errors, a progress dialog, a success dialog that closes the screen, or a Toast with the failure
 * message. Saving only calls the view model's submit, and its results come back through those
 * handlers.
 */
package com.cymedor.android.activities.settings;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import java.util.Locale;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputLayout;
import com.cymedor.android.R;
import com.cymedor.android.arch.Resource;
import com.cymedor.android.arch.ValidationResult;
import com.cymedor.android.base.BaseActivity;
import com.cymedor.android.util.KeyboardUtils;
import com.cymedor.android.util.ProgressDialogs;
import com.cymedor.android.viewmodel.ViewModelFactory;
import com.cymedor.android.viewmodel.settings.ChangeEmailViewModel;

import i.a.a.b;
import i.a.a.f_2;

public final class ChangeEmailActivity extends BaseActivity {
  ViewModelFactory viewModelFactory;

  @BindView(R.id.new_email_layout) TextInputLayout emailLayout;

  @BindView(R.id.password_layout) TextInputLayout passwordLayout;

  private ChangeEmailViewModel viewModel;

  private f_2 progressDialog;

  @OnTextChanged(R.id.editor_new_email)
  void onNewEmailChanged(CharSequence newEmail) {
    viewModel.setEmail(newEmail.toString().trim().toLowerCase(Locale.ROOT));
  }

  @OnTextChanged(R.id.editor_password)
  void onPasswordChanged(CharSequence password) {
    // Unlike the email, the password is neither trimmed nor lowercased, so leading and trailing
    // spaces are kept.
    viewModel.setPassword(password.toString());
  }

  private void showSuccessDialog() {
    f_2.d builder = new f_2.d(this);
    // The method reference passed in the chain is onSuccessDialogConfirmed, which dismisses this
    // dialog and then leaves the screen.
    builder.m(R.mipmap.ic_launcher).A(R.string.change_email)
        .i("Email successfully updated.")
        .e(false)
        .w(R.string.okay)
        .v(this::onSuccessDialogConfirmed).c().show();
  }

  private void onSuccessDialogConfirmed(f_2 dialog, b which) {
    dialog.dismiss();
    onBackPressed();
  }

  private void submitChange() {
    viewModel.submit();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Hides the soft keyboard as the screen closes, since a focused text field may have raised it.
    KeyboardUtils.hideKeyboard(this);
    overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_changeemail);
    overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left);

    ButterKnife.bind(this);

    if (getSupportActionBar() != null) {
      getSupportActionBar().r(true);
      getSupportActionBar().s(true);
    }

    // Created before the view model is wired up, because onEmailUpdateStateChanged shows and
    // dismisses it.
    progressDialog = ProgressDialogs.create(this, "Updating email");

    viewModel = new ViewModelProvider(this, viewModelFactory).get(ChangeEmailViewModel.class);
    viewModel.getEmailValidation().h(this, this::onEmailValidationChanged);
    viewModel.getPasswordValidation().h(this, this::onPasswordValidationChanged);
    viewModel.getUpdateState().h(this, this::onEmailUpdateStateChanged);

    emailLayout.requestFocus();
  }

  /**
   * Null results are ignored. The error flag and message both come from the result, so a passing
   * result clears an earlier error; a failing one also moves focus to the field.
   */
  void onEmailValidationChanged(ValidationResult result) {
    if (result != null) {
      emailLayout.setErrorEnabled(result.isError());
      emailLayout.setError(result.getErrorMessage());
      if (result.isError()) {
        emailLayout.requestFocus();
      }
    }
  }

  /**
   * Same handling as the email field, applied to the password layout.
   */
  void onPasswordValidationChanged(ValidationResult result) {
    if (result != null) {
      passwordLayout.setErrorEnabled(result.isError());
      passwordLayout.setError(result.getErrorMessage());
      if (result.isError()) {
        passwordLayout.requestFocus();
      }
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflates the menu that holds the save action handled in onOptionsItemSelected.
    getMenuInflater().inflate(R.menu.menu_save_text, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
      case R.id.action_save:
        submitChange();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Every non-loading state dismisses the progress dialog; any state that is not a success is
   * treated as a failure, and its message is shown in a long Toast.
   */
  void onEmailUpdateStateChanged(Resource<Void> resource) {
    if (resource.isLoading()) {
      progressDialog.show();
    } else {
      progressDialog.dismiss();

      if (resource.isSuccess()) {
        showSuccessDialog();
      } else {
        Toast.makeText(this, resource.getMessage(), Toast.LENGTH_LONG).show();
      }
    }
  }
}
