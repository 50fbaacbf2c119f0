package media

import androidx.compose.ui.graphics.Color

/**
 * Encapsule la logique partagée de parsing de couleur hexa.
 */
object ColorParser {

    /**
     * Parse un [hexString] au format `"#RRGGBB"` ou `"#AARRGGBB"` et retourne
     * une couleur, ou `null` si [hexString] est `null`.
     */
    @JvmStatic
    fun parseColor(hexString: String?): Color? {
        // Only a null input gives null; a malformed string makes Color.parseColor throw.
        if (hexString != null) {
            return Color(android.graphics.Color.parseColor(hexString))
        }
        return null
    }

}
