package inputs

import android.view.View
import android.widget.TextView
import com.cymedor.android.R
import com.google.android.material.textfield.TextInputLayout

/**
 * Marks a form field as valid or not: an invalid field shows the "check this field" error, a
 * valid or reset one shows none. A field is a text view or a TextInputLayout.
 */
object ViewHelper {
    fun setValid(view: View, valid: Boolean) {
        val error = if (valid) null else view.context.getString(R.string.invalid_field)
        when (view) {
            is TextInputLayout -> view.error = error
            is TextView -> view.error = error
        }
    }

    fun reset(view: View) = setValid(view, true)
}
