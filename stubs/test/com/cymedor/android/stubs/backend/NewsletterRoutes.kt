// Part of the backend stand-in (see BackendServer): the store's newsletter products, and newsletter
// subscriptions, kept per user. A user pauses, resumes or stops one, or changes the address its
// issues go to; a stopped or finished subscription can no longer change.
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

    /** The store's products, listed by type (store/products?type=newsletter), each with variants by length in weeks. */
    val products: MutableList<JsonObject> = mutableListOf(
        product("on-duty", "On Duty", "ON_DUTY", "WEEKLY", mapOf(4 to "19.99", 8 to "34.99")),
        product("off-duty", "Off Duty", "OFF_DUTY", "WEEKLY", mapOf(4 to "19.99", 8 to "34.99")),
        product("daily-drive", "Daily Drive", "DAILY_DRIVE", "DAILY", mapOf(4 to "29.99")),
    )

    fun product(handle: String, title: String, newsType: String, cadence: String, prices: Map<Int, String>): JsonObject = buildJsonObject {
        put("id", "prod_$handle")
        put("handle", handle)
        put("title", title)
        put("metadata", buildJsonObject { put("product_type", "newsletter"); put("news_type", newsType); put("cadence", cadence) })
        put("variants", JsonArray(prices.map { (weeks, price) ->
            buildJsonObject {
                put("id", "var_${handle}_$weeks")
                put("title", "$weeks weeks")
                put("calculated_price", buildJsonObject { put("calculated_amount", JsonPrimitive(java.math.BigDecimal(price))); put("currency_code", "usd") })
                put("metadata", buildJsonObject { put("total_duration_weeks", weeks); put("cadence", cadence) })
            }
        }))
    }

    private fun status(subscription: JsonObject) = (subscription["status"] as JsonPrimitive).content

    init {
        server.route("GET", "store/products") { call, _ ->
            val type = call.query("type")
            val offset = call.query("offset")?.toIntOrNull() ?: 0
            ok(JsonArray(products.filter { type == null || (it["metadata"] as JsonObject)["product_type"] == JsonPrimitive(type) }.drop(offset)))
        }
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
