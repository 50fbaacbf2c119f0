/*
 * Shows the account settings screen. Each row opens another screen, an external store page, a
 * support messenger or a web page, and a switch writes the letter-tutorial preference straight to
 * the view model. onCreate fills the version text, the contacts-upload label, the switch state and
 * the contacts-upload visibility. Logging out runs in the view model and reports through an
 * observed result. Once that result stops reporting loading, the handler replaces the whole task
 * with the landing screen, whether or not the logout succeeded.
 */
package com.cymedor.android.activities.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.cymedor.android.R;
import com.cymedor.android.activities.efac.ContactsUploadHostActivity;
import com.cymedor.android.activities.payment.PaymentMethodSelectActivity;
import com.cymedor.android.activities.referral.ReferralsActivity;
import com.cymedor.android.activities.startup.LandingActivity;
import com.cymedor.android.activities.webviews.WebViewActivity;
import com.cymedor.android.analytics.funnel.AddressCardFunnelOrigin;
import com.cymedor.android.arch.Resource;
import com.cymedor.android.base.BaseActivity;
import com.cymedor.android.tracking.AnalyticsTracker;
import com.cymedor.android.util.ProgressDialogs;
import com.cymedor.android.viewmodel.ViewModelFactory;
import com.cymedor.android.viewmodel.settings.SettingsViewModel;

import i.a.a.f_2;

import io.intercom.android.sdk.Intercom;

public final class SettingsActivity extends BaseActivity {

    @BindView(R.id.settings_contacts_upload) ViewGroup contactsUploadLayout;
    @BindView(R.id.text_settings_contacts_upload) TextView contactsUploadTextView;
    @BindView(R.id.switch_settings_toggle_letter_tutorial) SwitchCompat letterTutorialSwitch;
    @BindView(R.id.settings_version) TextView versionTextView;

    /**
     * Neither field is assigned here. viewModelFactory must be set before onCreate builds the view
     * model, and uploadFunnelTracker before the contacts-upload row is clicked.
     */
    ViewModelFactory viewModelFactory;
    AnalyticsTracker uploadFunnelTracker;

    private f_2 progressDialog;
    /**
     * Created in onCreate and used by every handler that reads or writes settings.
     */
    SettingsViewModel settingsViewModel;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().r(true);
            getSupportActionBar().s(true);
        }
        // This message dialog is shown only while the logout result reports loading.
        progressDialog = ProgressDialogs.createMessageProgressDialog(this, "Logging out...");

        settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        settingsViewModel.getLogoutResult().observe(this, this::handleLogoutResult);

        // Assembled from fixed literals as "Version", a name and a number in parentheses, so
        // changing the shown version means editing these literals.
        final String version = "Version "
                + "11.1.1"
                + " ("
                + 369
                + ")";
        versionTextView.setText(version);
        contactsUploadTextView.setText(settingsViewModel.getContactsUploadText());
        // The bind above has already attached the switch listener. If this value differs from the
        // layout's default, onLetterTutorialEnabledToggled runs and writes the same value back to
        // the view model.
        letterTutorialSwitch.setChecked(settingsViewModel.isLetterTutorialEnabled());
        // A null from the view model leaves the row at its layout visibility.
        setContactsUploadVisible(settingsViewModel.isContactsUploadVisible());
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.settings_edit_profile_layout) void onEditProfileClicked() {
        final Intent intent = new Intent(this, EditProfileActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.settings_account_email_layout) void onChangeEmailClicked() {
        final Intent intent = new Intent(this, ChangeEmailActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.settings_account_password_layout) void onChangePasswordClicked() {
        final Intent intent = new Intent(this, ChangePasswordActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.settings_account_payment_methods_layout) void onPaymentMethodsClicked() {
        startActivity(PaymentMethodSelectActivity.newIntent(this));
    }

    @OnClick(R.id.settings_support_love_cymedor_layout) void onSupportShareClicked() {
        final Intent intent = new Intent(this, ReferralsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.settings_support_rate_us_layout) void onSupportRateClicked() {
        // Used for both the store-app link and the browser fallback.
        final String packageName = "YOUR_APP_ID";
        try {
            // If no installed app handles the market scheme, startActivity throws
            // ActivityNotFoundException and the same listing opens through the web address
            // instead. The second call has no further fallback.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    @OnClick(R.id.settings_contact_support) void onContactSupportClicked() {
        // Opens the support messenger from the Intercom client singleton.
        Intercom.client().displayMessenger();
    }

    @OnClick(R.id.settings_fine_print_terms_of_service_layout) void onTermsOfServiceClicked() {
        final String url = "https://www.letters.example/terms/";
        // Both legal rows open the in-app web view with a fixed address and a matching title.
        startActivity(WebViewActivity.newIntent(this, url, "Terms of Service"));
    }

    @OnClick(R.id.settings_fine_print_privacy_layout) void onPrivacyPolicyClicked() {
        final String url = "https://www.letters.example/privacy/";
        startActivity(WebViewActivity.newIntent(this, url, "Privacy Policy"));
    }

    @OnCheckedChanged(R.id.switch_settings_toggle_letter_tutorial) void onLetterTutorialEnabledToggled(boolean isChecked) {
        settingsViewModel.setLetterTutorialEnabled(isChecked);
    }

    @OnClick(R.id.settings_contacts_upload) void onUploadContactsClicked() {
        // The funnel event is recorded with the settings origin before the upload screen is
        // started.
        uploadFunnelTracker.trackAddressCardFunnel(AddressCardFunnelOrigin.SETTINGS, null);
        final Intent intent = new Intent(this, ContactsUploadHostActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_log_out) void onLogoutClicked() {
        // Passes the application context; the outcome arrives later through handleLogoutResult.
        settingsViewModel.logout(getApplicationContext());
    }

    private void handleLogoutResult(Resource<Void> resource) {
        // A null value is ignored and loading shows the dialog. Any other state, success or error
        // alike, dismisses the dialog and moves to the landing screen.
        if (resource != null) {
            if (resource.isLoading()) {
                progressDialog.show();
            } else {
                progressDialog.dismiss();
                final Intent intent = new Intent(this, LandingActivity.class);
                // CLEAR_TASK removes every activity in the task before the landing screen starts,
                // and finish() then removes this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Takes a boxed Boolean so a missing value can be told apart from false, and only a non-null
     * value changes the row.
     */
    private void setContactsUploadVisible(Boolean contactsUploadVisible) {
        if (contactsUploadVisible != null) {
            contactsUploadLayout.setVisibility(contactsUploadVisible ? View.VISIBLE : View.GONE);
        }
    }
}
