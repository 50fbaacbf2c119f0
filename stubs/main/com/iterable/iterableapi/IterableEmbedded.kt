// Stand-in for the Iterable SDK's embedded messages (cards and banners placed in the app's screens).
// Only the members the app calls. Messages are kept in memory by placement; addMessage delivers one
// as the SDK's sync with the Iterable server would, and tells the update handlers. Clicks and
// impression sessions are only tracked locally, as no Iterable server is reached.
package com.iterable.iterableapi

import org.json.JSONObject

class EmbeddedMessageMetadata(
    val messageId: String,
    val placementId: Long,
    val campaignId: Int? = null,
)

class EmbeddedMessageElementsButtonAction(val type: String?, val data: String?)

class EmbeddedMessageElementsButton(val id: String, val title: String?, val action: EmbeddedMessageElementsButtonAction?)

class EmbeddedMessageElements(
    val title: String? = null,
    val body: String? = null,
    val mediaURL: String? = null,
    val mediaUrlCaption: String? = null,
    val buttons: List<EmbeddedMessageElementsButton>? = null,
)

class IterableEmbeddedMessage(
    val metadata: EmbeddedMessageMetadata,
    val elements: EmbeddedMessageElements? = null,
    val payload: JSONObject? = null,
)

interface IterableEmbeddedUpdateHandler {
    fun onMessagesUpdated()
    fun onEmbeddedMessagingDisabled()
}

class IterableEmbeddedManager internal constructor() {
    private val messages = mutableListOf<IterableEmbeddedMessage>()
    private val handlers = mutableListOf<IterableEmbeddedUpdateHandler>()
    val embeddedSessionManager = EmbeddedSessionManager()

    /** Clicks reported through handleEmbeddedClick: the message id and the clicked button id. */
    val clicks = mutableListOf<Pair<String, String?>>()

    /** The messages of one placement, in the order they came; null when it has none. */
    fun getMessages(placementId: Long): List<IterableEmbeddedMessage>? =
        messages.filter { it.metadata.placementId == placementId }.ifEmpty { null }

    /** Keeps a message as the SDK's sync does when the server brings a new one. */
    fun addMessage(message: IterableEmbeddedMessage) {
        messages.add(message)
        handlers.toList().forEach { it.onMessagesUpdated() }
    }

    /** The messages kept are already current: there is no server to sync with. */
    fun syncMessages() {}

    /** The same, for the given placements only (the recruit dashboard's). */
    fun syncMessages(placementIds: Array<Long>) {}

    fun addUpdateListener(handler: IterableEmbeddedUpdateHandler) {
        handlers.add(handler)
    }

    fun removeUpdateListener(handler: IterableEmbeddedUpdateHandler) {
        handlers.remove(handler)
    }

    fun handleEmbeddedClick(message: IterableEmbeddedMessage, buttonIdentifier: String?, clickedUrl: String?) {
        clicks.add(message.metadata.messageId to buttonIdentifier)
    }
}

/** Tracks whether an impression session of embedded messages is open. */
class EmbeddedSessionManager {
    private var tracking = false

    fun isTracking(): Boolean = tracking

    fun startSession() {
        tracking = true
    }

    fun endSession() {
        tracking = false
        impressions.clear()
    }

    /** The messages shown in the open session, with how often each was shown. */
    val impressions = mutableMapOf<String, Long>()
    private val shown = mutableSetOf<String>()

    fun startImpression(messageId: String, placementId: Long) {
        if (shown.add(messageId)) impressions[messageId] = (impressions[messageId] ?: 0L) + 1
    }

    fun pauseImpression(messageId: String) {
        shown.remove(messageId)
    }
}
