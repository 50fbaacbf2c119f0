/*
 * Immutable pair of sheet dismissal flags, both on by default.
 */
package app.messaging

data class ModalSheetProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true
)
