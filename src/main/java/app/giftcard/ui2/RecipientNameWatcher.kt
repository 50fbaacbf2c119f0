/*
 * After each edit of the name field, shows the current length against 18, checks the text with
 * NameValidator plus a non-empty test, marks the field and the nameFilled flag with that result,
 * and asks the fragment to refresh its button state.
 */
package app.giftcard.ui2

import android.text.Editable
import android.text.TextWatcher
import inputs.ViewHelper
import validation.NameValidator
import com.cymedor.android.feature_wallet.ui.fragment.giftcardsender.GiftCardSenderFragment

internal class RecipientNameWatcher(
    private val fragment: GiftCardSenderFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.binding.characterCount.text = "${s.toString().length}/18"

        // Because of isNotEmpty, an empty name is always invalid, whatever NameValidator returns.
        val isValid = NameValidator.isValid(s.toString()) && s.toString().isNotEmpty()
        ViewHelper.setValid(fragment.binding.name, isValid)
        fragment.nameFilled = isValid
        fragment.updateButtonState()
    }
}
