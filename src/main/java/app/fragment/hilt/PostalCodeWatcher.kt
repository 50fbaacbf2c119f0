/*
 * Checks the postal code field after each edit, stores the outcome in postalCodeValid and shows it
 * on sixthInput.
 */
package app.fragment.hilt

import android.text.Editable
import android.text.TextWatcher
import inputs.ViewHelper
import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.GiftCardRecipientFragment

class PostalCodeWatcher(private val fragment: GiftCardRecipientFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, after: Int, count: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        if (editable.toString().isNotEmpty()) {
            // Needs only digits and hyphens and at least five characters: "12345" and "1234-5"
            // pass, while "1234" and "1234A" fail.
            fragment.postalCodeValid = (editable.toString().matches("[\\d-]*".toRegex()) && editable.toString().length > 4)
                .apply {
                    ViewHelper.setValid(fragment.bin.sixthInput, this)
                }
            fragment.updateNextButton(fragment.bin.firstCard.id)
        } else {
            // An empty field is invalid and returns sixthInput to its neutral look without
            // refreshing the next button.
            fragment.postalCodeValid = false
            ViewHelper.reset(fragment.bin.sixthInput)
        }

    }


}
