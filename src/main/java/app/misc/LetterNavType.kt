/*
 * Lets a Letter travel as a navigation argument by turning it into JSON text with the given Json
 * instance. The text is stored as a plain string in a Bundle, or percent-encoded inside a route.
 */
package app.misc

import android.net.Uri
import android.os.Bundle

import androidx.navigation.NavType

import com.cymedor.android.common.letter.model.Letter

import kotlinx.serialization.json.Json

class LetterNavType(val mPrototypeLoader: Json) : NavType<Letter>(false) {
    /**
     * Returns null when the bundle holds no string under key. Otherwise it decodes the stored
     * JSON.
     */
    override fun get(bundle: Bundle, key: String): Letter? =
        bundle.getString(key)?.let { mPrototypeLoader.decodeFromString(Letter.serializer(), it) }

    override fun parseValue(key: String): Letter =
        Uri.decode(key).let { mPrototypeLoader.decodeFromString(Letter.serializer(), it) }

    override fun put(bundle: Bundle, key: String, requestHeaders: Letter) {
        bundle.putString(key, mPrototypeLoader.encodeToString(Letter.serializer(), requestHeaders))
    }

    /**
     * Uri.encode escapes JSON punctuation, so an opening brace becomes %7B. parseValue undoes both
     * steps in reverse order.
     */
    override fun serializeAsValue(requestHeaders: Letter): String =
        Uri.encode(mPrototypeLoader.encodeToString(Letter.serializer(), requestHeaders))
}
