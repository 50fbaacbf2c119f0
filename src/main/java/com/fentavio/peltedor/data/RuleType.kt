/*
 * Defines the rule types allowed in serialized data and serializes each one as its string value
 * through a custom serializer. Decoding is lenient: whatever string arrives, the result is SELECT,
 * so the value is never null.
 */
package com.fentavio.peltedor.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = RuleType.Serializer::class)
internal enum class RuleType(val value: String) {
    SELECT("select");

    internal companion object {
        val serializer = Serializer
        val descriptor = PrimitiveSerialDescriptor("RuleType", PrimitiveKind.STRING)
    }

    internal object Serializer : KSerializer<RuleType> {
        override fun deserialize(decoder: Decoder): RuleType {
            // The string is read and thrown away so the decoder still uses up the value before
            // SELECT is returned.
            decoder.decodeString()
            // Only one rule type exists, so any value maps to it
            return SELECT
        }

        override val descriptor: SerialDescriptor = RuleType.descriptor

        override fun serialize(encoder: Encoder, value: RuleType) {
            // Writes the enum's string, so SELECT serializes as "select" and decodes back to
            // SELECT.
            encoder.encodeString(value.value)
        }
    }
}
