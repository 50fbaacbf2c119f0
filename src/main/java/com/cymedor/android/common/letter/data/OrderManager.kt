/*
 * Keeps one process-wide order in progress: the recipient and its type, the add-ons offered, those
 * put in the cart, an optional gift card and the credit state. Offered add-ons are registered
 * first, and the postage helpers pick from them. Cart entries are matched by news type, so the
 * cart holds at most one add-on per news type. getLetterParameters looks up the base name from the
 * recipient's zip code through MilitaryAddressRepo, and resetOrder returns every field to its
 * starting value.
 */
package com.cymedor.android.common.letter.data

import com.cymedor.android.common.letter.model.GiftCardPurchaseOption
import com.cymedor.android.common.letter.model.LetterParameters
import com.cymedor.android.common.letter.model.LetterUser
import com.cymedor.android.common.letter.model.RecipientType
import com.cymedor.android.common.letter.model.UserCreditState
import com.cymedor.android.common.login.model.Addon
import com.cymedor.android.common.login.model.ProductDetails

object OrderManager {

    // Addons
    var selectedAddons = mutableListOf<Addon>()
        private set
    var availableAddons = mutableListOf<Addon>()
    var isNameSwitched = false
        private set
    fun setNameSwitched() {
        isNameSwitched = true
    }
    private var recipientType: RecipientType? = RecipientType.NONE
    private var recipient: LetterUser? = null
    var giftCard: GiftCardPurchaseOption? = null
    var creditState: UserCreditState? = null

    fun setRecipientType(recipientType: RecipientType?) {
        this.recipientType = recipientType
    }

    fun setRecipient(recipient: LetterUser?) {
        this.recipient = recipient
    }

    /**
     * Matching is by news type rather than identity, so a different Addon with the same news type
     * counts as in the cart, and two add-ons with null news types also match.
     */
    fun isAddonInCart(addon: Addon) : Boolean {
        return selectedAddons.any {
            addon.productDetails?.newsType == it.productDetails?.newsType
        }
    }
    fun addToCart(addon: Addon) {
        // Gift-card add-ons are never added here; giftCard holds the gift card separately.
        if (addon.productType != Addon.ProductType.GIFTCARD) {
            val alreadyAdded =
                selectedAddons.firstOrNull { it.productDetails?.newsType == addon.productDetails?.newsType }
            if (alreadyAdded == null) {
                selectedAddons.add(addon)
            }
        }
    }

    /**
     * addToCart skips duplicate news types, so several postage add-ons that share a news type
     * still give one cart entry.
     */
    fun addPostagePaidToCart() {
        availableAddons.forEach {
            if (it.productDetails?.parsedProductKey == ProductDetails.ProductKey.POSTAGE) {
                addToCart(it)
            }
        }
    }

    fun getPriceOfPostagePaid(): String {
        // Uses the last postage add-on offered, or "0.00" when none is offered.
        return availableAddons.lastOrNull {
            it.productDetails?.parsedProductKey == ProductDetails.ProductKey.POSTAGE
        }?.getPrice() ?: "0.00"
    }

    fun addToAvailableAddons(addOn: Addon) {
       // Duplicates are found with equals rather than news type, so an add-on equal to one already
       // offered is skipped.
       val alreadyAdded = availableAddons.firstOrNull() {
            addOn == it
        }
        if (alreadyAdded != null) {
            return
        }
        availableAddons.add(addOn)
    }

    fun isPostagePaidAddOnAvailable(): Boolean {
        return (availableAddons.any {
            it.productDetails?.parsedProductKey == ProductDetails.ProductKey.POSTAGE
        })
    }

    fun isPostagePaidAddOnInCart() : Boolean {
        return (selectedAddons.any {
            it.productDetails?.parsedProductKey == ProductDetails.ProductKey.POSTAGE
        })
    }

    fun removeFromCart(addon: Addon) {
        val addonToRemove = selectedAddons.find { it.productDetails?.newsType == addon.productDetails?.newsType }
        addonToRemove?.let { selectedAddons.remove(it) }
    }

    fun removePostagePaidFromAvailableAddons() {
        val addonToRemove = availableAddons.find {
            it.productDetails?.parsedProductKey == ProductDetails.ProductKey.POSTAGE
        }
        // Removing the offered postage add-on also drops the cart entry that shares its news type.
        if (addonToRemove != null) {
            availableAddons.remove(addonToRemove)
            removeFromCart(addonToRemove)
        }
    }

    fun getLetterParameters(): LetterParameters? {
        return recipientType?.let {
            // A NONE or null type gives null; otherwise the base name is null when no base matches
            // the recipient's zip code.
            if (it == RecipientType.NONE) return null
            LetterParameters(
                it, MilitaryAddressRepo.getBaseForZipcode(recipient?.address?.zipcode)?.name
            )
        }
    }
    /**
     * Empties only the cart and gift card, keeping the recipient, offered add-ons and credit
     * state.
     */
    fun resetSelectedAddonState() {
        selectedAddons.clear()
        giftCard = null
    }

    /**
     * The cart's total, as Cart2's: the gift card's cost and the selected add-ons' prices.
     */
    fun addonTotal(): Double =
        (giftCard?.purchaseCost ?: 0.0) + selectedAddons.sumOf { it.productDetails?.price?.toDouble() ?: 0.0 }

    val cartHasAddons: Boolean
        get() = selectedAddons.isNotEmpty() || giftCard != null

    fun resetOrder() {
        recipientType = RecipientType.NONE
        recipient = null
        isNameSwitched = false
        giftCard = null
        creditState = null
        selectedAddons.clear()
        availableAddons.clear()
    }
}
