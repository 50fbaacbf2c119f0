/*
 * Implements the suspend effect block type of LaunchedEffect, so an instance can be passed
 * directly as the effect; the coroutine scope argument goes unused and each run sends one
 * delete_account_start content event.
 */
package app.accountdeletion

import app.analytics2.AnalyticsEvent
import app.analytics2.FirebaseEventSender as EventLogger
import app.analytics2.EventRequest
import kotlinx.coroutines.CoroutineScope

/** Logs that the account deletion flow was opened. */
class AccountDeleteStartLogger(
    private val eventLogger: EventLogger
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        eventLogger.logEvent(EventRequest(AnalyticsEvent.ContentEvent("delete_account_start")))
    }
}
