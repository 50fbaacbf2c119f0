/*
 * Shows each Addon of a letter order as a cart row with an image, title, description, price and
 * remove and edit buttons. Items come from RecyclerAdapterBase; onCreateViewHolder gives every row
 * the same AddonViewHolder layout, and onBindViewHolder fills it. Gift card rows take their
 * description and price from the OrderManager's current giftCard when one is set, and from the
 * addon otherwise.
 */
package app.addons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cymedor.android.R
import com.cymedor.android.common.login.model.Addon
import com.cymedor.android.features.letter.activities.LetterReviewActivity2

import app.injection.RecyclerAdapterBase
import media.ImageRequests
import com.cymedor.android.common.letter.data.OrderManager

class AddonCartAdapter(
    val activity: LetterReviewActivity2,
    val giftCardProvider: OrderManager
) : RecyclerAdapterBase<Addon>() {

    /**
     * viewType is not read, so every row uses the same AddonViewHolder layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return AddonViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder only creates AddonViewHolder instances.
        val particularHolder = holder as AddonViewHolder
        val giftCard = giftCardProvider.giftCard
        val itemTitle = item.title
        val itemImage = item.imageUrl
        // The safe call skips loading when loadResizedImage returns no request.
        ImageRequests.loadResizedImage(12, itemImage)?.into(particularHolder.image)

        // Listeners are set again on every bind, so a recycled holder acts on the item now at this
        // position rather than the one it showed before.
        particularHolder.removeButton.setOnClickListener(AddonRemoveListener(activity, item))
        val editButton = particularHolder.editButton
        editButton.setOnClickListener(AddonSelectListener(activity, item))
        val title = particularHolder.title
        title.text = itemTitle
        val itemDescription = particularHolder.description
        val itemPriceText = particularHolder.price
        when (item.productType) {
            Addon.ProductType.GIFTCARD -> {
                editButton.visibility = View.VISIBLE
                // A gift card held by the OrderManager takes priority over the addon's own
                // description and price.
                if (giftCard != null) {
                    val description = giftCard.purchaseDescription
                    itemDescription.text = description
                    // Two decimals are always shown; for example, a cost of 25.5 becomes "$25.50".
                    val stringPrice = String.format("$%.2f", giftCard.purchaseCost)
                    itemPriceText.text = stringPrice
                } else {
                    val description = item.lineItemDescription
                    itemDescription.text = description
                    // %s prints the price as it is, with no rounding; a null productDetails or
                    // price prints "$null".
                    val stringPrice = String.format("$%s", item.productDetails?.price)
                    itemPriceText.text = stringPrice
                }

            }
            else -> {
                // INVISIBLE hides the edit button but keeps the space it takes in the row.
                editButton.visibility = View.INVISIBLE
                itemDescription.text = item.lineItemDescription
                val stringPrice = String.format("$%s", item.productDetails?.price)
                itemPriceText.setText(stringPrice)
            }
        }
    }

    /**
     * Looks up the six row views once, when the holder is created, so each bind only sets their
     * content.
     */
    class AddonViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(inflater.inflate(R.layout.row_item_review_cart_addon, parent, false)) {
        val image: ImageView = itemView.findViewById<View>(R.id.iv_addon_image) as ImageView
        val title: TextView = itemView.findViewById<View>(R.id.tv_addon_header) as TextView
        val removeButton: Button = itemView.findViewById<View>(R.id.btn_remove_addon) as Button
        val editButton: Button = itemView.findViewById<View>(R.id.btn_edit_addon) as Button
        val description: TextView = itemView.findViewById<View>(R.id.tv_addon_item_description) as TextView
        val price: TextView = itemView.findViewById<View>(R.id.tv_addon_price) as TextView
    }

    interface AddonListener {
        fun onRemove(addon: Addon)
        fun onEdit(addon: Addon)
    }
}
