/*
 * Binds the input row's label, layout and edit text into a FormFieldAdapter.InputFieldViewHolder,
 * and routes each finished text edit to the holder's onFieldInputChanged. The edit text view and
 * its watcher are kept in fields because unbind must remove that exact watcher instance.
 */
package com.cymedor.android.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cymedor.android.R;

public class FormFieldAdapter$InputFieldViewHolder_ViewBinding implements Unbinder {

    private FormFieldAdapter.InputFieldViewHolder target;

    private View view;
    private TextWatcher textWatcher;

    public FormFieldAdapter$InputFieldViewHolder_ViewBinding(final FormFieldAdapter.InputFieldViewHolder target, final View source) {

        this.target = target;
        target.textInputLabel = Utils.findRequiredViewAsType(source, R.id.form_input_label, "field 'textInputLabel'", TextView.class);
        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.form_input_layout, "field 'textInputLayout'", TextInputLayout.class);

        view = Utils.findRequiredView(source, R.id.form_input, "field 'inputEditText' and method 'onFieldInputChanged'");
        target.inputEditText = Utils.castView(view, R.id.form_input, "field 'inputEditText'", TextInputEditText.class);

        // Only afterTextChanged forwards, so the holder sees the whole edited text once per
        // change.
        textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void afterTextChanged(final Editable editable) {
                // This uses the captured constructor argument, which keeps pointing at the holder
                // even after unbind nulls this.target. Removing the watcher in unbind is what
                // stops these calls.
                target.onFieldInputChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(textWatcher);
    }

    @Override
    public void unbind() {

        final FormFieldAdapter.InputFieldViewHolder target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.textInputLabel = null;
        target.textInputLayout = null;
        target.inputEditText = null;

        ((TextView) view).removeTextChangedListener(textWatcher);
        // These fields are dropped after the watcher is removed; a repeated unbind fails on the
        // target check before it reaches them.
        textWatcher = null;
        view = null;
    }
}
