/*
 * Converts a nine-cell placement (three rows by three columns) to and from snake_case wire
 * strings, so serialized data carries "top_left" rather than the constant name "TopLeft". Each
 * constant stores its own wire name. The nested serializer writes that name on encode and matches
 * it back on decode. It reports a single STRING descriptor held in the companion.
 */
package com.fentavio.peltedor.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = Position.PositionSerializer::class)
internal enum class Position(internal val wireName: String) {
    TopLeft(wireName = "top_left"),
    TopCenter(wireName = "top_center"),
    TopRight(wireName = "top_right"),
    Left(wireName = "left"),
    Center(wireName = "center"),
    Right(wireName = "right"),
    BottomLeft(wireName = "bottom_left"),
    BottomCenter(wireName = "bottom_center"),
    BottomRight(wireName = "bottom_right");

    internal companion object {
        internal val serializer = PositionSerializer()
        /**
         * Declared as a primitive STRING kind, so formats encode each position as a bare string,
         * not as an object.
         */
        private val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Position", PrimitiveKind.STRING)
    }

    internal class PositionSerializer : KSerializer<Position?> {
        override val descriptor: SerialDescriptor
            get() = Position.descriptor

        override fun serialize(encoder: Encoder, value: Position?) {
            // A null position triggers no encoder call at all: neither a string nor a null marker
            // is written.
            if (value == null) return
            encoder.encodeString(value.wireName)
        }

        override fun deserialize(decoder: Decoder): Position? {
            val value = decoder.decodeString()
            // Matching is exact and case-sensitive, so "Top_Left" or "topleft" fall to the else
            // branch and decode to null instead of throwing.
            return when (value) {
                TopLeft.wireName -> TopLeft
                TopCenter.wireName -> TopCenter
                TopRight.wireName -> TopRight
                Left.wireName -> Left
                Center.wireName -> Center
                Right.wireName -> Right
                BottomLeft.wireName -> BottomLeft
                BottomCenter.wireName -> BottomCenter
                BottomRight.wireName -> BottomRight
                else -> null
            }
        }
    }
}
