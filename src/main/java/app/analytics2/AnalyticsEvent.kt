package app.analytics2

import android.os.Bundle
import x30.LogTag
import com.google.firebase.analytics.ParametersBuilder

/**
 * Base class of the analytics events, identified by their [name].
 */
abstract class AnalyticsEvent(
    val name: String,
) {
    /**
     * A typed analytics event named after its [EventType].
     *
     * Carries optional [screenName] and [screenCategory] values and its [parameters].
     */
    class StandardEvent(
        type: EventType,
        val screenName: String?,
        val screenCategory: String?,
        parameters: LogTag,
    ) : AnalyticsEvent(type.name) {
        /**
         * Stored exactly as passed; no copy or filtering is done here.
         */
        val parameters: LogTag = parameters

        /**
         * Fixed for every StandardEvent; no constructor argument can change it.
         */
        val priority: Int = 149

        /**
         * Shorthand that always builds an ADD_TO_CART event with no screen name or category.
         */
        constructor(parameters: LogTag) : this(EventType.ADD_TO_CART, null, null, parameters)
    }

    /** An event named after [screenName], with optional keywords, result callback and extras. */
    class ContentEvent(
        val screenName: String,
        val keywords: List<String>? = null,
        val onResult: ((ParametersBuilder) -> Unit)? = null,
        val extras: Bundle? = null,
    ) : AnalyticsEvent(screenName)
}
