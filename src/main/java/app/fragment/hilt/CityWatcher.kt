/*
 * Checks the city field as text changes, keeps the result in the fragment's cityValid flag and
 * marks firstInput as valid, invalid or neutral through ViewHelper.
 */
package app.fragment.hilt

import android.text.Editable
import android.text.TextWatcher
import inputs.ViewHelper
import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.GiftCardRecipientFragment

class CityWatcher(private val fragment: GiftCardRecipientFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, after: Int, count: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        if (editable.toString().isNotEmpty()) {
            // Valid means at least two characters, all of them Latin letters, spaces, apostrophes
            // or hyphens: "St Ives" passes, while "X" and "Paris2" fail.
            fragment.cityValid = (editable.toString().matches("[\\p{IsLatin} '-]*".toRegex()) && editable.toString().length > 1).apply {
                ViewHelper.setValid(fragment.bin.firstInput, this)
            }

            fragment.updateNextButton(fragment.bin.firstCard.id)
        } else {
            fragment.cityValid = false
            ViewHelper.reset(fragment.bin.firstInput)
        }

    }


}
