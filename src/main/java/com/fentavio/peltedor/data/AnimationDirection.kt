/*
 * Defines the order in which an animation runs, ascending or descending, with a short wire string
 * for each constant. The annotation binds the enum to its nested serializer, which writes that
 * string and reads one back, reporting the companion's primitive string descriptor.
 */
package com.fentavio.peltedor.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = AnimationDirection.AnimationDirectionSerializer::class)
enum class AnimationDirection(val wireName: String) {
    Ascending("asc"),
    Descending("desc");

    class AnimationDirectionSerializer : KSerializer<AnimationDirection> {

        override val descriptor: SerialDescriptor
            get() = AnimationDirection.descriptor

        /**
         * Only the exact string "asc" yields Ascending; "desc", "ASC" or "ascending" all reach the
         * else branch.
         */
        override fun deserialize(decoder: Decoder): AnimationDirection {
            // Unknown values fall back to Descending
            return when (decoder.decodeString()) {
                "asc" -> Ascending
                else -> Descending
            }
        }

        override fun serialize(encoder: Encoder, value: AnimationDirection) {
            // Ascending is written as "asc" and Descending as "desc", and each decodes back to the
            // same constant.
            encoder.encodeString(value.wireName)
        }
    }

    companion object {
        val serializer = AnimationDirectionSerializer()
        /**
         * STRING kind tells formats the value is one string, not a structure.
         */
        val descriptor = PrimitiveSerialDescriptor("AnimationDirection", PrimitiveKind.STRING)
    }
}
