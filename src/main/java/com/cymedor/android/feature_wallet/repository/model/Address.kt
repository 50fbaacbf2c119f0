/*
 * Serializable postal address where name, line2 and country may be null and every other field is a
 * required string.
 */
package com.cymedor.android.feature_wallet.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class Address(
    val name: String?,
    val line1: String,
    val line2: String?,
    val city: String,
    val state: String,
    val zipcode: String,
    val country: String?
)
