/*
 * Holds a promotion's id, code and automatic flag, decoded from snake_case JSON keys; any missing
 * key leaves its property null.
 */
package com.cymedor.android.store.data.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class NewsletterPromotion(
    @SerialName("id")
    val id: String? = null,
    @SerialName("code")
    val code: String? = null,
    @SerialName("is_automatic")
    val isAutomatic: Boolean? = null,
)
