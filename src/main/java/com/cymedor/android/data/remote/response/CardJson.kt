/*
 * Converts a remote card payload into a Card, resolving the brand name to a CreditCardBrand with
 * UNKNOWN supplied as the fallback.
 */
package com.cymedor.android.data.remote.response

import com.cymedor.android.model.Card
import com.cymedor.android.model.CreditCardBrand

data class CardJson(
    val brand: String,
    val expMonth: Int,
    val expYear: Int,
    val token: String,
    val last4: String
) {

    fun getCard(): Card {
        val brand: CreditCardBrand =
            CreditCardBrand.safeValueOfDisplayName(this.brand, CreditCardBrand.UNKNOWN)
        return Card(token, brand, expMonth, expYear, last4)
    }

}
