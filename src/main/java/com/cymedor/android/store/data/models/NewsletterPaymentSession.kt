/*
 * Serializable wrapper whose optional data field decodes as null when absent.
 */
package com.cymedor.android.store.data.models

import kotlinx.serialization.Serializable

@Serializable
data class NewsletterPaymentSession(
    val data: NewsletterPaymentSessionData? = null
)
