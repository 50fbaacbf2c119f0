/*
 * Immutable address shown in previews, with an optional second line.
 */
package welnerel

data class PreviewAddress(
    val name: String,
    val line1: String,
    val line2: String?,
    val cityStateZip: String
)
