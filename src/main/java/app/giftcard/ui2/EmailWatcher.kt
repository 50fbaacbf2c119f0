/*
 * Validates the email field after each edit, marks the field valid or invalid, stores the result
 * in the fragment's emailFilled flag and asks the fragment to refresh its button state.
 */
package app.giftcard.ui2

import android.text.Editable
import android.text.TextWatcher
import inputs.ViewHelper
import com.cymedor.android.feature_wallet.ui.fragment.giftcardsender.GiftCardSenderFragment

import java.util.regex.Pattern

internal class EmailWatcher(
    private val fragment: GiftCardSenderFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The whole pattern is one optional group, so an empty string matches it; the isNotEmpty
        // check is what rejects an empty field.
        val isValid = (Pattern.compile(
            "^([_a-zA-Z0-9-]+(\\.[_a-zA-Z0-9-]+)*@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*(\\.[a-zA-Z]{1,6}))?\$"
        ).matcher(s.toString()).matches()) && s.toString().isNotEmpty()
        ViewHelper.setValid(fragment.binding.email, isValid)
        fragment.emailFilled = isValid
        fragment.updateButtonState()
    }
}
