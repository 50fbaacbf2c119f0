/*
 * Keeps the recipient email in the view model in step with the text field. It shows a check icon
 * or a cross icon depending on whether the text looks like an email address.
 */
package recipient.details

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.cymedor.android.R
import com.cymedor.android.feature_wallet.ui.RecipientDetailsActivity

class EmailTextWatcher(private val activity: RecipientDetailsActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            activity.viewModel.recipientEmail = s.toString()

            activity.binding.image.setImageResource(
                if (Patterns.EMAIL_ADDRESS.matcher(activity.binding.editText.text.toString())
                        .matches()
                ) R.drawable.ic_check_circle_teal_24dp
                else R.drawable.ic_close_circle_red_24dp
            )

            activity.updateContinueButton()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
