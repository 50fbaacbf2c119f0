/*
 * After each edit of the message field, records whether it has any text, shows the current length
 * against 100 in the message counter and asks the fragment to refresh its button state.
 */
package app.giftcard.ui2

import android.text.Editable
import android.text.TextWatcher
import com.cymedor.android.feature_wallet.ui.fragment.giftcardsender.GiftCardSenderFragment

internal class MessageWatcher(
    private val fragment: GiftCardSenderFragment,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.messageFilled = s.toString().isNotEmpty()
        fragment.binding.messageCount.setText(s.toString().length.toString() + "/100")
        fragment.updateButtonState()
    }
}
