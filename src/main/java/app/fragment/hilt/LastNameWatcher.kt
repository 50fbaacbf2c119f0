/*
 * Validates the last name field with NameValidator on every edit, keeps the result in
 * lastNameValid and styles thirdInput as valid or invalid.
 */
package app.fragment.hilt

import android.text.Editable
import android.text.TextWatcher
import validation.NameValidator
import inputs.ViewHelper
import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.GiftCardRecipientFragment

class LastNameWatcher(private val fragment: GiftCardRecipientFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, after: Int, count: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * This sets lastNameValid from the last name. Clearing the field sets it false and resets
     * styling without refreshing the next button.
     */
    override fun afterTextChanged(editable: Editable?) {
        if (editable.toString().isNotEmpty()) {
            // The same boolean is shown on thirdInput and stored, since apply returns the value it
            // was called on.
            fragment.lastNameValid = NameValidator.isValid(editable.toString()).apply {
                ViewHelper.setValid(fragment.bin.thirdInput, this)
            }
            fragment.updateNextButton(fragment.bin.firstCard.id)
        } else {
            // An emptied field counts as invalid, so the last name is required even though its
            // styling goes back to neutral.
            fragment.lastNameValid = false
            ViewHelper.reset(fragment.bin.thirdInput)
        }

    }


}
