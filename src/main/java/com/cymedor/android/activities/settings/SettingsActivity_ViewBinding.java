/*
 * Connects the settings layout to SettingsActivity. The constructor finds each required view by id
 * and assigns the four view fields the activity reads. It attaches a debounced click listener or a
 * checked-change listener to each view that calls the matching activity method. The
 * contacts-upload row and the tutorial switch are each both a field and a listener source, so each
 * is looked up once and then cast. Every view that received a listener is kept so unbind can
 * detach it, and unbind also clears the activity's fields and can run only once.
 */
package com.cymedor.android.activities.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymedor.android.R;

public final class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is what the double-unbind check reads.
     */
    private SettingsActivity target;

    /**
     * Each of these twelve fields holds one view that got a listener, kept only so unbind can
     * remove it.
     */
    private View contactsUploadView;
    private View letterTutorialSwitchView;
    private View editProfileView;
    private View changeEmailView;
    private View changePasswordView;
    private View paymentMethodsView;
    private View supportShareView;
    private View supportRateView;
    private View contactSupportView;
    private View termsOfServiceView;
    private View privacyPolicyView;
    private View logoutView;

    /**
     * source is the tree searched for every id, so any id missing from it makes construction throw
     * before the remaining views are bound.
     */
    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        this.target = target;

        // Looked up by id and type together, so a missing view or a view of the wrong class
        // throws, and the quoted text names the field.
        target.versionTextView = Utils.findRequiredViewAsType(source, R.id.settings_version, "field 'versionTextView'", TextView.class);
        View view;
        // One lookup serves both the field and the listener, and the description names both so a
        // failure message points at each.
        view = Utils.findRequiredView(source, R.id.settings_contacts_upload, "field 'contactsUploadLayout' and method 'onUploadContactsClicked'");
        // castView checks the view already found against ViewGroup instead of searching the tree
        // again.
        target.contactsUploadLayout = Utils.castView(view, R.id.settings_contacts_upload, "field 'contactsUploadLayout'", ViewGroup.class);
        contactsUploadView = view;
        // onUploadContactsClicked takes no arguments, so the clicked view is not passed on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onUploadContactsClicked();
            }
        });
        target.contactsUploadTextView = Utils.findRequiredViewAsType(source, R.id.text_settings_contacts_upload, "field 'contactsUploadTextView'", TextView.class);
        // This listener fires on every change of the switch's checked state, including the one
        // setChecked makes in onCreate, because this listener is attached first.
        view = Utils.findRequiredView(source, R.id.switch_settings_toggle_letter_tutorial, "field 'letterTutorialSwitch' and method 'onLetterTutorialEnabledToggled'");
        target.letterTutorialSwitch = Utils.castView(view, R.id.switch_settings_toggle_letter_tutorial, "field 'letterTutorialSwitch'", SwitchCompat.class);
        letterTutorialSwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the new checked state is forwarded, because the handler needs no view.
                target.onLetterTutorialEnabledToggled(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_edit_profile_layout, "method 'onEditProfileClicked'");
        editProfileView = view;
        // The debounced listener ignores a click that arrives before the re-enable posted by an
        // earlier debounced click has run, so rapid repeat taps on a row reach its handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onEditProfileClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_account_email_layout, "method 'onChangeEmailClicked'");
        changeEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onChangeEmailClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_account_password_layout, "method 'onChangePasswordClicked'");
        changePasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onChangePasswordClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_account_payment_methods_layout, "method 'onPaymentMethodsClicked'");
        paymentMethodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onPaymentMethodsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_support_love_cymedor_layout, "method 'onSupportShareClicked'");
        supportShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onSupportShareClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_support_rate_us_layout, "method 'onSupportRateClicked'");
        supportRateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onSupportRateClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_contact_support, "method 'onContactSupportClicked'");
        contactSupportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onContactSupportClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_fine_print_terms_of_service_layout, "method 'onTermsOfServiceClicked'");
        termsOfServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onTermsOfServiceClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_fine_print_privacy_layout, "method 'onPrivacyPolicyClicked'");
        privacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onPrivacyPolicyClicked();
            }
        });
        // The logout button uses the same debouncing, so a second tap made before the re-enable
        // runs does not call logout again.
        view = Utils.findRequiredView(source, R.id.btn_log_out, "method 'onLogoutClicked'");
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onLogoutClicked();
            }
        });
    }

    /**
     * A second call throws IllegalStateException, since target is nulled on the first.
     */
    @Override public void unbind() {
        SettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these stops the activity from holding views of the old hierarchy.
        target.versionTextView = null;
        target.contactsUploadLayout = null;
        target.contactsUploadTextView = null;
        target.letterTutorialSwitch = null;

        // Removing each listener releases the anonymous instance that captured the activity, and
        // the stored view reference is dropped right after.
        contactsUploadView.setOnClickListener(null);
        contactsUploadView = null;
        ((CompoundButton) letterTutorialSwitchView).setOnCheckedChangeListener(null);
        letterTutorialSwitchView = null;
        editProfileView.setOnClickListener(null);
        editProfileView = null;
        changeEmailView.setOnClickListener(null);
        changeEmailView = null;
        changePasswordView.setOnClickListener(null);
        changePasswordView = null;
        paymentMethodsView.setOnClickListener(null);
        paymentMethodsView = null;
        supportShareView.setOnClickListener(null);
        supportShareView = null;
        supportRateView.setOnClickListener(null);
        supportRateView = null;
        contactSupportView.setOnClickListener(null);
        contactSupportView = null;
        termsOfServiceView.setOnClickListener(null);
        termsOfServiceView = null;
        privacyPolicyView.setOnClickListener(null);
        privacyPolicyView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
    }
}
