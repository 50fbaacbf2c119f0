/*
 * Collects first name, last name, email and password for an email signup and submits them through
 * SignupViewModel. onCreate binds the views, sets up the toolbar, builds a loading dialog, and
 * passes handleSignupResult to the view model's signup result. While the user types, each field's
 * text handler switches its icon between a check and a cross. Tapping sign up runs isFormValid,
 * then checks the network, then calls signUp. handleSignupResult drives the dialog, logs the
 * signup and starts HomeActivity on success, and shows a snackbar on error. The terms and privacy
 * links open WebViewActivity with a fixed page and a title string.
 */
package com.cymedor.android.activities.startup;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTextChanged.Callback;

import com.google.android.material.snackbar.Snackbar;
import com.cymedor.android.R;
import com.cymedor.android.activities.main.HomeActivity;
import com.cymedor.android.activities.webviews.WebViewActivity;
import com.cymedor.android.arch.Resource;
import com.cymedor.android.enums.AuthProvider;

import utils.KeyboardUtils;
import utils.LoadingDialogs;
import utils.NetworkUtils;
import utils.StringUtils;

import factory.ViewModelFactory;

import signup.SignupViewModel;

import dialogs.LoadingDialog;

import base.BaseActivity;

import analytics.EventLogger;

public final class SignupFormActivity extends BaseActivity {

    /**
     * Used in onCreate to build SignupViewModel; eventLogger is used only after a successful
     * signup.
     */
    ViewModelFactory viewModelFactory;
    EventLogger eventLogger;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.signup_firstname)
    EditText firstNameEditor;
    @BindView(R.id.iv_firstname_valid_icon)
    ImageView firstNameValidIcon;
    @BindView(R.id.signup_lastname)
    EditText lastNameEditor;
    @BindView(R.id.iv_lastname_valid_icon)
    ImageView lastNameValidIcon;
    @BindView(R.id.signup_email)
    EditText emailEditor;
    @BindView(R.id.iv_email_valid_icon)
    ImageView emailValidIcon;
    @BindView(R.id.signup_password)
    EditText passwordEditor;
    @BindView(R.id.iv_password_valid_icon)
    ImageView passwordValidIcon;

    private SignupViewModel signupViewModel;
    private LoadingDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_signup_email);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setTitle(null);
        if (getSupportActionBar() != null) {
            getSupportActionBar().s(true);
            getSupportActionBar().t(true);
        }
        // The dialog is built once here; handleSignupResult only shows and dismisses it.
        progressDialog = LoadingDialogs.createLoadingDialog(this, "Creating your account...");

        signupViewModel = new ViewModelProvider(this, viewModelFactory)
                .get(SignupViewModel.class);
        signupViewModel.getSignupResult().h(this, this::handleSignupResult);
    }

    /**
     * The fixed address and the string resource become the page and title that WebViewActivity
     * receives.
     */
    @OnClick(R.id.tv_terms)
    void onTermsAndConditionsClicked() {
        startActivity(WebViewActivity.createIntent(this, "https://www.signup-app.example/terms/",
                getString(R.string.terms_of_service)));
    }

    @OnClick(R.id.tv_privacy_policy)
    void onPrivacyPolicyClicked() {
        startActivity(WebViewActivity.createIntent(this, "https://www.signup-app.example/privacy/",
                getString(R.string.privacy_policy)));
    }

    @OnClick(R.id.btn_sign_up)
    void onSignupClicked() {
        // The keyboard is hidden before any checks run; it is shown again, on the first name
        // field, only when the network is unavailable.
        KeyboardUtils.hideKeyboard(this);
        // validate UI
        if (!isFormValid()) {
            return;
        }
        // The network is checked only after the form passes, so an offline user with an invalid
        // form sees the validation toast rather than the network one.
        if (!NetworkUtils.isNetworkAvailable(SignupFormActivity.this)) {
            KeyboardUtils.showKeyboard(firstNameEditor);
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }

        // Names and email are trimmed before sending. The password goes to signUp exactly as typed.
        String firstName = firstNameEditor.getText().toString().trim();
        String lastName = lastNameEditor.getText().toString().trim();
        String email = emailEditor.getText().toString().trim();
        String password = passwordEditor.getText().toString();

        // The outcome does not come back from this call; it reaches handleSignupResult.
        signupViewModel.signUp(firstName, lastName, email, password);
    }

    /**
     * The checks run in a fixed order (first name, last name, email, password) and stop at the
     * first failure, so each tap shows at most one toast. The email is trimmed before
     * StringUtils.isValidEmail, which matches the trimmed value that onSignupClicked sends.
     */
    private boolean isFormValid() {
        if (firstNameEditor.getText().toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.validation_field_cannot_be_empty,
                    getString(R.string.first_name)), Toast.LENGTH_SHORT).show();
            return false;
        }

        if (lastNameEditor.getText().toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.validation_field_cannot_be_empty,
                    getString(R.string.last_name)), Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!StringUtils.isValidEmail(emailEditor.getText().toString().trim())) {
            Toast.makeText(this, getString(R.string.validation_enter_a_valid_email), Toast.LENGTH_SHORT).show();
            return false;
        }

        // The 6 only fills the format argument of the minimum-length message; the password rule
        // itself is StringUtils.isValidPassword.
        if (!StringUtils.isValidPassword(passwordEditor.getText().toString())) {
            Toast.makeText(this, getString(R.string.validation_password_min_length,
                    6), Toast.LENGTH_SHORT).show();
            return false;
        }


        return true;
    }

    /**
     * Null results are ignored. The dialog is shown for a loading state and dismissed for any
     * other state. After that, the success and error checks run on their own. On success the
     * signup is logged with AuthProvider.EMAIL and HomeActivity starts from an intent prepared
     * with this activity's own intent, and this activity is not finished. An error shows its
     * message in a short snackbar anchored on the first name field.
     */
    private void handleSignupResult(Resource<Void> result) {
        if (result != null) {
            if (result.isLoading()) {
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
            if (result.isSuccess()) {
                eventLogger.logSignUp(AuthProvider.EMAIL);
                Intent homeActivityIntent = HomeActivity.prepareIntent(getIntent(), this);
                startActivity(homeActivityIntent);
            } else if (result.isError()) {
                Snackbar snackbar = Snackbar.make(firstNameEditor,
                        result.getMessage(), Snackbar.LENGTH_SHORT);
                snackbar.show();
            }
        }
    }

    /**
     * Runs after each edit. Any text of length above zero gets the check, so a single space
     * counts, and clearing the field brings back the cross.
     */
    @OnTextChanged(value = R.id.signup_firstname, callback = Callback.AFTER_TEXT_CHANGED)
    void onFirstNameTextChanged(Editable editable) {
        if (editable.length() > 0 ) {
            firstNameValidIcon.setImageResource(R.drawable.ic_check_circle_teal_24dp);
        } else {
            firstNameValidIcon.setImageResource(R.drawable.ic_close_circle_red_24dp);
        }
    }

    @OnTextChanged(value = R.id.signup_lastname, callback = Callback.AFTER_TEXT_CHANGED)
    void onLastNameTextChanged(Editable editable) {
        if (editable.length() > 0) {
            lastNameValidIcon.setImageResource(R.drawable.ic_check_circle_teal_24dp);
        } else {
            lastNameValidIcon.setImageResource(R.drawable.ic_close_circle_red_24dp);
        }
    }

    @OnTextChanged(value = R.id.signup_email, callback = Callback.AFTER_TEXT_CHANGED)
    void onEmailTextChanged(Editable editable) {
        // The icon reflects StringUtils.isValidEmail on the text as typed, while isFormValid tests
        // the trimmed text.
        if (StringUtils.isValidEmail(editable.toString())) {
            emailValidIcon.setImageResource(R.drawable.ic_check_circle_teal_24dp);
        } else {
            emailValidIcon.setImageResource(R.drawable.ic_close_circle_red_24dp);
        }
    }

    @OnTextChanged(value = R.id.signup_password, callback = Callback.AFTER_TEXT_CHANGED)
    void onPasswordTextChanged(Editable editable) {
        // The icon follows StringUtils.isValidPassword on the exact text, which is the same test
        // isFormValid applies on submit.
        if (StringUtils.isValidPassword(editable.toString())) {
            passwordValidIcon.setImageResource(R.drawable.ic_check_circle_teal_24dp);
        } else {
            passwordValidIcon.setImageResource(R.drawable.ic_close_circle_red_24dp);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back and is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
