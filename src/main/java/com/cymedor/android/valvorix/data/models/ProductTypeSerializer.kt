/*
 * Maps ProductType to and from a plain lowercase string for kotlinx.serialization; encoding
 * lowercases the enum name and decoding matches names regardless of case.
 */
package com.cymedor.android.valvorix.data.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ProductTypeSerializer : KSerializer<ProductType> {

    /**
     * Declared as a primitive string so formats encode the enum as a bare string value.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.cymedor.android.valvorix.data.models.ProductType", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ProductType) {
        // Lowercasing the whole name means a constant like UNKNOWN is written as unknown.
        val serviceValue = value.name.lowercase()
        encoder.encodeString(serviceValue)
    }

    override fun deserialize(decoder: Decoder): ProductType {
        val serviceValue = decoder.decodeString()
        // Unmatched names fall back to UNKNOWN instead of failing
        val enumValue = ProductType.entries.firstOrNull { it.name.equals(serviceValue, ignoreCase = true) }
            ?: ProductType.UNKNOWN

        return enumValue
    }
}
