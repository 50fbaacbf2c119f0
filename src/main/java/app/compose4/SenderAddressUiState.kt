/*
 * Sender address form state: field texts, a state index defaulting to -1, line-one predictions,
 * per-line error texts and one optional pending event.
 */
package app.compose4

data class SenderAddressUiState(
    val firstName: String = "",
    val lastName: String = "",
    val line1: String = "",
    val line2: String = "",
    val city: String = "",
    val stateIndex: Int = -1,
    val zipCode: String = "",
    val line1Predictions: List<String> = emptyList(),
    val line1Error: String? = null,
    val line2Error: String? = null,
    val event: UiEvent? = null
)
