/*
 * Represents one row of a bundle price breakdown: an item, a discount or a total, with its
 * description and its price held as a string.
 */
package com.cymedor.android.core_library.model

class BundleLineItem(val itemType: ItemType, val description: String, val price: String) {
    enum class ItemType {
        ITEM, DISCOUNT, TOTAL;

        /**
         * The exhaustive when means a new constant must get its own id before this compiles.
         */
        fun getTypeId(): String {
            return when (this) {
                ITEM -> "item"
                DISCOUNT -> "discount"
                TOTAL -> "total"
            }
        }
    }

    /**
     * Two rows are equal only when their type, description and price all match.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is BundleLineItem) return false
        val that: BundleLineItem = o
        // Enum constants are singletons, so comparing by reference is enough here.
        if (itemType !== that.itemType) return false
        if (if (description != null) !(description == that.description) else that.description != null) return false
        if (if (price != null) !(price == that.price) else that.price != null) return false
        return true
    }

    /**
     * Mixes the same three values as equals with a multiplier of 31, so equal rows always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result: Int = if (itemType != null) itemType.hashCode() else 0
        result = 31 * result + if (description != null) description.hashCode() else 0
        result = 31 * result + if (price != null) price.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "BundleLineItem(itemType=" + itemType + ", description=" + description + ", price=" + price + ")"
    }
}
