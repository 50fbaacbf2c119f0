/*
 * Binds a FormFieldAdapter.SpinnerFieldViewHolder's label and spinner, and forwards each spinner
 * selection to the holder's onFieldOptionSelected with the same four arguments. unbind clears the
 * holder's fields and the spinner's selection listener, and throws if it is called twice.
 */
package com.cymedor.android.adapters;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymedor.android.R;

public class FormFieldAdapter$SpinnerFieldViewHolder_ViewBinding implements Unbinder {

    private FormFieldAdapter.SpinnerFieldViewHolder target;

    private View view;

    public FormFieldAdapter$SpinnerFieldViewHolder_ViewBinding(final FormFieldAdapter.SpinnerFieldViewHolder target, final View source) {

        this.target = target;
        target.spinnerLabel = Utils.findRequiredViewAsType(source, R.id.form_spinner_label, "field 'spinnerLabel'", TextView.class);

        // The raw view is kept so that unbind can detach the listener from it after the holder's
        // spinner field is nulled.
        view = Utils.findRequiredView(source, R.id.form_spinner, "field 'spinner' and method 'onFieldOptionSelected'");
        target.spinner = Utils.castView(view, R.id.form_spinner, "field 'spinner'", Spinner.class);

        ((AdapterView) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> adapterView, final View clickedView, final int i, final long l) {
                // target here is the constructor argument, so selections reach the holder until
                // unbind removes the listener.
                target.onFieldOptionSelected(adapterView, clickedView, i, l);
            }

            // Losing the selection does nothing, so the holder is told only about actual choices.
            public void onNothingSelected(final AdapterView<?> adapterView) { }
        });
    }

    @Override
    public void unbind() {

        final FormFieldAdapter.SpinnerFieldViewHolder target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.spinnerLabel = null;
        target.spinner = null;

        ((AdapterView) view).setOnItemSelectedListener(null);

        view = null;
    }
}
