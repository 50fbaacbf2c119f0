package app.inbox

/**
 * UI model for a single inbox message item.
 *
 * @property id Identifier of the message
 * @property title Message title
 * @property subtitle Message subtitle
 * @property iconUrl Optional icon URL
 * @property timeLabel Time label shown for the message
 * @property isUnread Whether the message is unread
 */
data class InboxMessageUiModel(
    val id: String,
    val title: String,
    val subtitle: String,
    val iconUrl: String?,
    val timeLabel: String,
    val isUnread: Boolean,
)
