/*
 * Reads IntOrString values from JSON given either as a number or as a quoted string, and always
 * writes them back as a plain int.
 */
package app.provider

import com.cymedor.android.store.data.models.IntOrString
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

object IntOrStringSerializer : KSerializer<IntOrString> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("IntOrString", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): IntOrString {
        return if (decoder is JsonDecoder) {
            val element = decoder.decodeJsonElement().jsonPrimitive
            // Tries the primitive as a number, then parses its text; "12" yields 12, and text that
            // parses as neither, such as "abc", falls back to 0.
            IntOrString(element.intOrNull ?: element.content.toIntOrNull() ?: 0)
        } else {
            IntOrString(decoder.decodeInt())
        }
    }

    override fun serialize(encoder: Encoder, value: IntOrString) {
        encoder.encodeInt(value.intValue)
    }
}
