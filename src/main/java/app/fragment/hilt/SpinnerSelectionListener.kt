package app.fragment.hilt

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.cymedor.android.R
import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.GiftCardRecipientFragment

class SpinnerSelectionListener(private val fragment: GiftCardRecipientFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Position 0 counts as no choice made. Any later position marks stateSelected.
        fragment.stateSelected = position != 0
        if(fragment.stateSelected) {
            (adapterView?.getChildAt(0) as TextView).setTextColor(fragment.resources.getColor(R.color.text_color,null))
            fragment.bin.spinner.background = fragment.resources.getDrawable(R.drawable.state_spinner_accepted,null)
            // Both a real selection and going back to position 0 refresh the next button.
            fragment.updateNextButton(fragment.bin.firstCard.id)
        } else {
            // Neutral look while the rest of the form is still empty
            if(fragment.bin.secondInput.text.toString().isEmpty()
                && fragment.bin.thirdInput.text.toString().isEmpty()
                && fragment.bin.fourthInput.text.toString().isEmpty()
                && fragment.bin.firstInput.text.toString().isEmpty()
                && fragment.bin.sixthInput.text.toString().isEmpty()) {
                fragment.bin.spinner.background = fragment.resources.getDrawable(R.drawable.state_spinner_selector,null)
            } else {
                // Once any listed field has text, an unselected state shows the rejected
                // background. The suffix field is not part of this check.
                fragment.bin.spinner.background = fragment.resources.getDrawable(R.drawable.state_spinner_rejected,null)
            }
            fragment.updateNextButton(fragment.selectedCardId)
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }
}
