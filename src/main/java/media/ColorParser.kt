package media

import app.ui.g_2
import android.graphics.Color
import m2.d0_2

/**
 * Encapsule la logique partagée de parsing de couleur hexa.
 */
object ColorParser {

    /**
     * Parse un [hexString] au format `"#RRGGBB"` ou `"#AARRGGBB"` et retourne
     * une couleur, ou `null` si [hexString] est `null`.
     */
    @JvmStatic
    fun parseColor(hexString: String?): d0_2? {
        // Only a null input gives null; a malformed string makes Color.parseColor throw.
        if (hexString != null) {
            return d0_2(g_2.b(Color.parseColor(hexString)))
        }
        return null
    }

}
