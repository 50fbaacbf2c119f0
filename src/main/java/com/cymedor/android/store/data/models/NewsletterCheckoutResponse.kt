/*
 * Checkout result; order becomes null when absent, so callers must check it.
 */
package com.cymedor.android.store.data.models

import kotlinx.serialization.Serializable

@Serializable
data class NewsletterCheckoutResponse(
    val order: NewsletterOrder? = null,
)
