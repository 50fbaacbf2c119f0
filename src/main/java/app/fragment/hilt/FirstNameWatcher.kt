/*
 * Validates the first name field through NameValidator after each edit, stores the result in the
 * fragment's firstNameValid flag and styles secondInput to match.
 */
package app.fragment.hilt

import android.text.Editable
import android.text.TextWatcher
import validation.NameValidator
import inputs.ViewHelper
import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.GiftCardRecipientFragment

class FirstNameWatcher(private val fragment: GiftCardRecipientFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, after: Int, count: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * An empty field clears firstNameValid and resets styling. The next button is refreshed only when
     * the field has text.
     */
    override fun afterTextChanged(editable: Editable?) {
        if (editable.toString().isNotEmpty()) {
            // apply hands the boolean to setValid and then returns it unchanged, so the stored
            // flag and the styling always agree.
            fragment.firstNameValid = NameValidator.isValid(editable.toString()).apply {
                ViewHelper.setValid(fragment.bin.secondInput, this)
            }
            // The refresh uses firstCard.id, the same card id that the other watchers in this
            // package pass.
            fragment.updateNextButton(fragment.bin.firstCard.id)
        } else {
            fragment.firstNameValid = false
            ViewHelper.reset(fragment.bin.secondInput)
        }

    }


}
