/*
 * Connects SignupFormActivity to its layout and to user input. The constructor stores the toolbar,
 * the four editors and the four icons in the activity's fields. It adds to each editor a
 * TextWatcher that forwards afterTextChanged to the matching text-changed method. It also sets
 * click listeners on the terms, privacy and sign-up views that call the activity's handlers. Every
 * view that gets a listener is kept here along with its watcher, so unbind, which may run only
 * once, can detach exactly what was attached and null the activity's fields.
 */
package com.cymedor.android.activities.startup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.cymedor.android.R;

import binding.ButterKnifeClickListener;
import binding.ButterKnifeFinder;

public final class SignupFormActivity_ViewBinding implements Unbinder {
  private SignupFormActivity target;

  /**
   * Each editor view is paired with its watcher, because removeTextChangedListener needs the same
   * watcher object that was added.
   */
  private View firstNameView;

  private TextWatcher firstNameWatcher;

  private View lastNameView;

  private TextWatcher lastNameWatcher;

  private View emailView;

  private TextWatcher emailWatcher;

  private View passwordView;

  private TextWatcher passwordWatcher;

  /**
   * These three views have no field in the activity, so these references are the only way unbind
   * can reach them to clear their listeners.
   */
  private View termsView;

  private View privacyPolicyView;

  private View signUpView;

  public SignupFormActivity_ViewBinding(SignupFormActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = ButterKnifeFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A single lookup serves both the field and the watcher, and the description string names both
    // the field and the method that depend on this view.
    view = ButterKnifeFinder.findRequiredView(source, R.id.signup_firstname, "field 'firstNameEditor' and method 'onFirstNameTextChanged'");
    target.firstNameEditor = ButterKnifeFinder.castView(view, R.id.signup_firstname, "field 'firstNameEditor'", EditText.class);
    firstNameView = view;
    // Only afterTextChanged forwards to the activity, which matches Callback.AFTER_TEXT_CHANGED on
    // the handler; the other two methods do nothing. The last name, email and password editors
    // follow the same pattern.
    firstNameWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.onFirstNameTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(firstNameWatcher);
    target.firstNameValidIcon = ButterKnifeFinder.findRequiredViewAsType(source, R.id.iv_firstname_valid_icon, "field 'firstNameValidIcon'", ImageView.class);
    view = ButterKnifeFinder.findRequiredView(source, R.id.signup_lastname, "field 'lastNameEditor' and method 'onLastNameTextChanged'");
    target.lastNameEditor = ButterKnifeFinder.castView(view, R.id.signup_lastname, "field 'lastNameEditor'", EditText.class);
    lastNameView = view;
    lastNameWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.onLastNameTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(lastNameWatcher);
    target.lastNameValidIcon = ButterKnifeFinder.findRequiredViewAsType(source, R.id.iv_lastname_valid_icon, "field 'lastNameValidIcon'", ImageView.class);
    view = ButterKnifeFinder.findRequiredView(source, R.id.signup_email, "field 'emailEditor' and method 'onEmailTextChanged'");
    target.emailEditor = ButterKnifeFinder.castView(view, R.id.signup_email, "field 'emailEditor'", EditText.class);
    emailView = view;
    emailWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.onEmailTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(emailWatcher);
    target.emailValidIcon = ButterKnifeFinder.findRequiredViewAsType(source, R.id.iv_email_valid_icon, "field 'emailValidIcon'", ImageView.class);
    view = ButterKnifeFinder.findRequiredView(source, R.id.signup_password, "field 'passwordEditor' and method 'onPasswordTextChanged'");
    target.passwordEditor = ButterKnifeFinder.castView(view, R.id.signup_password, "field 'passwordEditor'", EditText.class);
    passwordView = view;
    passwordWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.onPasswordTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordWatcher);
    target.passwordValidIcon = ButterKnifeFinder.findRequiredViewAsType(source, R.id.iv_password_valid_icon, "field 'passwordValidIcon'", ImageView.class);
    // The terms, privacy and sign-up views only get click listeners and set no activity field.
    view = ButterKnifeFinder.findRequiredView(source, R.id.tv_terms, "method 'onTermsAndConditionsClicked'");
    termsView = view;
    view.setOnClickListener(new ButterKnifeClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsAndConditionsClicked();
      }
    });
    view = ButterKnifeFinder.findRequiredView(source, R.id.tv_privacy_policy, "method 'onPrivacyPolicyClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new ButterKnifeClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicyClicked();
      }
    });
    view = ButterKnifeFinder.findRequiredView(source, R.id.btn_sign_up, "method 'onSignupClicked'");
    signUpView = view;
    view.setOnClickListener(new ButterKnifeClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignupClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignupFormActivity target = this.target;
    // target is read and nulled first, so a repeated call throws IllegalStateException instead of
    // running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled first. The watchers are then removed through the views saved in this
    // object, since the activity's editor fields are already null by that point.
    target.toolbar = null;
    target.firstNameEditor = null;
    target.firstNameValidIcon = null;
    target.lastNameEditor = null;
    target.lastNameValidIcon = null;
    target.emailEditor = null;
    target.emailValidIcon = null;
    target.passwordEditor = null;
    target.passwordValidIcon = null;

    ((TextView) firstNameView).removeTextChangedListener(firstNameWatcher);
    firstNameWatcher = null;
    firstNameView = null;
    ((TextView) lastNameView).removeTextChangedListener(lastNameWatcher);
    lastNameWatcher = null;
    lastNameView = null;
    ((TextView) emailView).removeTextChangedListener(emailWatcher);
    emailWatcher = null;
    emailView = null;
    ((TextView) passwordView).removeTextChangedListener(passwordWatcher);
    passwordWatcher = null;
    passwordView = null;

    // Clearing each click listener and dropping the saved views means this object holds no views
    // after unbind.
    termsView.setOnClickListener(null);
    termsView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
  }
}
