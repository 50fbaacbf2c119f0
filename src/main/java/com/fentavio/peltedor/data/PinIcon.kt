/*
 * Converts pin icons to and from their lowercase string names, using a custom serializer that
 * allows null values. Both the enum and its serializer use the companion's string descriptor.
 */
package com.fentavio.peltedor.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = PinIcon.Serializer::class)
internal enum class PinIcon(val value: String) {
    Pin("pin"),
    Star("star");

    internal companion object {
        val serializer = Serializer
        val descriptor = PrimitiveSerialDescriptor("PinIcon", PrimitiveKind.STRING)
    }

    internal object Serializer : KSerializer<PinIcon?> {
        override fun deserialize(decoder: Decoder): PinIcon? {
            // Strings that match neither icon decode to null instead of throwing, so unknown names
            // don't stop parsing.
            return when (decoder.decodeString()) {
                Pin.value -> Pin
                Star.value -> Star
                else -> null
            }
        }

        /**
         * Points to the companion's descriptor, so the format sees a primitive string named
         * PinIcon.
         */
        override val descriptor: SerialDescriptor = PinIcon.descriptor

        override fun serialize(encoder: Encoder, value: PinIcon?) {
            // A null icon makes no encoder call, so nothing is written.
            if (value == null) return
            encoder.encodeString(value.value)
        }
    }
}
