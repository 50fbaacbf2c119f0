/*
 * Binds ChangePasswordActivity to its layout. The constructor fills the activity's three
 * TextInputLayout fields and attaches one TextWatcher to each password editor. Each watcher
 * forwards the text to the matching on...TextChanged method. Editors and watchers are kept in
 * pairs, so unbind() can remove exactly the listener that was added. unbind() clears the activity
 * fields, detaches the three watchers, and may run only once.
 */
package com.cymedor.android.activities.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.c.d;

import com.google.android.material.textfield.TextInputLayout;
import com.cymedor.android.R;

public final class ChangePasswordActivity_ViewBinding implements Unbinder
{
    private ChangePasswordActivity target;

    /**
     * removeTextChangedListener needs the same watcher instance that was added, so each editor is
     * stored together with its watcher.
     */
    private View currentPasswordEditor;
    private TextWatcher currentPasswordWatcher;
    private View newPasswordEditor;
    private TextWatcher newPasswordWatcher;
    private View confirmPasswordEditor;
    private TextWatcher confirmPasswordWatcher;

    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source)
    {
        this.target = target;

        target.currentPasswordLayout = d.e(source, R.id.current_password_layout,
            "field 'currentPasswordLayout'", TextInputLayout.class);
        target.newPasswordLayout = d.e(source, R.id.new_password_layout, "field 'newPasswordLayout'",
            TextInputLayout.class);
        target.confirmPasswordLayout = d.e(source, R.id.confirm_password_layout,
            "field 'confirmPasswordLayout'", TextInputLayout.class);
        // The editor view is looked up only to attach the watcher. It is not stored on the
        // activity, which receives only the text.
        currentPasswordEditor = d.d(source, R.id.editor_current_password, "method 'onCurrentPasswordTextChanged'");
        currentPasswordWatcher = new TextWatcher()
        {
            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

            // Only onTextChanged forwards anything, and it passes the full current text, so the
            // activity never handles start, before or count. The before and after callbacks stay
            // empty.
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count)
            {
                target.onCurrentPasswordTextChanged(text);
            }
        };
        ((TextView) currentPasswordEditor).addTextChangedListener(currentPasswordWatcher);
        // Same pattern for the new password editor, forwarding to onNewPasswordTextChanged.
        newPasswordEditor = d.d(source, R.id.editor_new_password, "method 'onNewPasswordTextChanged'");
        newPasswordWatcher = new TextWatcher()
        {
            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count)
            {
                target.onNewPasswordTextChanged(text);
            }
        };
        ((TextView) newPasswordEditor).addTextChangedListener(newPasswordWatcher);
        // Same pattern for the confirmation editor, forwarding to onConfirmPasswordTextChanged.
        confirmPasswordEditor = d.d(source, R.id.editor_confirm_password, "method 'onConfirmPasswordTextChanged'");
        confirmPasswordWatcher = new TextWatcher()
        {
            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count)
            {
                target.onConfirmPasswordTextChanged(text);
            }
        };
        ((TextView) confirmPasswordEditor).addTextChangedListener(confirmPasswordWatcher);
    }

    @Override
    public void unbind()
    {
        ChangePasswordActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.currentPasswordLayout = null;
        target.newPasswordLayout = null;
        target.confirmPasswordLayout = null;

        ((TextView) currentPasswordEditor).removeTextChangedListener(currentPasswordWatcher);
        // The watcher is detached before the references are dropped; clearing them first would
        // leave nothing to remove it with.
        currentPasswordWatcher = null;
        currentPasswordEditor = null;
        ((TextView) newPasswordEditor).removeTextChangedListener(newPasswordWatcher);
        newPasswordWatcher = null;
        newPasswordEditor = null;
        ((TextView) confirmPasswordEditor).removeTextChangedListener(confirmPasswordWatcher);
        confirmPasswordWatcher = null;
        confirmPasswordEditor = null;
    }
}
