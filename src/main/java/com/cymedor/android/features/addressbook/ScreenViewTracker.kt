/*
 * Logs a single content event named edit_contact_view through the activity's event logger on each
 * track call.
 */
package com.cymedor.android.features.addressbook

import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest

class ScreenViewTracker(
    private val activity: EditContactActivity
) {
    fun track() {
        activity.eventLogger.logEvent(
            EventRequest(
                AnalyticsEvent.ContentEvent("edit_contact_view"),
            )
        )
    }
}
