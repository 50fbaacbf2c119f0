/*
 * Immutable screen state for letter tracking; every field defaults, so an empty instance is valid.
 */
package app.letter.tracking

data class LetterTrackingUiState(
    val recipientTitle: String = "",
    val chip: TrackingChip? = null,
    val checkpoints: List<TrackingCheckpointUi> = emptyList(),
    val carrierFooter: String = "",
    val warning: String? = null,
    val showMarkDelivered: Boolean = false,
    val markDeliveredText: String = ""
)
