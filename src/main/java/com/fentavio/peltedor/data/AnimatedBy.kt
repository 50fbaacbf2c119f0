/*
 * Defines the unit an animation steps through (box, line, word or letter) and gives each a
 * lowercase wire string. The annotation binds the enum to its nested serializer, which reads and
 * writes plain strings and reports the companion's primitive string descriptor.
 */
package com.fentavio.peltedor.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = AnimatedBy.AnimatedBySerializer::class)
enum class AnimatedBy(val wireName: String) {
    Box("box"),
    Line("line"),
    Word("word"),
    Letter("letter");

    class AnimatedBySerializer : KSerializer<AnimatedBy> {

        override val descriptor: SerialDescriptor
            get() = AnimatedBy.descriptor

        /**
         * Matching is exact and case-sensitive, so "Word" or " word" decode as Box; "box" is not
         * listed and reaches the else branch too.
         */
        override fun deserialize(decoder: Decoder): AnimatedBy {
            // Unknown values fall back to Box
            return when (decoder.decodeString()) {
                "word" -> Word
                "line" -> Line
                "letter" -> Letter
                else -> Box
            }
        }

        override fun serialize(encoder: Encoder, value: AnimatedBy) {
            // Writing wireName means Letter encodes as "letter", which deserialize maps back to
            // Letter, so every constant round-trips.
            encoder.encodeString(value.wireName)
        }
    }

    companion object {
        val serializer = AnimatedBySerializer()
        /**
         * STRING kind tells formats the value is one string, not a structure.
         */
        val descriptor = PrimitiveSerialDescriptor("AnimatedBy", PrimitiveKind.STRING)
    }
}
