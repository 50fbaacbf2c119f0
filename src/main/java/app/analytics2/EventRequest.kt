package app.analytics2

/**
 * Holds an optional [AnalyticsEvent.ContentEvent] and an optional
 * [AnalyticsEvent.StandardEvent].
 */
class EventRequest(
    val event: AnalyticsEvent.ContentEvent? = null,
    val fallbackEvent: AnalyticsEvent.StandardEvent? = null,
)
