/*
 * Converts a text background style to and from a lowercase string for kotlinx.serialization. Each
 * constant carries its own string, and the nested serializer, attached through the class
 * annotation, writes and reads that string under the descriptor kept in the companion.
 */
package com.fentavio.peltedor.config.styling

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The serializer is typed for a nullable value, so a field of this type can hold null.
 */
@Serializable(with = TextBackgroundType.TextBackgroundTypeSerializer::class)
internal enum class TextBackgroundType(val value: String) {
    SHARP("sharp"),
    SOFT("soft"),
    ROUND("round"),
    RETRO("retro");

    companion object {
        internal val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("PeltedorTextBackgroundType", PrimitiveKind.STRING)
    }

    // Unknown values decode to null; a null value encodes as "none".
    object TextBackgroundTypeSerializer : KSerializer<TextBackgroundType?> {
        /**
         * Shares the companion descriptor, so the serial name "PeltedorTextBackgroundType" is
         * defined once.
         */
        override val descriptor: SerialDescriptor get() = Companion.descriptor

        /**
         * For example, ROUND writes "round".
         */
        override fun serialize(encoder: Encoder, value: TextBackgroundType?) = encoder.encodeString(value?.value ?: "none")

        override fun deserialize(decoder: Decoder): TextBackgroundType? {
            val value = decoder.decodeString()
            // Matching is exact and case-sensitive: "Round" decodes to null, and so does "none",
            // which lets a null value round-trip.
            return when (value) {
                SHARP.value -> SHARP
                SOFT.value -> SOFT
                ROUND.value -> ROUND
                RETRO.value -> RETRO
                else -> null
            }
        }
    }
}
