/*
 * Shows text in groups of four characters separated by single spaces and maps cursor offsets
 * between the raw and spaced forms. filter builds the spaced string and a table of transformed
 * positions, and OffsetMapper reads that table in both directions.
 */
package app.callbacks2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Groupe le texte par blocs de 4 caractères séparés par un espace.
 */
object FourCharChunker : VisualTransformation {

    override fun filter(input: AnnotatedString): TransformedText {
        val text = input.text
        val chunks = text.chunked(4)
        val transformedText = chunks.joinToString(" ")

        // Précalcul : position dans le texte transformé de chaque caractère d'origine
        val cooked2rawMap = IntArray(text.length + 1)
        var position = 0
        for (i in 0 until text.length) {
            // A space comes before every index that is a nonzero multiple of four. For
            // "abcdefghij", indices 0–3 map to 0–3, 4 maps to 5, 8 maps to 10, and the end entry
            // is 12.
            if (i > 0 && i % 4 == 0) {
                position++
            }
            cooked2rawMap[i] = position
            position++
        }
        cooked2rawMap[text.length] = transformedText.length

        return TransformedText(
            AnnotatedString(transformedText),
            OffsetMapper(text, cooked2rawMap),
        )
    }

    private class OffsetMapper(
        private val originalText: String,
        private val cooked2rawMap: IntArray,
    ) : OffsetMapping {

        /**
         * Returns the first raw index whose position reaches the offset, so offsets 4 (the space)
         * and 5 both give 4.
         */
        override fun transformedToOriginal(cookedOffset: Int): Int {
            // Premier index d'origine dont la position transformée atteint cookedOffset
            for (index in 0..originalText.length) {
                if (cooked2rawMap[index] >= cookedOffset) {
                    return index
                }
            }
            return originalText.length + 1
        }

        override fun originalToTransformed(rawOffset: Int): Int =
            cooked2rawMap[rawOffset.coerceIn(0, originalText.length)]
    }
}
