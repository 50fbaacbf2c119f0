/*
 * Adapts a list of form fields into RecyclerView rows: fields of the OPTIONS data type get a
 * spinner row, and all others get a text input row. Each holder records the adapter position and
 * field from its last bind. It reports edits to the adapter's FieldChangeListener as either a new
 * string value or a cleared value for that position. The listener is handed to each holder when
 * the holder is created, so setChangeListener must be called before the rows are first laid out.
 */
package com.cymedor.android.adapters;

import android.text.Editable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemSelected;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cymedor.android.R;
import com.cymedor.android.model.form.DataType;
import com.cymedor.android.model.form.Field;
import com.cymedor.android.model.form.Option;

import logging.Logger;

import java.util.List;

public final class FormFieldAdapter extends AddonsListAdapter<Field> {

    private FieldChangeListener changeListener;
    /**
     * These are not final, yet getItemViewType, onBindViewHolder and onCreateViewHolder all
     * compare against these two values, so the values must stay distinct.
     */
    private static int TYPE_INPUT = 0, TYPE_SPINNER = 1;

    @Override
    public int getItemViewType(final int position) {

        if (getItem(position).getDataType() == DataType.OPTIONS) {
            return TYPE_SPINNER;
        }

        return TYPE_INPUT;
    }

    /**
     * Holders copy the listener in their constructor, so a later call only reaches holders created
     * afterwards.
     */
    public void setChangeListener(final FieldChangeListener listener) {

        changeListener = listener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // getItemViewType is called again so each holder is cast to the class that
        // onCreateViewHolder built for that same type.
        if (getItemViewType(position) == TYPE_INPUT) {
            final InputFieldViewHolder inputHolder = (InputFieldViewHolder) holder;
            inputHolder.bind(position, getItem(position));
        } else if (getItemViewType(position) == TYPE_SPINNER) {
            final SpinnerFieldViewHolder spinnerHolder = (SpinnerFieldViewHolder) holder;
            spinnerHolder.bind(position, getItem(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        RecyclerView.ViewHolder vh;
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == TYPE_INPUT) {
            final View v = inflater.inflate(R.layout.row_item_form_input, parent, false);
            vh = new InputFieldViewHolder(v, changeListener);
        } else if (viewType == TYPE_SPINNER) {
            final View v = inflater.inflate(R.layout.row_item_form_spinner, parent, false);
            vh = new SpinnerFieldViewHolder(v, changeListener);
        } else {
            // getItemViewType returns only the two known types, so this branch is reached only if
            // that method changes.
            throw new IllegalStateException("FormFieldAdapter can only accept TYPE_INPUT and TYPE_SPINNER viewTypes");
        }

        return vh;
    }

    static class InputFieldViewHolder extends RecyclerView.ViewHolder {

        /**
         * bind stores this and every listener call reports it, so callbacks name the row this
         * holder last showed.
         */
        int position;
        @BindView(R.id.form_input_label) TextView textInputLabel;
        @BindView(R.id.form_input_layout) TextInputLayout textInputLayout;
        @BindView(R.id.form_input) TextInputEditText inputEditText;

        private Field field;
        private FieldChangeListener listener;

        InputFieldViewHolder(final View itemView, final FieldChangeListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        void bind(final int position, final Field field) {

            this.position = position;
            this.field = field;

            // Any data type other than ALPHA_NUMERIC or NUMERIC leaves the input type from the
            // view's previous binding.
            switch (field.getDataType()) {
                case ALPHA_NUMERIC:
                    inputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                    break;
                case NUMERIC:
                    inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
            }

            // A maximum of 0 or less turns the counter off; a maximum of 40 shows the typed length
            // against 40.
            if (field.getMaximumLength() > 0) {
                textInputLayout.setCounterMaxLength(field.getMaximumLength());
                textInputLayout.setCounterEnabled(true);
            } else {
                textInputLayout.setCounterEnabled(false);
            }

            if (field.isRequired()) {
                // Required fields get an asterisk, so a hint of Email becomes Email*.
                textInputLabel.setText(String.format("%s*", field.getHint()));
            } else {
                textInputLabel.setText(field.getHint());
            }

            // This runs last, after position and field are updated, so the clearing edit it
            // triggers reports onFieldValueCleared for the new row rather than the recycled one.
            // It also drops any text left from the previous field.
            inputEditText.setText(null);
        }

        @OnTextChanged(value = R.id.form_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
        void onFieldInputChanged(final Editable editable) {

            if (listener != null) {
                if (editable.toString().isEmpty()) {
                    listener.onFieldValueCleared(position);
                } else {
                    listener.onFieldValueChanged(position, field, editable.toString());
                }
            }
        }
    }

    static class SpinnerFieldViewHolder extends RecyclerView.ViewHolder {

        int position;
        @BindView(R.id.form_spinner_label) TextView spinnerLabel;
        @BindView(R.id.form_spinner) Spinner spinner;

        private Field field;
        private FieldChangeListener listener;
        private OptionSpinnerAdapter optionsAdapter;

        SpinnerFieldViewHolder(final View itemView, final FieldChangeListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;

            // Each holder has one options adapter, which is reused and refilled on every bind.
            optionsAdapter = OptionSpinnerAdapter.create(itemView.getContext());
            spinner.setAdapter(optionsAdapter);
        }

        void bind(final int position, final Field field) {

            this.position = position;
            this.field = field;

            if (field.isRequired()) {
                spinnerLabel.setText(String.format("%s*", field.getHint()));
            } else {
                spinnerLabel.setText(field.getHint());
            }

            if (field.getDataType() != DataType.OPTIONS) {
                throw new IllegalStateException("Incorrect binding type for a Field, SpinnerFieldViewHolder requires DataType.Options");
            }

            List<Option> fieldOptions = field.getOptions();
            // With null or empty options this clears the spinner and returns, so a recycled
            // spinner does not keep the previous field's options.
            if (fieldOptions == null || fieldOptions.size() == 0) {
                Logger.log("SpinnerFieldViewHolder was passed a Field without any options to display");
                optionsAdapter.clear();
                return;
            }
            // A recycled spinner's old options are removed and its selection is reset before the
            // new field's options are added.
            if (optionsAdapter.getCount() > 0) {
                optionsAdapter.clear();
                if (spinner.getSelectedItemPosition() >= 0) {
                    spinner.setSelection(-1);
                }
            }
            optionsAdapter.addAll(fieldOptions);
        }

        @OnItemSelected(R.id.form_spinner)
        void onFieldOptionSelected(final AdapterView<?> adapterView, final View view, final int selectedPosition, final long id) {
            // Position 0 clears the value; the field's options start at position 1
            if (this.listener != null) {
                if (selectedPosition == 0) {
                    this.listener.onFieldValueCleared(position);
                } else {
                    // With that offset, choosing spinner position 3 sends the value of the field's
                    // option at index 2.
                    this.listener.onFieldValueChanged(position, field, field.getOptions().get(selectedPosition - 1).getValue());
                }
            }
        }
    }

    /**
     * Positions are the ones stored at the holder's last bind; a cleared value carries no field.
     */
    public interface FieldChangeListener {

        void onFieldValueChanged(int position, Field field, String value);
        void onFieldValueCleared(int position);
    }
}
