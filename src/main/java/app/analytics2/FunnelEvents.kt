/*
 * Builds EventRequest objects for funnels (cart, address card, letter composition, squad invites)
 * in the form that FirebaseEventSender.logEvent reads, together with the names and Bundles they
 * carry. The product helpers map an Addon, a GiftCardPurchaseOption or a CreditBundle onto the
 * same item_id, item_name, item_category, price and source keys, and an unparsable price falls
 * back to 0.0. Funnel event names are built by joining a prefix chosen from the origin to a suffix
 * chosen from the step, and null comes back when the origin has no prefix. The object also holds
 * mutable funnel state shared by its callers; addressCardEvents writes addressCardOrigin and then
 * reads it back.
 */
package app.analytics2

import android.os.Bundle
import com.cymedor.android.common.letter.model.GiftCardPurchaseOption
import com.cymedor.android.common.login.model.Addon
import com.cymedor.android.common.wallet.network.model.CreditBundle
import com.cymedor.android.core_library.analytics.funnel.AddressCardFunnelOrigin
import com.cymedor.android.core_library.analytics.funnel.BundlePurchaseEvent
import com.cymedor.android.core_library.analytics.funnel.FunnelOrigin
import com.cymedor.android.core_library.analytics.funnel.LetterCompositionEvent
import com.cymedor.android.core_library.analytics.parameters.LetterComposeCta
import java.util.regex.Pattern
import x30.LogTag

object FunnelEvents {

    /**
     * None of the functions in this object read or write it; it is shared state for other callers,
     * as is currentSource.
     */
    var currentFunnelOrigin: FunnelOrigin? = null

    /** How the user signed up (the sign-in SDK's method, e.g. "email" or "phone"). */
    var signUpMethod: String = ""
    /**
     * Overwritten by every addressCardEvents call.
     */
    var addressCardOrigin: AddressCardFunnelOrigin? = null
    var currentSource: String? = null

    /**
     * One shared instance, passed as the second EventRequest argument to every add_to_cart
     * request.
     */
    val defaultParams: LogTag = LogTag()

    /**
     * A gift-card Addon yields null params, so the first EventRequest argument is null and only
     * the StandardEvent goes along.
     */
    fun addToCartEvent(product: Addon, origin: FunnelOrigin, restorePurchase: Boolean): EventRequest {
        val params = addonParams(product, origin, restorePurchase)
        return EventRequest(
            params?.let { bundle -> AnalyticsEvent.ContentEvent("add_to_cart", extras = bundle) },
            AnalyticsEvent.StandardEvent(defaultParams)
        )
    }

    /**
     * There is no second event here, so a gift-card Addon gives a request whose event is null.
     */
    fun removeFromCartEvent(product: Addon, origin: FunnelOrigin, restorePurchase: Boolean): EventRequest {
        mapOf(
            "itemName" to product.title,
            "category" to product.productType,
            "itemValue" to product.getPrice()?.numericPrice()?.toDoubleOrNull()
        )
        val params = addonParams(product, origin, restorePurchase)
        return EventRequest(params?.let { bundle -> AnalyticsEvent.ContentEvent("remove_from_cart", extras = bundle) })
    }

    /**
     * The when is an exhaustive expression over the four product types, so a new type must be
     * added here or this stops compiling.
     */
    private fun addonCategory(product: Addon): String? {
        return when (product.productType) {
            Addon.ProductType.NEWSLETTER -> "Newsletter"
            Addon.ProductType.GIFTCARD -> "Gift Card"
            Addon.ProductType.POSTAGE -> "Postage"
            Addon.ProductType.MODIFICATION -> "Modification"
        }
    }

    /**
     * Returns null for gift cards. Example: a Postage addon priced "$1.50" gets its title as both
     * item_id and item_name, item_category "Postage" and price 1.5, while an unparsable price
     * becomes 0.0.
     */
    fun addonParams(product: Addon, origin: FunnelOrigin?, restorePurchase: Boolean): Bundle? {
        if (product.productType == Addon.ProductType.GIFTCARD) {
            return null
        }
        val params = Bundle()
        params.putString("item_id", product.title)
        params.putString("item_name", product.title)
        params.putString("item_category", addonCategory(product))
        origin?.let {
            params.putString("source", it.origin.getSource())
        }
        val price = product.getPrice()?.numericPrice()?.toDoubleOrNull()
        params.putDouble("price", price ?: 0.0)
        return params
    }

    /**
     * item_id is the provider followed by " Gift Card" and item_name is the value followed by "
     * Gift Card". feeTotal is parsed as it is, with no numericPrice cleanup, so "5.00" gives 5.0.
     */
    fun giftCardParams(product: GiftCardPurchaseOption, origin: FunnelOrigin?, restorePurchase: Boolean): Bundle {
        val params = Bundle()
        params.putString("item_id", giftCardItemId(product))
        params.putString("item_name", giftCardItemName(product))
        params.putString("item_category", "Gift Card")
        origin?.let {
            params.putString("source", it.origin.getSource())
        }
        val price = product.feeTotal.toDoubleOrNull()
        params.putDouble("price", price ?: 0.0)
        return params
    }

    /**
     * Uses the same keys as addonParams with the category fixed to "Letter Bundle"; the price goes
     * through numericPrice, so "$1,000" becomes 1000.0.
     */
    fun creditBundleParams(product: CreditBundle, origin: FunnelOrigin?, restorePurchase: Boolean): Bundle {
        val params = Bundle()
        params.putString("item_id", product.id)
        params.putString("item_name", product.title)
        params.putString("item_category", "Letter Bundle")
        val price = product.price.numericPrice().toDoubleOrNull()
        params.putDouble("price", price ?: 0.0)
        origin?.let {
            params.putString("source", it.origin.getSource())
        }
        return params
    }

    // GIFT CARDS

    private fun giftCardItemId(product: GiftCardPurchaseOption): String {
        return product.provider + " Gift Card"
    }

    private fun giftCardItemName(product: GiftCardPurchaseOption): String {
        return product.value.toString() + " Gift Card"
    }

    // CONTACT

    fun addressCardEvents(origin: AddressCardFunnelOrigin): ArrayList<EventRequest> {
        addressCardOrigin = origin
        val events = arrayListOf(
            EventRequest(
                AnalyticsEvent.ContentEvent("sign_up_esac_start")
            )
        )
        // An origin without a funnel name gets only sign_up_esac_start; SETTINGS, for example,
        // adds a second event, "sett_contacts_start".
        val abbrev = addressCardFunnelName(addressCardOrigin) ?: return events
        events.add(
            EventRequest(AnalyticsEvent.ContentEvent(abbrev + "_contacts_start"))
        )
        return events
    }

    fun addressCardFunnelName(origin: AddressCardFunnelOrigin?): String? {
        return when (origin) {
            AddressCardFunnelOrigin.ONBOARDING -> "onboarding"
            AddressCardFunnelOrigin.BRANCH -> "branch"
            AddressCardFunnelOrigin.SETTINGS -> "sett"
            else -> null
        }
    }

    // LETTER COMPOSITION

    fun letterComposeEvents(
        origin: FunnelOrigin?,
        source: LetterComposeCta?,
        restorePurchase: Boolean
    ): ArrayList<EventRequest> {
        // path is set only when source is given; an empty Bundle is still attached otherwise.
        val params = Bundle()
        source?.let { params.putString("path", it.pathName) }
        val events = arrayListOf(
            EventRequest(
                AnalyticsEvent.ContentEvent("letter_compose_start", extras = params)
            )
        )
        // The extra per-origin event is added only when a non-blank name comes back; a MY_PROFILE
        // origin, for example, adds "my_profile_ltr_start".
        val eventName = letterCompositionEventName(origin, LetterCompositionEvent.START) ?: return events
        if (eventName.isNullOrBlank()) {
            return events
        }
        events.add(
            EventRequest(
                AnalyticsEvent.ContentEvent(eventName)
            )
        )
        return events
    }

    /**
     * A CTA origin needs a non-empty itemId and gives names such as "cta_42_sel_recipnt". A null
     * origin, a CTA without an id, or any origin not listed returns null.
     */
    fun letterCompositionEventName(origin: FunnelOrigin?, event: LetterCompositionEvent): String? {
        val source: String? = when (origin?.origin) {
            FunnelOrigin.Origin.CTA -> {
                val id = origin?.itemId
                if (id == null || id.isEmpty()) {
                    return null
                }
                "cta_$id"
            }
            FunnelOrigin.Origin.LETTER_DASHBOARD -> "letter_dashboard"
            FunnelOrigin.Origin.MY_PROFILE -> "my_profile"
            FunnelOrigin.Origin.ADDRESS_BOOK -> "address_book"
            FunnelOrigin.Origin.WEEKLY_UPDATE -> "weekly_update"
            else -> return null
        }
        return source + when (event) {
            LetterCompositionEvent.START -> "_ltr_start"
            LetterCompositionEvent.SELECT_RECIPIENT -> "_sel_recipnt"
            LetterCompositionEvent.ADD_NEW_RECIPIENT -> "_new_recipnt"
            LetterCompositionEvent.SUBMIT_MESSAGE -> "_submit_msg"
            LetterCompositionEvent.ADD_PHOTO -> "_added_photo"
            LetterCompositionEvent.SELECT_BASE -> "_sel_base"
            LetterCompositionEvent.MANUAL_ADDRESS -> "_manual_addr"
            LetterCompositionEvent.END -> "_ltr_end"
        }
    }

    /**
     * Uses the same prefix-plus-suffix scheme with its own set of origins. LETTER_COMPOSITION maps
     * to "compose_letter", so PURCHASE from there is "compose_letter_b_purchase", while CTA and
     * WEEKLY_UPDATE return null.
     */
    fun bundlePurchaseEventName(origin: FunnelOrigin?, event: BundlePurchaseEvent): String? {
        val source: String = when (origin?.origin) {
            FunnelOrigin.Origin.LETTER_DASHBOARD -> "letter_dashboard"
            FunnelOrigin.Origin.MY_PROFILE -> "my_profile"
            FunnelOrigin.Origin.ADDRESS_BOOK -> "address_book"
            FunnelOrigin.Origin.LETTER_COMPOSITION -> "compose_letter"
            FunnelOrigin.Origin.ONBOARDING -> "onboarding"
            else -> return null
        }
        return source + when (event) {
            BundlePurchaseEvent.ADD_TO_CART -> "_b_add_cart"
            BundlePurchaseEvent.BEGIN_CHECKOUT -> "_b_checkout"
            BundlePurchaseEvent.PURCHASE -> "_b_purchase"
        }
    }

    // ONBOARDING

    fun onboardingStartEvent(): EventRequest {
        return EventRequest(AnalyticsEvent.ContentEvent("onboarding_start"))
    }

    /**
     * Each squad event carries the id as a long under squad_id.
     */
    fun squadShareInviteLinkEvent(id: Long): EventRequest {
        val params = Bundle()
        params.putLong("squad_id", id)
        return EventRequest(AnalyticsEvent.ContentEvent("squad_share_invite_link_tapped", extras = params))
    }

        fun squadCopyInviteCodeEvent(id: Long): EventRequest {
        val params = Bundle()
        params.putLong("squad_id", id)
        return EventRequest(AnalyticsEvent.ContentEvent("squad_copy_invite_code", extras = params))
    }


    fun squadResetInviteCodeEvent(id: Long): EventRequest {
        val params = Bundle()
        params.putLong("squad_id", id)
        return EventRequest(AnalyticsEvent.ContentEvent("squad_reset_invite_code", extras = params))
    }

        /**
         * A null flowContext is still stored under flow_context as a null entry rather than being
         * left out.
         */
        fun squadInviteCodeViewedEvent(id: Long, flowContext: String?): EventRequest {
        val params = Bundle()
        params.putLong("squad_id", id)
        params.putString("flow_context", flowContext)
        return EventRequest(AnalyticsEvent.ContentEvent("squad_invite_code_viewed", extras = params))
    }
}

// Strips "$" and "," from a price; a missing or empty price counts as "0"
private fun String?.numericPrice(): String {
    val priceRaw: String
    if (this.isNullOrEmpty()) {
        priceRaw = "0"
    } else {
        val p = Pattern.compile("[$,]")
        val m = p.matcher(this)
        priceRaw = m.replaceAll("")
    }
    return priceRaw
}

/**
 * Example: "$1,299.00" becomes "1299.00" and then 1299.0, and text that is still not a number
 * gives 0.0. parseTotalPrice does the same for totalPrice.
 */
private fun CreditBundle.parsePrice(): Double {
    return price.numericPrice().toDoubleOrNull() ?: 0.0
}

private fun CreditBundle.parseTotalPrice(): Double {
    return totalPrice.numericPrice().toDoubleOrNull() ?: 0.0
}
