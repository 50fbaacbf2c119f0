/*
 * Serializable wrapper holding one required NewsletterCart, read from the key cart.
 */
package com.cymedor.android.store.data.models

import kotlinx.serialization.Serializable

@Serializable
data class NewsletterCartResponse(
    val cart: NewsletterCart,
)
