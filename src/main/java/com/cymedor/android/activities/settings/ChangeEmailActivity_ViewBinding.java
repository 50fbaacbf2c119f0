/*
 * Connects a ChangeEmailActivity to its layout. It fills the two TextInputLayout fields and
 * attaches a TextWatcher to each editor, which forwards the current text to onNewEmailChanged or
 * onPasswordChanged. Each watcher and its view are kept here so that unbind can remove exactly
 * that watcher; unbind may run only once.
 */
package com.cymedor.android.activities.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.cymedor.android.R;

public final class ChangeEmailActivity_ViewBinding implements Unbinder {
  private ChangeEmailActivity target;

  private View newEmailView;

  private TextWatcher newEmailTextWatcher;

  private View passwordView;

  private TextWatcher passwordTextWatcher;

  public ChangeEmailActivity_ViewBinding(final ChangeEmailActivity target, View source) {
    this.target = target;

    View view;
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.new_email_layout, "field 'emailLayout'", TextInputLayout.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", TextInputLayout.class);
    // The editor views get no activity field; they are held here only so their watchers can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.editor_new_email, "method 'onNewEmailChanged'");
    newEmailView = view;
    // Only onTextChanged forwards, and it passes the whole current text s, so the activity
    // receives the full field content on every edit, not just the changed range.
    newEmailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onNewEmailChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(newEmailTextWatcher);
    view = Utils.findRequiredView(source, R.id.editor_password, "method 'onPasswordChanged'");
    passwordView = view;
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onPasswordChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
  }

  @Override
  public void unbind() {
    ChangeEmailActivity target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailLayout = null;
    target.passwordLayout = null;

    ((TextView) newEmailView).removeTextChangedListener(newEmailTextWatcher);
    // References are dropped only after removal, because removal needs the same watcher instance
    // that was added.
    newEmailTextWatcher = null;
    newEmailView = null;
    ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordView = null;
  }
}
