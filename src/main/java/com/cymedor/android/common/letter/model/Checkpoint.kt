/*
 * Abstract serializable base that declares the location, scan date and status description each
 * checkpoint subtype must supply.
 */
package com.cymedor.android.common.letter.model

import kotlinx.serialization.Serializable

@Serializable
abstract class Checkpoint {
    abstract val city: String
    abstract val state: String
    abstract val latitude: Double
    abstract val longitude: Double
    abstract val scanDate: String
    abstract val statusDescription: String
}
