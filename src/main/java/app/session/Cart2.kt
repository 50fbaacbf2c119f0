/*
 * Holds a purchase session made of add-ons, an optional gift card, the recipient type and credit
 * state. The cart keeps at most one add-on per news type, and its total is recomputed on every
 * read from the gift card and add-on prices.
 */
package app.session

import cart.CartDependencies
import com.cymedor.android.common.letter.model.GiftCardPurchaseOption
import com.cymedor.android.common.letter.model.UserCreditState
import com.cymedor.android.common.login.model.Addon
import com.cymedor.android.common.login.model.ProductDetails
import com.cymedor.android.core_library.analytics.parameters.RecipientType

class Cart2(
    dependencies: CartDependencies,
) {
    val addons: ArrayList<Addon> = arrayListOf()
    var pendingAddons: ArrayList<Addon> = arrayListOf()
    var recipientType: RecipientType = RecipientType.NONE
    var giftCard: GiftCardPurchaseOption? = null
    var creditState: UserCreditState? = null

    /**
     * Gift-card add-ons are rejected here. An add-on whose news type already appears in the cart
     * is ignored; two add-ons with null productDetails both compare as null and count as
     * duplicates.
     */
    fun addAddon(addon: Addon) {
        if (
            addon.productType != Addon.ProductType.GIFTCARD &&
            addons.none {
                it.productDetails?.newsType == addon.productDetails?.newsType
            }
        ) {
            addons += addon
        }
    }

    /**
     * Adds the gift card's cost to each add-on price, skipping null prices; for example, a 25.0
     * gift card plus add-ons priced 3 and null gives 28.0.
     */
    val total: Double
        get() {
            var total = 0.0
            giftCard?.let { total += it.purchaseCost }

            addons.forEach {
                val price = it.productDetails?.price
                if (price != null) total += price.toDouble()
            }

            return total
        }

    /**
     * Matches by news type rather than identity, so it removes whichever cart entry shares that
     * type, and does nothing when none does.
     */
    fun removeAddon(addon: Addon) {
        addons.firstOrNull { it.productDetails?.newsType == addon.productDetails?.newsType }
            ?.let { addons.remove(it) }
    }

    /**
     * True when any add-on's parsed product key is POSTAGE; add-ons without productDetails never
     * count.
     */
    fun hasPostage(): Boolean = addons.any { it.productDetails?.parsedProductKey == ProductDetails.ProductKey.POSTAGE }
}
