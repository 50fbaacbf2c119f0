/*
 * Turns a JSON object into a media item by reading the array at media.layers and decoding each
 * element as an ActionSource with the active Json instance. The serializer is bound through the
 * class annotation, and equality, hashing and text output depend only on layers.
 */
package com.fentavio.peltedor.data

import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject

@Serializable(with = PeltedorItemMedia.PeltedorItemMediaSerializer::class)
internal class PeltedorItemMedia(
    var layers: List<ActionSource>? = null
) {
    var name: String? = null
    var products: List<STRProductItem>? = null

    internal companion object {
        val serializer = PeltedorItemMediaSerializer
        val descriptor = PrimitiveSerialDescriptor("PeltedorItemMedia", PrimitiveKind.STRING)
    }

    internal object PeltedorItemMediaSerializer : KSerializer<PeltedorItemMedia> {
        override
        val descriptor: SerialDescriptor = PeltedorItemMedia.descriptor

        override fun deserialize(decoder: Decoder): PeltedorItemMedia {
            // Other formats are rejected because the body reads raw JSON elements.
            val jsonDecoder = decoder as? JsonDecoder ?: throw Exception("No JsonDecoder found")
            val jsonObject = jsonDecoder.decodeJsonElement() as? JsonObject
                ?: throw Exception("No jsonObject found")

            // Layers that fail to decode into an ActionSource are skipped
            val layers: MutableList<ActionSource>? =
                ((jsonObject["media"] as? JsonObject)?.get("layers") as? JsonArray)
                    ?.fold(mutableListOf<ActionSource>()) { acc, jsonElement ->
                        jsonDecoder.json.decodeFromJsonElement(
                            ActionSource.serializer, jsonElement
                        )?.let { acc.add(it) }
                        // The same list is carried through every step, so decoded layers keep
                        // their array order.
                        acc
                    }

            // Null means media was missing or not an object, or layers was not an array; an empty
            // array is not an error, e.g. {"media":{"layers":[]}} yields an item with zero layers.
            if (layers == null)
                throw Exception("No layers found")
            else
                return PeltedorItemMedia(layers)
        }

        override fun serialize(encoder: Encoder, value: PeltedorItemMedia) { /* no-op*/
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeltedorItemMedia) return false

        // Two items with equal layers but different name or products compare equal.
        if (layers != other.layers) return false

        return true
    }

    /**
     * Hashes only layers to stay consistent with equals; null layers give 0.
     */
    override fun hashCode(): Int {
        var result = layers?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "PeltedorItemMedia(layers=$layers)"
    }


}
