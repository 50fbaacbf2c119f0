package app.iterable3

import com.iterable.iterableapi.IterableInAppManager

/** Keeps both of the holder's unread counts in step with the inbox whenever it changes. */
internal class InboxUpdateListener(private val holder: InboxHolder) : IterableInAppManager.Listener {
    override fun onInboxUpdated() {
        val count = holder.inAppManager.unreadInboxMessagesCount
        holder.unreadCount.setValue(count)
        holder.unreadCountFlow.value = count
    }
}
