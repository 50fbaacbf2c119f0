/*
 * Serializable wrapper around one nullable Product.
 */
package com.cymedor.android.valvorix.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ItemVariant(
    val product: Product?,
) {
    /**
     * The no-argument form sets product to Product(), not null.
     */
    constructor() : this(Product())
}
