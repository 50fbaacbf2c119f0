// Stand-in for the Iterable SDK's in-app (inbox) message and where it is shown from. Only the members
// the app reads. A message is delivered to the manager with IterableInAppManager.addMessage, which is
// what the SDK's sync with the Iterable server does.
package com.iterable.iterableapi

import java.util.Date

class IterableInAppMessage(
    val messageId: String,
    val inboxMetadata: InboxMetadata?,
    val createdAt: Date?,
) {
    /** Title, subtitle and icon URL shown for the message in the inbox. */
    class InboxMetadata(val title: String?, val subtitle: String?, val icon: String?)

    var isRead: Boolean = false
        internal set
}

enum class IterableInAppLocation { IN_APP, INBOX }
