/*
 * Binds a list of address form fields to rows in a RecyclerView, using a spinner row for
 * DataType.OPTIONS fields and a text-input row for every other type. View holders are recycled, so
 * each bind rewrites all the state a row shows: input type, counter, hint, text and watcher, or
 * spinner options and listener. Changes to a field reach the FieldChangeListener, which holders
 * take from builderActivity when they are created.
 */
package com.cymedor.android.features.form

import app.addressform.AddressTextWatcher
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cymedor.android.R
import com.cymedor.android.common.address.model.DataType
import com.cymedor.android.common.address.model.Field
import app.injection.RecyclerAdapterBase
import spinner.OptionsAdapter
import timber.log.Timber

class FormFieldAdapter : RecyclerAdapterBase<Field>() {

    /**
     * This is read only in onCreateViewHolder, so it must be set before rows are created. Holders
     * created while it is null keep a null listener.
     */
    var builderActivity: AddressBuilderActivity? = null

    private companion object {
        const val TYPE_INPUT = 0
        const val TYPE_SPINNER = 1
    }

    /**
     * Positions passed here are the adapter positions stored in the holder at bind time.
     */
    interface FieldChangeListener {
        fun onOptionSelected(position: Int, field: Field?, value: String)
        fun onOptionCleared(position: Int)
    }

    /** Shows a new form's fields, replacing the previous form's. */
    fun updateForm(fields: List<Field>) = setItems(fields)

    /**
     * Only OPTIONS fields get a spinner row. ALPHA_NUMERIC, NUMERIC and any other type get a text
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        val field = items[position]
        return if (field.dataType == DataType.OPTIONS) TYPE_SPINNER else TYPE_INPUT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_INPUT -> {
                val textHolder = holder as TextFieldViewHolder
                val field = items[position]
                textHolder.boundPosition = position
                textHolder.field = field
                when (field.dataType) {
                    DataType.ALPHA_NUMERIC -> {
                        textHolder.inputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                    }
                    DataType.NUMERIC -> textHolder.inputEditText.inputType =
                        InputType.TYPE_CLASS_NUMBER
                    else -> {}
                }
                // A length of 0 or below turns the counter off. A length of 20 shows a counter out
                // of 20.
                if (field.maximumLength <= 0) {
                    textHolder.inputLayout.isCounterEnabled = false
                } else {
                    textHolder.inputLayout.counterMaxLength = field.maximumLength
                    textHolder.inputLayout.isCounterEnabled = true
                }
                // Required fields get a trailing asterisk, so a hint of "City" becomes "City*".
                textHolder.hintLabel.text = when (field.required) {
                    true -> "${field.hint}*"
                    else -> field.hint
                }
                // The previous watcher is removed and clearing happens before the new watcher is
                // added, so no watcher sees this clear.
                textHolder.textWatcher?.let { textHolder.inputEditText.removeTextChangedListener(it) }
                // The text is emptied on every bind, so a recycled row does not show the previous
                // field's text, and typed text is not restored after scrolling back.
                textHolder.inputEditText.text = null
                // The watcher is built with the holder after field and boundPosition are set, and
                // is kept so the next bind can remove it.
                textHolder.textWatcher = AddressTextWatcher(textHolder).also {
                    textHolder.inputEditText.addTextChangedListener(it)
                }
            }
            TYPE_SPINNER -> {
                val spinnerHolder = holder as SpinnerFieldViewHolder
                val field: Field? = items[position]
                if (field != null) {
                    spinnerHolder.boundPosition = position
                    spinnerHolder.field = field
                    spinnerHolder.hintLabel.text = when (field.required) {
                        true -> "${field.hint}*"
                        else -> field.hint
                    }
                    // getItemViewType gives TYPE_SPINNER only for OPTIONS, so this check holds
                    // when the view type came from the same item.
                    if (field.dataType == DataType.OPTIONS) {
                        // Null or empty options are logged and clear the spinner, so a recycled one
                        // does not keep the previous field's options.
                        field.options?.takeIf { it.isNotEmpty() }?.also {
                            // Clear existing items from spinner to prevent them from reappearing
                            if (spinnerHolder.optionsAdapter.count > 0) {
                                spinnerHolder.optionsAdapter.clear()
                                if (spinnerHolder.spinner.selectedItemPosition >= 0) {
                                    spinnerHolder.spinner.setSelection(-1)
                                }
                            }
                            // Options are added in the field's order, and the selection listener
                            // relies on that order.
                            spinnerHolder.optionsAdapter.addAll(it.toList())
                        } ?: run {
                            spinnerHolder.optionsAdapter.clear()
                            Timber.w("SpinnerFieldViewHolder was passed a Field without any options to display")
                        }
                    } else {
                        throw IllegalStateException(
                            "Incorrect binding type for a Field, SpinnerFieldViewHolder requires DataType.Options"
                        )
                    }
                    // A fresh listener is attached on each bind. It reads the holder's field and
                    // boundPosition, which were updated above.
                    spinnerHolder.spinner.onItemSelectedListener =
                        SpinnerItemSelectedListener(spinnerHolder)
                }
            }
        }
    }

    /**
     * viewType comes from getItemViewType, so only the two known types reach here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_INPUT -> {
                val view = layoutInflater.inflate(R.layout.row_item_form_input, parent, false)
                TextFieldViewHolder(view, builderActivity)
            }
            TYPE_SPINNER -> {
                val view = layoutInflater.inflate(R.layout.row_item_form_spinner, parent, false)
                SpinnerFieldViewHolder(view, builderActivity)
            }
            else -> throw IllegalStateException("FormFieldAdapter can only accept TYPE_INPUT and TYPE_SPINNER viewTypes")
        }
    }

    /**
     * Views are looked up once, when the holder is created. boundPosition, field and textWatcher
     * are overwritten on every bind.
     */
    class TextFieldViewHolder(view: View, builderActivity: AddressBuilderActivity?) :
        RecyclerView.ViewHolder(view) {

        /**
         * The activity is stored as a FieldChangeListener. It is null if builderActivity was unset
         * when this holder was created.
         */
        val listener: FieldChangeListener? = builderActivity
        var boundPosition = 0
        lateinit var field: Field
        var textWatcher: AddressTextWatcher? = null

        val hintLabel: TextView = view.findViewById(R.id.form_input_label)
        val inputLayout: TextInputLayout = view.findViewById(R.id.form_input_layout)
        val inputEditText: TextInputEditText = view.findViewById(R.id.form_input)
    }

    class SpinnerFieldViewHolder(view: View, builderActivity: AddressBuilderActivity?) :
        RecyclerView.ViewHolder(view) {

        val listener: FieldChangeListener? = builderActivity
        var boundPosition = 0
        lateinit var field: Field

        /**
         * Each spinner row owns its own adapter. Binding clears and refills it rather than
         * replacing it.
         */
        val optionsAdapter =
            OptionsAdapter(itemView.context, android.R.layout.simple_spinner_item).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }

        val hintLabel: TextView = view.findViewById(R.id.form_spinner_label)
        val spinner: Spinner = view.findViewById<Spinner>(R.id.form_spinner).apply {
            adapter = optionsAdapter
        }
    }
}
