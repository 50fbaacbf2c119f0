// Part of the backend stand-in (see BackendServer): the store's newsletter products, each user's
// open newsletter cart, and newsletter subscriptions, kept per user. A cart holds one line item per
// newsletter length and recipient; checking it out charges one of the user's saved cards (the
// billing stand-in: a user has none, so nothing is paid, until a test saves one with
// CreditsEndpoints.saveCard) and turns each line item into a subscription. A user pauses, resumes
// or stops a subscription, or changes the address its issues go to; a stopped or finished
// subscription can no longer change.
package com.cymedor.android.stubs.backend

import com.cymedor.android.stubs.backend.BackendServer.Companion.error
import com.cymedor.android.stubs.backend.BackendServer.Companion.ok
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import java.math.BigDecimal
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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

    /** A user's open cart: its line items and the card token chosen to pay with. */
    class Cart(val id: String) {
        val items = mutableListOf<JsonObject>()
        var paymentToken: String? = null
    }

    /** Open carts by user id; a cart is made on the first item and gone once checked out. */
    val carts = ConcurrentHashMap<String, Cart>()

    private fun variant(variantId: String?): Pair<JsonObject, JsonObject>? = products.firstNotNullOfOrNull { product ->
        (product["variants"] as JsonArray).map { it.jsonObject }.firstOrNull { it["id"]?.jsonPrimitive?.content == variantId }?.let { product to it }
    }

    private fun lineItem(id: String, variantId: String, recipientUserId: String, contactId: String?): JsonObject? {
        val (product, variant) = variant(variantId) ?: return null
        val price = (variant["calculated_price"] as JsonObject)["calculated_amount"]!!
        return buildJsonObject {
            put("id", id)
            put("product_title", product["title"]!!)
            put("subtitle", variant["title"]!!)
            put("subtotal", price)
            put("unit_price", price)
            put("quantity", 1.0)
            put("variant_id", variantId)
            put("product_id", product["id"]!!)
            put("product_handle", product["handle"]!!)
            put("metadata", buildJsonObject { put("addressBookContactId", contactId); put("recipientUserId", recipientUserId) })
        }
    }

    private fun cartJson(cart: Cart): JsonObject {
        val total = cart.items.sumOf { BigDecimal(it["subtotal"]!!.jsonPrimitive.content) }
        return buildJsonObject {
            put("cart", buildJsonObject {
                put("id", cart.id)
                put("items", JsonArray(cart.items.toList()))
                put("subtotal", JsonPrimitive(total))
                put("total", JsonPrimitive(total))
                put("currency_code", "usd")
            })
        }
    }

    /** The user's cart [id], or null when it is not theirs or no longer open. */
    private fun cartOf(call: BackendServer.Call, id: String): Cart? = carts[call.user!!.id]?.takeIf { it.id == id }

    /** Who the contacts of [user] get, by news type: an existing subscription blocks another. */
    private fun availability(user: BackendServer.User): JsonObject = buildJsonObject {
        val reasons = mapOf("ACTIVE" to "ACTIVE_SUBSCRIPTION_EXISTS", "PAUSED" to "PAUSED_SUBSCRIPTION_EXISTS", "PAUSED_BY_USER" to "PAUSED_BY_USER_SUBSCRIPTION_EXISTS")
        val byContact = subscriptionsOf(user).mapNotNull { subscription ->
            val contactId = (subscription["recipient"] as? JsonObject)?.get("addressBookContactId")?.jsonPrimitive?.contentOrNull
            val reason = reasons[status(subscription)]
            if (contactId == null || reason == null) null else Triple(contactId, (subscription["newsType"] as JsonPrimitive).content, reason)
        }.groupBy { it.first }
        put("availability", buildJsonObject {
            byContact.forEach { (contactId, slots) ->
                put(contactId, buildJsonObject { slots.forEach { (_, type, reason) -> put(type, buildJsonObject { put("canSubscribe", false); put("reason", reason) }) } })
            }
        })
        put("connectedUserAvailability", buildJsonObject { })
    }

    /** An error the app shows as it is (a validation error's user_facing body). */
    private fun userFacingError(code: Int, message: String) = ok(buildJsonObject { put("message", message); put("user_facing", true) }, code)

    private fun storeRoutes() {
        server.route("GET", "store/newsletters/cart") { call, _ ->
            carts[call.user!!.id]?.let { ok(cartJson(it)) } ?: error(404, "No open cart")
        }
        server.route("POST", "store/newsletters/cart/line-items") { call, _ ->
            val recipient = call.query("recipient_user_id") ?: return@route error(400, "A recipient is required")
            val cart = carts.getOrPut(call.user!!.id) { Cart(server.nextId()) }
            val item = lineItem(server.nextId(), call.query("variant_id").orEmpty(), recipient, call.query("address_book_contact_id"))
                ?: return@route error(404, "Unknown variant")
            cart.items += item
            ok(cartJson(cart))
        }
        server.route("DELETE", "store/carts/([^/]+)/line-items/([^/]+)") { call, match ->
            val cart = cartOf(call, match.groupValues[1]) ?: return@route error(404, "No such cart")
            if (!cart.items.removeIf { it["id"]?.jsonPrimitive?.content == match.groupValues[2] }) return@route error(404, "No such line item")
            ok(cartJson(cart))
        }
        server.route("PATCH", "store/carts/([^/]+)/line-items/([^/]+)") { call, match ->
            val cart = cartOf(call, match.groupValues[1]) ?: return@route error(404, "No such cart")
            val index = cart.items.indexOfFirst { it["id"]?.jsonPrimitive?.content == match.groupValues[2] }
            if (index < 0) return@route error(404, "No such line item")
            val metadata = buildJsonObject { put("addressBookContactId", call.query("address_book_contact_id")); put("recipientUserId", call.query("recipient_user_id")) }
            cart.items[index] = JsonObject(cart.items[index] + ("metadata" to metadata))
            ok(cartJson(cart))
        }
        // The stand-in store runs no promotions, so every code is unknown.
        server.route("POST", "store/carts/([^/]+)/promotions/([^/]+)") { _, match -> error(400, "Unknown discount code ${match.groupValues[2]}") }
        server.route("DELETE", "store/carts/([^/]+)/promotions/([^/]+)") { call, match ->
            cartOf(call, match.groupValues[1])?.let { ok(cartJson(it)) } ?: error(404, "No such cart")
        }
        server.route("POST", "store/carts/([^/]+)/payment-method") { call, match ->
            val cart = cartOf(call, match.groupValues[1]) ?: return@route error(404, "No such cart")
            val token = call.string("paymentMethodToken")
            if (server.credits.cards[call.user!!.id].orEmpty().none { it["token"]?.jsonPrimitive?.content == token }) return@route error(400, "Unknown card")
            cart.paymentToken = token
            ok(cartJson(cart))
        }
        server.route("POST", "store/carts/([^/]+)/complete") { call, match ->
            val user = call.user!!
            val cart = cartOf(call, match.groupValues[1]) ?: return@route error(404, "No such cart")
            if (cart.items.isEmpty()) return@route error(400, "The cart is empty")
            // Billing stand-in: only a saved card of the user pays.
            if (server.credits.cards[user.id].orEmpty().none { it["token"]?.jsonPrimitive?.content == cart.paymentToken }) return@route userFacingError(402, "Payment required: choose a card to pay with")
            cart.items.forEach { item ->
                val (product, variant) = variant(item["variant_id"]?.jsonPrimitive?.content)!!
                val contactId = (item["metadata"] as JsonObject)["addressBookContactId"]?.jsonPrimitive?.contentOrNull
                val contact = user.contacts.firstOrNull { it["abContactId"]?.jsonPrimitive?.contentOrNull == contactId }
                subscribe(
                    user,
                    newsType = (product["metadata"] as JsonObject)["news_type"]!!.jsonPrimitive.content,
                    weeks = (variant["metadata"] as JsonObject)["total_duration_weeks"]!!.jsonPrimitive.content.toInt(),
                    recipientName = contact?.get("fullName")?.jsonPrimitive?.contentOrNull.orEmpty(),
                    address = contact?.get("address") as? JsonObject,
                    contactId = contactId,
                    cadence = (product["metadata"] as JsonObject)["cadence"]!!.jsonPrimitive.content,
                )
            }
            carts.remove(user.id)
            ok(buildJsonObject { put("order", buildJsonObject { put("id", "order_${cart.id}"); put("display_id", cart.id.toLong()) }) })
        }
        server.route("GET", "store/newsletters/availability") { call, _ -> ok(availability(call.user!!)) }
    }

    init {
        storeRoutes()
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
