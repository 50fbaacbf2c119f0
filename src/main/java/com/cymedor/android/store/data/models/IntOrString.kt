/*
 * Holds a single Int, and its JSON encoding and decoding are done by IntOrStringSerializer.
 */
package com.cymedor.android.store.data.models

import kotlinx.serialization.Serializable
import app.provider.IntOrStringSerializer

@Serializable(with = IntOrStringSerializer::class)
data class IntOrString(val intValue: Int)
