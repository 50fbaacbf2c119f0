// Part of the backend stand-in (see BackendServer): newsletter subscriptions, kept per user. A user
// pauses, resumes or stops one, or changes the address its issues go to; a stopped or finished
// subscription can no longer change.
package com.cymedor.android.stubs.backend

import com.cymedor.android.stubs.backend.BackendServer.Companion.error
import com.cymedor.android.stubs.backend.BackendServer.Companion.ok
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class NewsletterRoutes(private val server: BackendServer) {

    /** Subscriptions by user id, in the order they were bought. */
    val subscriptions = ConcurrentHashMap<String, MutableList<JsonObject>>()

    fun subscriptionsOf(user: BackendServer.User): MutableList<JsonObject> = subscriptions.getOrPut(user.id) { mutableListOf() }

    /** Adds a subscription as a purchase does; [recipient] is the address book contact it goes to, if any. */
    fun subscribe(
        user: BackendServer.User,
        newsType: String,
        weeks: Int,
        recipientName: String,
        address: JsonObject?,
        contactId: String? = null,
        cadence: String = "WEEKLY",
    ): JsonObject = buildJsonObject {
        put("id", server.nextId().toLong())
        put("cadence", cadence)
        put("createdAt", LocalDate.now().toString())
        put("freeWithPurchase", false)
        put("status", "ACTIVE")
        put("currentWeek", 0)
        put("totalDays", weeks * 7)
        put("totalWeeks", weeks)
        put("recipientName", recipientName)
        if (address != null) put("recipientAddress", address)
        if (contactId != null) put("recipient", buildJsonObject { put("type", "address_book_contact"); put("addressBookContactId", contactId) })
        put("newsType", newsType)
    }.also { subscriptionsOf(user) += it }

    private fun status(subscription: JsonObject) = (subscription["status"] as JsonPrimitive).content

    init {
        server.route("GET", "users/subscriptions") { call, _ ->
            ok(buildJsonObject { put("subscriptions", JsonArray(subscriptionsOf(call.user!!).toList())); put("cymedorPlusStatus", false) })
        }
        // Pause needs an active subscription, resume one the user paused; stop ends either.
        val changes = mapOf(
            "pause" to (setOf("ACTIVE") to "PAUSED_BY_USER"),
            "resume" to (setOf("PAUSED_BY_USER") to "ACTIVE"),
            "stop" to (setOf("ACTIVE", "PAUSED", "PAUSED_BY_USER") to "CANCELLED"),
        )
        server.route("POST", "users/subscriptions/(\\d+)/(pause|resume|stop)") { call, match ->
            val (from, to) = changes.getValue(match.groupValues[2])
            update(call.user!!, match.groupValues[1]) { subscription ->
                if (status(subscription) !in from) return@update null
                JsonObject(subscription + ("status" to JsonPrimitive(to)))
            }
        }
        server.route("PATCH", "users/subscriptions/(\\d+)/address") { call, match ->
            val missing = listOf("line1", "city", "state", "zipcode").filter { call.string(it).isNullOrBlank() }
            if (missing.isNotEmpty()) return@route error(400, "Missing address fields: ${missing.joinToString()}")
            update(call.user!!, match.groupValues[1]) { subscription ->
                if (status(subscription) !in setOf("ACTIVE", "PAUSED", "PAUSED_BY_USER")) return@update null
                JsonObject(subscription + ("recipientAddress" to call.body))
            }
        }
    }

    /** Replaces the user's subscription [id] by what [change] makes of it; null from [change] means it can't change now. */
    private fun update(user: BackendServer.User, id: String, change: (JsonObject) -> JsonObject?): okhttp3.mockwebserver.MockResponse {
        val list = subscriptionsOf(user)
        val index = list.indexOfFirst { (it["id"] as JsonPrimitive).content == id }
        if (index < 0) return error(404, "No subscription $id")
        val changed = change(list[index]) ?: return error(409, "This subscription can't change now")
        list[index] = changed
        return ok(changed)
    }
}
