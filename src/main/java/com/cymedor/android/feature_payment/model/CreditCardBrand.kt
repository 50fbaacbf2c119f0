/*
 * Maps a card brand name to a display label and drawable by comparing it, ignoring case, against
 * each brand's display name. Names with no exact match fall back to APPLE_PAY if they contain
 * "apple pay", otherwise to UNKNOWN.
 */
package com.cymedor.android.feature_payment.model

import androidx.annotation.Keep
import com.cymedor.android.R

@Keep
enum class CreditCardBrand(val displayName: String, val drawableResId: Int) {
    AMERICAN_EXPRESS("American Express", R.drawable.cc_brand_amex),
    DISCOVER("Discover", R.drawable.cc_brand_discover),
    DINERS_CLUB("Diners Club", R.drawable.cc_brand_diners_club),
    VISA("Visa", R.drawable.cc_brand_visa),
    MASTERCARD("MasterCard", R.drawable.cc_brand_master_card),
    APPLE_PAY("Apple Pay", R.drawable.cc_brand_apple_pay),
    UNKNOWN("Unknown", R.drawable.cc_brand_unknown);

    companion object {
        /**
         * "mastercard" matches MASTERCARD after lowercasing; "Apple Pay Visa" has no exact match
         * but contains "apple pay", giving APPLE_PAY; "Maestro" gives UNKNOWN.
         */
        fun fromName(name: String): CreditCardBrand {
            return entries.find {
                it.displayName.lowercase() == name.lowercase()
            } ?: if (name.lowercase().contains("apple pay")) APPLE_PAY else UNKNOWN
        }
    }
}
