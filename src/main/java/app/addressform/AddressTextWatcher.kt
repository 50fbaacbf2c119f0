package app.addressform

import android.text.Editable
import android.text.TextWatcher
import com.cymedor.android.features.form.FormFieldAdapter

/**
 * Reports a text field's edits to the form: text sets the field's input, an empty field clears it.
 * The holder's current position and field are read on every change.
 */
class AddressTextWatcher(private val holder: FormFieldAdapter.TextFieldViewHolder) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val listener = holder.listener ?: return
        if (editable.isNullOrEmpty()) {
            listener.onOptionCleared(holder.boundPosition)
        } else {
            listener.onOptionSelected(holder.boundPosition, holder.field, editable.toString())
        }
    }
}
