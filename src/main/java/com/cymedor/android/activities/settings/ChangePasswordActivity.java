/*
 * Collects the current, new and confirmation passwords and submits a password change through
 * PasswordViewModel. Each text edit is pushed to the view model as it happens. The view model
 * reports a ValidationResult per field, which the show...Error methods place on the matching
 * TextInputLayout. It also reports an update state, which handleUpdateState turns into the
 * progress dialog, a success dialog or a toast. Submission starts only from the menu's save
 * action.
 */
package com.cymedor.android.activities.settings;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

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
import com.cymedor.android.viewmodel.account.PasswordViewModel;

import i.a.a.f_2;

public final class ChangePasswordActivity extends BaseActivity
{
    ViewModelFactory viewModelFactory;

    @BindView(R.id.current_password_layout)
    TextInputLayout currentPasswordLayout;
    @BindView(R.id.new_password_layout)
    TextInputLayout newPasswordLayout;
    @BindView(R.id.confirm_password_layout)
    TextInputLayout confirmPasswordLayout;

    private f_2 progressDialog;
    private PasswordViewModel passwordViewModel;

    /**
     * Closing the dialog leaves through onBackPressed, so the keyboard is hidden and the exit
     * animation runs, just as with the back key.
     */
    private void onSuccessDialogClosed(f_2 dialog, i.a.a.b which)
    {
        dialog.dismiss();
        onBackPressed();
    }

    /**
     * Builds and shows the confirmation that follows a successful change. Its positive button is
     * wired to onSuccessDialogClosed, and that handler is the only path here that closes the
     * screen after saving.
     */
    private void showSuccessDialog()
    {
        final f_2.d builder = new f_2.d(this);

        builder.m(R.mipmap.ic_launcher);
        builder.A(R.string.change_password);
        builder.i("Password successfully updated.");
        builder.e(false);
        builder.w(R.string.okay);
        builder.v((dialog, which) ->
        {
            onSuccessDialogClosed(dialog, which);
        });
        builder.c().show();
    }

    /**
     * Any non-loading state dismisses the dialog first. Every state that is not a success shows
     * its message in a long toast and leaves the form open, so the user can retry.
     */
    void handleUpdateState(Resource<Void> state)
    {
        if (state.isLoading())
        {
            progressDialog.show();
        }
        else
        {
            progressDialog.dismiss();

            if (state.isSuccess())
            {
                showSuccessDialog();
            }
            else
            {
                Toast.makeText(this, state.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // The keyboard opened for the password fields is hidden as the screen goes.
        KeyboardUtils.hideKeyboard(this);
        overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right);
    }

    /**
     * Each change sends the field's whole current text, not just the edit, so the view model
     * always holds the full value. The two other editor callbacks work the same way.
     */
    @OnTextChanged(R.id.editor_confirm_password)
    void onConfirmPasswordTextChanged(CharSequence charSequence)
    {
        passwordViewModel.setConfirmPassword(charSequence.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);
        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left);

        ButterKnife.bind(this);

        if (getSupportActionBar() != null)
        {
            getSupportActionBar().r(true);
            getSupportActionBar().s(true);
        }

        passwordViewModel = new ViewModelProvider(this, viewModelFactory).get(PasswordViewModel.class);
        progressDialog = ProgressDialogs.create(this, "Updating password");

        // Each field's validation result is routed to its own layout, while the update state
        // drives the progress and result dialogs.
        passwordViewModel.getCurrentPasswordError().h(this, this::showCurrentError);
        passwordViewModel.getNewPasswordError().h(this, this::showNewError);
        passwordViewModel.getConfirmPasswordError().h(this, this::showConfirmError);
        passwordViewModel.getUpdateState().h(this, this::handleUpdateState);

        currentPasswordLayout.requestFocus();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu)
    {

        // The inflated menu supplies action_save, which onOptionsItemSelected handles as the
        // submit action.
        getMenuInflater().inflate(R.menu.menu_save_text, menu);

        return true;
    }

    @OnTextChanged(R.id.editor_current_password)
    void onCurrentPasswordTextChanged(CharSequence charSequence)
    {
        passwordViewModel.setCurrentPassword(charSequence.toString());
    }

    @OnTextChanged(R.id.editor_new_password)
    void onNewPasswordTextChanged(CharSequence charSequence)
    {
        passwordViewModel.setNewPassword(charSequence.toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
        case android.R.id.home:
            onBackPressed();

            return true;
        case R.id.action_save:
            savePassword();

            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Submits whatever values the text callbacks have stored. The outcome arrives later through
     * handleUpdateState and the three error callbacks.
     */
    private void savePassword()
    {
        passwordViewModel.changePassword();
    }

    /**
     * A null result leaves the field unchanged. Otherwise the error flag and message are set
     * together, so a result without an error clears the field's earlier error. An error also moves
     * focus to this field; if several fields fail, focus ends on whichever callback runs last.
     */
    void showConfirmError(ValidationResult validationResult)
    {
        if (validationResult != null)
        {
            confirmPasswordLayout.setErrorEnabled(validationResult.hasError());
            confirmPasswordLayout.setError(validationResult.getErrorMessage());

            if (validationResult.hasError())
            {
                confirmPasswordLayout.requestFocus();
            }
        }
    }

    /**
     * Same rule as showConfirmError, applied to the current password field.
     */
    void showCurrentError(ValidationResult validationResult)
    {
        if (validationResult != null)
        {
            currentPasswordLayout.setErrorEnabled(validationResult.hasError());
            currentPasswordLayout.setError(validationResult.getErrorMessage());

            if (validationResult.hasError())
            {
                currentPasswordLayout.requestFocus();
            }
        }
    }

    /**
     * Same rule as showConfirmError, applied to the new password field.
     */
    void showNewError(ValidationResult validationResult)
    {
        if (validationResult != null)
        {
            newPasswordLayout.setErrorEnabled(validationResult.hasError());
            newPasswordLayout.setError(validationResult.getErrorMessage());

            if (validationResult.hasError())
            {
                newPasswordLayout.requestFocus();
            }
        }
    }
}
