/*
 * Serializable shop entry whose fields may each be missing; domainModel turns it into a Product
 * only when every field is present.
 */
package com.cymedor.android.data.database.document

import com.cymedor.android.data.model.shop.Product
import kotlinx.serialization.Serializable

@Serializable
data class ShopItem(
    val name: String? = null,
    val price: String? = null,
    val itemUrl: String? = null,
    val imageUrl: String? = null,
    val orderIndex: Int? = null
) {

    fun domainModel(): Product? {
        // Each missing field returns null early, so an entry without orderIndex yields no Product.
        val nonNullName = name ?: return null
        val nonNullPrice = price ?: return null
        val nonNullItemUrl = itemUrl ?: return null
        val nonNullImageUrl = imageUrl ?: return null
        val nonNullOrderIndex = orderIndex ?: return null

        return Product(
            nonNullName,
            nonNullPrice,
            nonNullItemUrl,
            nonNullImageUrl,
            nonNullOrderIndex
        )
    }
}
