/*
 * Extras keys and defaults for PDF page count and page gap.
 */
package app.pdf

import coil3.Extras

object PdfPageKeys {
    val pageCountKey: Extras.Key<Int> = Extras.Key(Int.MAX_VALUE)
    val spaceBetweenPagesKey: Extras.Key<Int> = Extras.Key(0)
}
