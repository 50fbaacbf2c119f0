// Part of the backend stand-in (see BackendServer): letter tracking. It keeps, per mail order, the
// carrier's checkpoints as they are scanned (sent letters and replies), the expected date and
// whether the user marked a reply delivered, and a delivery notice per destination ZIP code.
package com.cymedor.android.stubs.backend

import com.cymedor.android.stubs.backend.BackendServer.Companion.error
import com.cymedor.android.stubs.backend.BackendServer.Companion.ok
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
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
