/*
 * Inbox event callbacks; implementers must supply onRetry and onClose, while the rest default to
 * no-ops.
 */
package app.inbox

interface InboxListener {
    fun onDismiss() {}
    fun onMessageSelected(messageId: String) {}
    fun onRetry()
    fun onRefresh() {}
    fun onClose()
}
