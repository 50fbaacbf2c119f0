/*
 * Carries a funnel's starting flow plus an optional item id, and can pass between Android
 * components as a Parcelable. The Origin enum names each flow, and getSource turns most of them
 * into a lowercase analytics label. Parceling writes the origin's enum name and then the item id,
 * and the parcel constructor reads them back in that same order.
 */
package com.cymedor.android.core_library.analytics.funnel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Marker for identifying the origin of a funnel
 */
@Keep
class FunnelOrigin : Parcelable {

    var origin: Origin
    var itemId: String? = null

    /**
     * the origin user flow
     */
    constructor(origin: Origin) {
        this.origin = origin
    }

    /**
     * restores the instance from a parcel
     */
    constructor(parcel: Parcel) {
        // Reads in the order writeToParcel wrote. valueOf throws if the stored name matches no
        // Origin constant, and the non-null assertion throws if the string is null.
        origin = Origin.valueOf(parcel.readString()!!)
        itemId = parcel.readString()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(origin.name)
        dest.writeString(itemId)
    }

    override fun toString() = "FunnelOrigin{" +
        "origin='" + origin + '\''.toString() + ", itemId=" + itemId + '}'.toString()

    companion object {
        val FUNNEL_ORIGIN = "FUNNEL_ORIGIN"

        //region Parcelable stuff
        @JvmField
        val CREATOR = object : Parcelable.Creator<FunnelOrigin> {
            override fun createFromParcel(parcel: Parcel): FunnelOrigin = FunnelOrigin(parcel)
            override fun newArray(size: Int): Array<FunnelOrigin?> = arrayOfNulls(size)
        }
        //endregion
    }

    /**
     * source of origin
     */
    @Keep
    enum class Origin {
        ADDRESS_BOOK,
        APP_INBOX,
        CTA,
        HISTORY,
        LETTER_COMPOSITION,
        LETTER_DASHBOARD,
        LETTER_REVIEW,
        MY_PROFILE,
        ONBOARDING,
        WEEKLY_UPDATE,
        DIGITAL_WALLET,
        LETTER_PHOTO;

        /**
         * Maps each flow to its label, e.g. LETTER_DASHBOARD gives "dashboard" and MY_PROFILE
         * gives "profile"; APP_INBOX and LETTER_PHOTO fall to the else branch.
         */
        fun getSource(): String {
            return when(this){
                ADDRESS_BOOK -> "address_book"
                CTA -> "cta"
                LETTER_COMPOSITION -> "letter_composition"
                LETTER_DASHBOARD -> "dashboard"
                LETTER_REVIEW -> "letter_review"
                MY_PROFILE -> "profile"
                ONBOARDING -> "onboarding"
                WEEKLY_UPDATE -> "weekly_update"
                HISTORY -> "history"
                DIGITAL_WALLET -> "digital_wallet"
                else -> ""
            }
        }
    }
}
