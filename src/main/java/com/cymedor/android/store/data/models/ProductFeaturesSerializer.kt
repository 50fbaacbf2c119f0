/*
 * Reads a nullable ProductFeatures from JSON that is either an object or a string holding an
 * object's JSON text, and writes it back through the generated serializer. Any input it cannot
 * read yields null instead of an exception.
 */
package com.cymedor.android.store.data.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object ProductFeaturesSerializer : KSerializer<ProductFeatures?> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ProductFeatures") {
        element("title", JsonElement.serializer().descriptor)
        element("items", JsonElement.serializer().descriptor)
    }

    /**
     * Non-null values use ProductFeatures.serializer(), so output is always a plain object, never
     * the string form.
     */
    override fun serialize(encoder: Encoder, value: ProductFeatures?) =
        if (value == null) encoder.encodeNull() else encoder.encodeSerializableValue(ProductFeatures.serializer(), value)

    override fun deserialize(decoder: Decoder): ProductFeatures? {
        // Any decoder that is not a JsonDecoder returns null without reading input.
        val jsonDecoder = decoder as? JsonDecoder ?: return null
        return when (val element = jsonDecoder.decodeJsonElement()) {
            is JsonObject -> parseFeatures(element)
            is JsonPrimitive -> {
                // Features may also arrive as a JSON object encoded inside a string
                if (!element.isString || element.content.isBlank()) null
                else {
                    // runCatching turns both parse errors and the cast failure into null, so "[1]"
                    // inside a string gives null.
                    runCatching {
                        val inner = jsonDecoder.json.parseToJsonElement(element.content)
                        parseFeatures(inner as JsonObject)
                    }.getOrNull()
                }
            }
            else -> null
        }
    }

    /**
     * A missing or non-primitive title becomes null, and a missing or non-array items becomes an
     * empty list. Non-primitive entries are dropped, so ["a",{},"b"] gives ["a","b"]. JsonNull is
     * a primitive, so a null entry becomes the text "null".
     */
    private fun parseFeatures(obj: JsonObject): ProductFeatures =
        ProductFeatures(
            title = (obj["title"] as? JsonPrimitive)?.content,
            items = (obj["items"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content }
                ?: emptyList()
        )
}
