// Part of the backend stand-in (see BackendServer): letter credits and letter tracking. It sells
// credit bundles from a small catalogue with promo codes, charges a bundle to one of the user's saved
// cards (billing stand-in: a user has no card, so nothing is paid, until a test or the card form saves one) and then
// adds its credits to the user, with Plus or multi-photo letters, which the letter options report;
// it answers the user's dashboard with those credits. For tracking it keeps, per mail order, the
// carrier's checkpoints as they are scanned (sent letters and replies), the expected date and
// whether the user marked a reply delivered, and a delivery notice per destination ZIP code.
package com.cymedor.android.stubs.backend

import com.cymedor.android.stubs.backend.BackendServer.Companion.dollars
import com.cymedor.android.stubs.backend.BackendServer.Companion.error
import com.cymedor.android.stubs.backend.BackendServer.Companion.ok
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class CreditsEndpoints(server: BackendServer) {

    class Order(val userId: String, val reply: Boolean, val letter: JsonObject?) {
        val checkpoints = mutableListOf<JsonObject>()
        var expectedDate: String? = null
        var signedBy: String? = null
        var markedDelivered = false
    }

    /** Mail orders by id. */
    val orders = ConcurrentHashMap<String, Order>()

    /**
     * A bundle on sale: its price in cents, the credits it adds, whether it includes Plus, and how
     * many letters it lets carry several photos.
     */
    class Bundle(val id: String, val title: String, val credits: Int, val cents: Int, val plus: Boolean = false, val multiPhoto: Int = 0)

    val bundles = mutableListOf(
        Bundle("plus-monthly", "Cymedor Plus", 4, 1999, plus = true),
        Bundle("letters-5", "5 Letters", 5, 1495),
        Bundle("letters-10", "10 Letters", 10, 2490),
        Bundle("multiphoto-1", "Multi-photo letter", 0, 499, multiPhoto = 1),
    )

    /** Users with Plus, and the multi-photo letters each user has left, from the bundles bought. */
    val plusUsers: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val multiPhotoLetters = ConcurrentHashMap<String, Int>()

    /** Promo codes and the percentage they take off. */
    val promoCodes = ConcurrentHashMap(mapOf("SAVE20" to 20))

    /** Saved cards by user id, as {brand, expMonth, expYear, token, last4}. */
    val cards = ConcurrentHashMap<String, MutableList<JsonObject>>()

    /** Bundles bought, as (user id, bundle id, amount charged in cents). */
    val purchases = mutableListOf<Triple<String, String, Int>>()

    /** Each user's orders, oldest first, as the order history lists them. */
    val orderHistory = ConcurrentHashMap<String, MutableList<JsonObject>>()

    /** Files an order: what was bought, the amount charged and the card it was charged to. */
    fun recordOrder(server: BackendServer, user: BackendServer.User, title: String, cents: Int, last4: String, date: String = java.time.LocalDateTime.now().toString()) {
        // The amounts as plain numbers: the order history puts the dollar sign before them.
        val amount = dollars(cents).removePrefix("$")
        orderHistory.getOrPut(user.id) { mutableListOf() } += buildJsonObject {
            put("orderNumber", server.nextId())
            put("payment", buildJsonObject { put("cardType", "Visa"); put("lastFour", last4); put("type", "BRAINTREE") })
            put("products", buildJsonArray { add(buildJsonObject { put("price", amount); put("quantity", 1); put("title", title) }) })
            put("refunds", JsonArray(emptyList()))
            put("totalPrice", amount)
            put("transactionDate", date)
        }
    }

    /** Saves a card for the user, as adding one through the card form would. */
    fun saveCard(user: BackendServer.User, last4: String = "4242") {
        cards.getOrPut(user.id) { mutableListOf() } += buildJsonObject {
            put("brand", "Visa"); put("expMonth", 12); put("expYear", 2030); put("token", "card-${user.id}-$last4"); put("last4", last4)
        }
    }


    private fun bundleJson(bundle: Bundle, percent: Int? = null, code: String? = null): JsonObject {
        val off = bundle.cents * (percent ?: 0) / 100
        return buildJsonObject {
            put("id", bundle.id); put("title", bundle.title); put("credits", bundle.credits)
            put("price", dollars(bundle.cents)); put("originalPrice", dollars(bundle.cents)); put("total", dollars(bundle.cents - off))
            put("includesCymedorPlus", bundle.plus)
            put("multi_photo_redemptions", bundle.multiPhoto)
            put("tax", buildJsonObject { put("taxAmount", "$0.00"); put("taxRate", "0%") })
            if (percent != null) {
                put("promotion", buildJsonObject { put("headline", "$code: $percent% off"); put("percentage", "$percent%"); put("discount", "-" + dollars(off)) })
            }
        }
    }

    /** Delivery notices by destination ZIP code. */
    val deliveryNotices = ConcurrentHashMap<String, String>()

    /** A new mail order of this user, for a sent letter or for a reply to [letter]; returns its id. */
    fun order(server: BackendServer, user: BackendServer.User, reply: Boolean, letter: JsonObject? = null): String =
        server.nextId().also { orders[it] = Order(user.id, reply, letter) }

    /** The carrier scans the order at a place; the status is the carrier's (INTRANSIT, PHASE_2, ...). */
    fun scan(orderId: String, status: String, description: String, city: String, state: String, scanDate: String, lat: Double, lng: Double) {
        orders.getValue(orderId).checkpoints += buildJsonObject {
            put("city", city); put("state", state); put("latitude", lat); put("longitude", lng)
            put("scanDate", scanDate); put("status", status); put("statusDescription", description)
        }
    }

    init {
        server.route("GET", "bundles/v3") { _, _ ->
            ok(buildJsonObject {
                put("bundles", JsonArray(bundles.map { bundleJson(it) }))
                put("copy", buildJsonObject {
                    put("title", "Choose your letters")
                    put("featuresTitle", "Every letter includes")
                    put("features", buildJsonArray { add(buildJsonObject { put("label", "Printed photos") }) })
                    put("links", JsonArray(emptyList()))
                    put("bottomText", "Credits never expire while your account is active.")
                })
            })
        }
        server.route("GET", "bundles/discount/check") { call, _ ->
            val bundle = bundles.firstOrNull { it.id == call.query("bundleId") } ?: return@route error(404, "Bundle not found")
            val code = call.query("discountCode").orEmpty().uppercase()
            val percent = promoCodes[code] ?: return@route error(400, "This discount code is not valid")
            ok(bundleJson(bundle, percent, code))
        }
        server.route("POST", "bundles/([^/]+)/purchase/v3") { call, match ->
            val user = call.user!!
            val bundle = bundles.firstOrNull { it.id == match.groupValues[1] } ?: return@route error(404, "Bundle not found")
            val token = call.string("paymentToken")
            val card = cards[user.id].orEmpty().firstOrNull { (it["token"] as JsonPrimitive).content == token }
                ?: return@route error(402, "Your payment was declined")
            val code = call.string("discountCode")?.uppercase()
            val percent = code?.let { promoCodes[it] ?: return@route error(400, "This discount code is not valid") } ?: 0
            purchases += Triple(user.id, bundle.id, bundle.cents - bundle.cents * percent / 100)
            recordOrder(server, user, bundle.title, bundle.cents - bundle.cents * percent / 100, (card["last4"] as JsonPrimitive).content)
            user.credits += bundle.credits
            if (bundle.plus) plusUsers += user.id
            if (bundle.multiPhoto > 0) multiPhotoLetters.merge(user.id, bundle.multiPhoto, Int::plus)
            ok(null)
        }
        // A letter may carry several photos with Plus or while multi-photo letters are left.
        server.route("GET", "letters/options") { call, _ ->
            val user = call.user!!
            ok(buildJsonObject { put("hasMultiPhoto", user.id in plusUsers || (multiPhotoLetters[user.id] ?: 0) > 0) })
        }
        server.route("GET", "users/([0-9]+)/orders") { call, match ->
            if (match.groupValues[1] != call.user!!.id) return@route error(403, "Not your orders")
            // Newest first, ten a page; the cursor is where the next page starts.
            val all = orderHistory[call.user.id].orEmpty().reversed()
            val start = call.query("cursor")?.toIntOrNull() ?: 0
            val page = all.drop(start).take(10)
            ok(buildJsonObject {
                put("count", all.size)
                put("cursor", if (start + page.size < all.size) (start + page.size).toString() else null)
                put("orders", JsonArray(page))
            })
        }
        server.route("GET", "users/cards/v2") { call, _ -> ok(JsonArray(cards[call.user!!.id].orEmpty().toList())) }
        // A card the card form tokenized is saved: the payment SDK stand-in's nonce names its brand, last four digits and expiry.
        server.route("POST", "users/cards/v2") { call, _ ->
            val parts = call.string("brainTreePaymentNonce")?.split("_")
            if (parts?.size != 5 || parts[0] != "tokencc") return@route error(400, "Invalid payment method nonce")
            cards.getOrPut(call.user!!.id) { mutableListOf() } += buildJsonObject {
                put("brand", parts[1]); put("expMonth", parts[3].toInt()); put("expYear", parts[4].toInt())
                put("token", "card-${call.user.id}-${parts[2]}"); put("last4", parts[2])
            }
            ok(buildJsonObject { put("message", "Card added") })
        }
        server.route("GET", "users/recent/payment/v2") { call, _ ->
            ok(buildJsonObject { put("braintreeCard", cards[call.user!!.id]?.lastOrNull() ?: JsonNull); put("paymentMethod", JsonNull) })
        }
        server.route("GET", "users/dashboard") { call, _ ->
            val user = call.user!!
            ok(buildJsonObject {
                put("currentActiveWriters", 0); put("promotion", JsonNull)
                put("letterCutOffTime", buildJsonObject { put("currentServerUTCtime", java.time.Instant.now().toString()); put("timeUntilNextCutoff", java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).plusHours(12).withNano(0).toString()) })
                put("lettersSent", user.letters.size); put("mostRecentLetter", user.letters.firstOrNull() ?: JsonNull); put("mostRecentReplyLetter", JsonNull)
                put("promoCarousel", JsonNull); put("taxIdentity", false); put("userCredits", user.credits)
            })
        }
        fun BackendServer.Call.order(id: String, reply: Boolean) = orders[id]?.takeIf { it.userId == user!!.id && it.reply == reply }
        server.route("GET", "letters/([^/]+)/track/sent") { call, match ->
            val order = call.order(match.groupValues[1], reply = false) ?: return@route error(404, "Order not found")
            ok(buildJsonObject {
                put("carrier", "USPS")
                put("checkpoints", JsonArray(order.checkpoints.toList()))
                put("expectedDate", order.expectedDate)
                put("photoUrl", JsonNull)
                put("recipientFullName", order.letter?.get("recipient")?.let { (it as JsonObject)["name"] } ?: JsonNull)
                put("recipientFirstName", JsonNull)
                put("recipientLastName", JsonNull)
                put("signedBy", order.signedBy)
            })
        }
        server.route("GET", "letters/([^/]+)/track/replied") { call, match ->
            val order = call.order(match.groupValues[1], reply = true) ?: return@route error(404, "Order not found")
            ok(buildJsonObject {
                put("checkpoints", JsonArray(order.checkpoints.toList()))
                put("expectedDate", order.expectedDate)
                put("markedAsDeliveredByUser", order.markedDelivered)
                put("originalLetter", order.letter ?: return@route error(404, "Original letter not found"))
                put("replyMailId", match.groupValues[1])
            })
        }
        server.route("PUT", "letters/([^/]+)/replied/(delivered|undelivered)") { call, match ->
            val order = call.order(match.groupValues[1], reply = true) ?: return@route error(404, "Order not found")
            order.markedDelivered = match.groupValues[2] == "delivered"
            ok(null)
        }
        server.route("GET", "letters/zipcode/([^/]+)/exception_check") { _, match ->
            deliveryNotices[match.groupValues[1]]?.let { ok(buildJsonObject { put("message", it) }) } ?: error(404, "No notice")
        }
    }
}
