package com.cymedor.android.common.letter.model

import kotlinx.serialization.Serializable

/**
 * Example training addresses for a zip code, shown while a letter waits for a valid address.
 */
@Serializable
data class ExampleMilitaryAddresses(
    val exampleAddressList: List<ExampleAddress>? = null,
)

@Serializable
data class ExampleAddress(
    val name: String? = null,
    val line1: String? = null,
    val line2: String? = null,
    val cityStateZip: String? = null,
)
