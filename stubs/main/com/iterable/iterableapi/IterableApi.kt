// Stand-in for the Iterable marketing SDK (com.iterable.iterableapi), which Maven Central does not
// serve. Only what the app calls: the in-app message manager and whether it shows messages on its
// own, and the inbox: messages kept in memory with their read state. No Iterable server is reached.
package com.iterable.iterableapi

class IterableInAppManager internal constructor() {
    /** While paused, in-app messages are kept and not shown. */
    var isAutoDisplayPaused: Boolean = false

    /** Told whenever the inbox changes. */
    fun interface Listener {
        fun onInboxUpdated()
    }

    private val messages = mutableListOf<IterableInAppMessage>()
    private val listeners = mutableListOf<Listener>()

    fun getInboxMessages(): List<IterableInAppMessage> = messages.toList()

    val unreadInboxMessagesCount: Int
        get() = messages.count { !it.isRead }

    /** Keeps a message as the SDK does when its sync with the server brings a new one. */
    fun addMessage(message: IterableInAppMessage) {
        messages.add(message)
        notifyListeners()
    }

    fun setRead(message: IterableInAppMessage, read: Boolean) {
        message.isRead = read
        notifyListeners()
    }

    /** No in-app renderer here: showing a message only consumes the call. */
    fun showMessage(message: IterableInAppMessage, location: IterableInAppLocation) {}

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    private fun notifyListeners() = listeners.toList().forEach { it.onInboxUpdated() }
}

class IterableApi private constructor() {
    val inAppManager: IterableInAppManager = IterableInAppManager()
    val embeddedManager: IterableEmbeddedManager = IterableEmbeddedManager()

    /**
     * Resolves a tracked link to its target and hands that to the handler. With no Iterable
     * server here to redirect through, a link is its own target.
     */
    fun getAndTrackDeepLink(url: String, handler: IterableHelper.IterableActionHandler) {
        handler.execute(url)
    }

    companion object {
        private val instance = IterableApi()

        @JvmStatic
        fun getInstance(): IterableApi = instance
    }
}

object IterableHelper {
    /** Receives the target of a resolved link. */
    fun interface IterableActionHandler {
        fun execute(result: String?)
    }
}

/** Where a link that the SDK hands to the app's URL handler came from. */
enum class IterableActionSource { PUSH, APP_LINK, IN_APP, EMBEDDED }

/** The context of a link handed to the app's URL handler: its source. */
class IterableActionContext(val source: IterableActionSource)

/** The app's handler for links from Iterable messages: true when the app opened the link itself. */
interface IterableUrlHandler {
    fun handleIterableURL(uri: android.net.Uri, context: IterableActionContext): Boolean
}
