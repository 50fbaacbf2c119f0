package app.fragment.hilt

import android.text.Editable
import android.text.TextWatcher
import inputs.ViewHelper
import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.GiftCardRecipientFragment

class SuffixWatcher(private val fragment: GiftCardRecipientFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Empty text counts as filled, so the suffix never blocks the form. suffixValid turns false
     * only when non-blank text breaks the pattern, e.g. "Jr#".
     */
    override fun afterTextChanged(editable: Editable?) {
        if (editable.toString().isNotEmpty()) {

            // A blank suffix is accepted as valid
            fragment.suffixValid = if (editable.toString().isBlank()) {
                ViewHelper.setValid(fragment.bin.fifthInput, true)
                true
            } else {
                editable.toString().matches("[\\p{IsLatin}\\d .'-]*".toRegex()).apply {
                    ViewHelper.setValid(fragment.bin.fifthInput, this)
                }
            }
            fragment.updateNextButton(fragment.bin.firstCard.id)
        } else {
            fragment.suffixValid = true
            ViewHelper.reset(fragment.bin.fifthInput)


        }
        // This runs on both branches, so clearing the suffix also refreshes the next button.
        fragment.updateNextButton(fragment.bin.firstCard.id)
    }


}
