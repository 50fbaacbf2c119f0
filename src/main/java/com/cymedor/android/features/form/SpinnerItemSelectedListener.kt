/*
 * Reports spinner choices to the holder's FieldChangeListener. Position 0 reports a cleared choice
 * for the bound position. Nothing is reported when the holder has no listener.
 */
package com.cymedor.android.features.form

import android.view.View
import android.widget.AdapterView

class SpinnerItemSelectedListener(private val spinnerHolder: FormFieldAdapter.SpinnerFieldViewHolder) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        with(spinnerHolder) {
            val fieldChangeListener = listener ?: return
            if (position == 0) {
                fieldChangeListener.onOptionCleared(spinnerHolder.boundPosition)
                return
            }

            field.options?.let {
                // Position p maps to option p-1, so position 3 reads options[2]. A null option
                // reports nothing.
                val option = it[position - 1]
                if (option != null) {
                    fieldChangeListener.onOptionSelected(spinnerHolder.boundPosition, spinnerHolder.field, option.value)
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
