/*
 * Lists gift-card amounts as radio buttons for GiftCardAmountSelectionActivity. Each bind labels a
 * button with its dollar amount and attaches a listener that holds the adapter and the row
 * position. Each newly created button is also kept in radioButtons.
 */
package app.wallet2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding2.RadioOptionBinding
import app.core.ErrorReporter
import app.views.ViewLookup
import com.cymedor.android.R
import com.cymedor.android.common.wallet.network.model.GiftCardPurchaseData
import com.cymedor.android.feature_wallet.ui.GiftCardAmountSelectionActivity

class GiftCardAmountAdapter(val activity: GiftCardAmountSelectionActivity, val purchaseData: GiftCardPurchaseData, val amounts: ArrayList<Int>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Grows by one for each created holder and is never cleared here, so it follows creation
     * order, not amount index; recycled holders are not added again.
     */
    val radioButtons = ArrayList<RadioButton>()

    override fun getItemCount(): Int = amounts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AmountViewHolder).apply {
            // An amount of 25 is shown as "$25"; the value is printed as a whole number with no
            // formatting.
            binding.radioButton.text = "$" + amounts[position].toString()
            binding.radioButton.setOnClickListener(GiftCardAmountClickListener(this@GiftCardAmountAdapter, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        LayoutInflater.from(parent.context).inflate(R.layout.radio_button_secondary, parent, false).run {
            val button = ViewLookup.findChildViewById(R.id.radiobutton, this) as AppCompatRadioButton?
            if (button != null) {
                val binding = RadioOptionBinding(this as ConstraintLayout, button)
                radioButtons.add(button)
                return AmountViewHolder(binding)
            } else {
                // The missing view is reported first, and then null!! throws NullPointerException,
                // so no holder is returned.
                ErrorReporter.report("Missing required view with ID: " + resources.getResourceName(R.id.radiobutton))
                return null!!
            }
        }
    }

    class AmountViewHolder(val binding: RadioOptionBinding) : RecyclerView.ViewHolder(binding.root)
}
