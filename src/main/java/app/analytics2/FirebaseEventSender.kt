/*
 * Sends each EventRequest to Firebase Analytics and, when the request also has a fallbackEvent,
 * builds a V2EventTask for the AnalyticsSdk request queue. logEvents only loops over logEvent. On
 * the Firebase side, a keywords list turns one event into one log call per keyword; otherwise the
 * event's screenName is the event name. Parameters come either from the onResult builder callback
 * or from the prebuilt extras bundle. The fallback side checks the name against a fixed set of 25
 * standard names, fills a JSON object with currency, revenue and description, and queues the task
 * only when an AnalyticsSdk instance exists.
 */
package app.analytics2

import android.content.Context
import android.text.TextUtils
import app.session.SessionPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import app.callbacks.CurrencyCodes
import java.util.Collections
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject
import x30.LogTag
import y30.AnalyticsRequest
import y30.AnalyticsSdk
import y30.TokenType
import z30.V2EventTask
import l3.AnalyticsLogger

class FirebaseEventSender(
    val context: Context,
    val eventSink: SessionPreferences,
) {

    /**
     * Fetched once per sender from the given context and reused by every logEvent call.
     */
    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Logs in list order; an empty list logs nothing.
     */
    fun logEvents(events: ArrayList<EventRequest>) {
        events.forEach {
            logEvent(it)
        }
    }

    /**
     * The two halves are independent: a request with a null event still sends its fallbackEvent,
     * and a request with no fallbackEvent sends nothing to the queue.
     */
    fun logEvent(request: EventRequest) {
        val event = request.event
        if (event != null) {
            val eventName = event.screenName
            val keywords = event.keywords
            val onResult = event.onResult
            val parameterBundle = event.extras
            // When onResult is set it takes precedence, and extras is ignored even if present.
            if(onResult != null) {
                if (keywords != null) {
                    for (keyword in keywords) {
                        // A fresh ParametersBuilder per keyword means onResult runs once for each
                        // keyword logged.
                        val params = ParametersBuilder()
                        onResult(params)
                        firebaseAnalytics.logEvent(keyword, params.bundle)
                    }
                } else {
                    val params = ParametersBuilder()
                    onResult(params)
                    firebaseAnalytics.logEvent(eventName, params.bundle)
                }
            } else {
                if (keywords != null) {
                    for (keyword in keywords) {
                        firebaseAnalytics.logEvent(keyword, parameterBundle)
                    }
                } else {
                    firebaseAnalytics.logEvent(eventName, parameterBundle)
                }
            }

        }
        val fbEvent = request.fallbackEvent
        if (fbEvent != null) {
            val params = java.util.HashMap<String, String>()
            val fbParams = JSONObject()
            val fbConfParams = JSONObject()
            // Is the event name one of the standard event names?
            var isStandardEvent = false
            // Linear scan that stops at the first match; the else branch is not reached because
            // ordinal stays within 1..25. Matching is exact and case-sensitive, so "Purchase" does
            // not count as standard.
            for (ordinal in 1..25) {
                val standardName = when (ordinal) {
                    1 -> "ADD_TO_CART"
                    2 -> "ADD_TO_WISHLIST"
                    3 -> "VIEW_CART"
                    4 -> "INITIATE_PURCHASE"
                    5 -> "ADD_PAYMENT_INFO"
                    6 -> "PURCHASE"
                    7 -> "SPEND_CREDITS"
                    8 -> "SEARCH"
                    9 -> "VIEW_ITEM"
                    10 -> "VIEW_ITEMS"
                    11 -> "RATE"
                    12 -> "SHARE"
                    13 -> "INITIATE_STREAM"
                    14 -> "COMPLETE_STREAM"
                    15 -> "COMPLETE_REGISTRATION"
                    16 -> "COMPLETE_TUTORIAL"
                    17 -> "ACHIEVE_LEVEL"
                    18 -> "UNLOCK_ACHIEVEMENT"
                    19 -> "INVITE"
                    20 -> "LOGIN"
                    21 -> "RESERVE"
                    22 -> "SUBSCRIBE"
                    23 -> "START_TRIAL"
                    24 -> "CLICK_AD"
                    25 -> "VIEW_AD"
                    else -> throw NullPointerException()
                }
                if (fbEvent.name == standardName) {
                    isStandardEvent = true
                    break
                }
            }
            val known = ArrayList<LogTag>()
            val priority = fbEvent.priority
            val tokenType = TokenType.RandomizedBundleToken
            val currencyCode = CurrencyCodes.codeFor(priority)
            try {
                // A JSONException from put is printed, and the remaining fields are still filled
                // in.
                fbParams.put("currency", currencyCode)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Every entry of fbEvent.parameters goes into known, which is the last argument to the
            // task.
            Collections.addAll(known, fbEvent.parameters)
            val dollarInput = fbEvent.screenCategory
            if (dollarInput != null) {
                var dollarStr: String = dollarInput
                var dollarValue: Double
                // Example: "$1,299.50" loses "$" and "," and parses to 1299.5, while an empty
                // string becomes "0" and so gives 0.0 revenue. A null screenCategory leaves
                // revenue out entirely.
                if (dollarStr.length == 0) {
                    dollarStr = "0"
                } else {
                    val p = Pattern.compile("[$,]")
                    val m = p.matcher(dollarStr)
                    dollarStr = m.replaceAll("")
                }
                // Text that is still not numeric after stripping becomes NaN here, so revenue is
                // left out below.
                dollarValue = dollarStr.toDoubleOrNull() ?: Double.NaN
                try {
                    fbParams.put("revenue", dollarValue)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            if (fbEvent.screenName != null) {
                try {
                    fbParams.put("description", fbEvent.screenName)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            val requestKind = if (isStandardEvent) 6 else 7
            // With no AnalyticsSdk instance the fallback event is dropped, and nothing is logged
            // about it.
            if (AnalyticsSdk.getInstance() != null) {
                val eventTask = V2EventTask(
                    context,
                    requestKind,
                    fbEvent.name,
                    params,
                    fbParams,
                    fbConfParams,
                    known
                )
                AnalyticsLogger.log("Preparing V2 event, user agent is " + AnalyticsSdk.userAgent)
                // Without a user agent the request has to wait for it
                if (TextUtils.isEmpty(AnalyticsSdk.userAgent)) {
                    AnalyticsLogger.log("User agent is empty, handleNewRequest adding process wait lock USER_AGENT_STRING_LOCK")
                    eventTask.waitLocks.add(AnalyticsRequest.WaitLock.USER_AGENT_STRING_LOCK)
                }
                AnalyticsSdk.getInstance().requestQueue.handleNewRequest(eventTask)
            }
        }
    }
}
