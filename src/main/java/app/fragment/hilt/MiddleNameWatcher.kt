package app.fragment.hilt

import android.text.Editable
import android.text.TextWatcher
import inputs.ViewHelper
import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.GiftCardRecipientFragment

class MiddleNameWatcher(private val fragment: GiftCardRecipientFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * The result goes into middleNameValid. Allowed are Latin-script letters, digits, space, period,
     * apostrophe and hyphen, so "St. John" passes and "A_B" fails.
     */
    override fun afterTextChanged(editable: Editable?) {
        if (editable.toString().isNotEmpty()) {
            fragment.middleNameValid = editable.toString().matches("[\\p{IsLatin}\\d .'-]*".toRegex()).apply {
                ViewHelper.setValid(fragment.bin.fourthInput, this)
            }
            fragment.updateNextButton(fragment.bin.firstCard.id)
        } else {
            fragment.middleNameValid = false
            ViewHelper.reset(fragment.bin.fourthInput)
        }

    }


}
