package app.inbox

/** UI state for the inbox screen. */
data class InboxUiState(
    val isLoading: Boolean = true,
    val messages: List<InboxMessageUiModel> = emptyList(),
)
