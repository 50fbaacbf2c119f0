// Part of the backend stand-in (see BackendServer): the memory book store. Each user has at most
// one open memory book cart, made on request with the book in it; the user sets how many, the
// address it ships to (every field but the second line is required) and a shipping option, and
// picks one of their saved cards. Completing it charges that card (the billing stand-in: a user
// has none, so nothing is paid, until a test saves one with CreditsEndpoints.saveCard) and turns
// the cart into an order.
package com.cymedor.android.stubs.backend

import com.cymedor.android.stubs.backend.BackendServer.Companion.error
import com.cymedor.android.stubs.backend.BackendServer.Companion.ok
import java.math.BigDecimal
import java.time.LocalDateTime
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse

class MemoryBookRoutes(private val server: BackendServer) {

    val unitPrice = BigDecimal("49.99")

    /** The shipping options, by id: name and price. */
    val shippingOptions = linkedMapOf("so_standard" to ("Standard" to BigDecimal("5.99")), "so_express" to ("Express" to BigDecimal("14.99")))

    class Cart(val id: String) {
        var quantity = 1
        var address: JsonObject? = null
        var shippingOptionId: String? = null
        var paymentToken: String? = null
    }

    /** Open carts by user id; gone once completed. */
    val carts = ConcurrentHashMap<String, Cart>()

    /** Completed orders by user id, as the order JSON the app got. */
    val orders = ConcurrentHashMap<String, MutableList<JsonObject>>()

    private var nextDisplayId = 1001

    private fun cartJson(cart: Cart, displayId: Int? = null): JsonObject {
        val subtotal = unitPrice * BigDecimal(cart.quantity)
        val shipping = shippingOptions[cart.shippingOptionId]?.second ?: BigDecimal.ZERO
        return buildJsonObject {
            put("id", cart.id)
            put("items", JsonArray(listOf(buildJsonObject {
                put("id", "item_${cart.id}")
                put("quantity", cart.quantity.toDouble())
                put("unit_price", JsonPrimitive(unitPrice))
                put("subtotal", JsonPrimitive(subtotal))
                put("original_total", JsonPrimitive(subtotal))
                put("total", JsonPrimitive(subtotal))
                put("discount_total", 0)
                put("thumbnail", "")
                put("product_title", "Memory Book")
                put("product_description", "Your recruit's training, page by page.")
            })))
            put("discount_total", 0)
            put("subtotal", JsonPrimitive(subtotal))
            put("shipping_total", JsonPrimitive(shipping))
            put("tax_total", 0)
            put("total", JsonPrimitive(subtotal + shipping))
            put("currency_code", "usd")
            put("shipping_address", cart.address ?: JsonNull)
            put("shipping_methods", JsonArray(listOfNotNull(cart.shippingOptionId?.let { id ->
                buildJsonObject { put("id", "sm_${cart.id}"); put("amount", JsonPrimitive(shipping)); put("shipping_option_id", id) }
            })))
            cart.paymentToken?.let { token ->
                put("payment_collection", buildJsonObject {
                    put("payment_sessions", JsonArray(listOf(buildJsonObject { put("data", buildJsonObject { put("payment_method_token", token) }) })))
                })
            }
            if (displayId != null) {
                put("display_id", displayId)
                put("updated_at", LocalDateTime.now().withNano(0).toString())
            }
        }
    }

    private fun response(cart: Cart) = ok(buildJsonObject { put("cart", cartJson(cart)); put("message", JsonNull) })

    /** The user's open cart [id], or the error to answer when there is none. */
    private fun withCart(call: BackendServer.Call, id: String, handle: (Cart) -> MockResponse): MockResponse =
        carts[call.user!!.id]?.takeIf { it.id == id }?.let(handle) ?: error(404, "No such cart")

    private fun savedCard(user: BackendServer.User, token: String?) =
        server.credits.cards[user.id].orEmpty().any { it["token"]?.jsonPrimitive?.content == token }

    init {
        // No content while the user has no open cart: the app then makes one.
        server.route("GET", "store/memory-book/cart") { call, _ -> carts[call.user!!.id]?.let(::response) ?: ok(null) }
        server.route("POST", "store/memory-book/cart") { call, _ -> response(carts.getOrPut(call.user!!.id) { Cart(server.nextId()) }) }
        server.route("POST", "store/memory-book/cart/quantity") { call, _ ->
            val cart = carts[call.user!!.id] ?: return@route error(404, "No open cart")
            val quantity = call.body["quantity"]?.jsonPrimitive?.contentOrNull?.toDoubleOrNull()?.toInt()
            if (quantity == null || quantity < 1) return@route error(400, "The quantity must be at least 1")
            cart.quantity = quantity
            response(cart)
        }
        server.route("GET", "store/memory-book/carts/([^/]+)/shipping-options") { call, match ->
            withCart(call, match.groupValues[1]) {
                ok(buildJsonObject {
                    put("shipping_options", JsonArray(shippingOptions.map { (id, option) ->
                        buildJsonObject { put("id", id); put("name", option.first); put("amount", JsonPrimitive(option.second)) }
                    }))
                })
            }
        }
        server.route("POST", "store/memory-book/carts/([^/]+)/shipping-address") { call, match ->
            withCart(call, match.groupValues[1]) { cart ->
                val address = call.body["shippingAddress"] as? JsonObject ?: JsonObject(emptyMap())
                val missing = listOf("first_name", "last_name", "address_1", "city", "province", "postal_code", "phone")
                    .filter { (address[it] as? JsonPrimitive)?.contentOrNull.isNullOrBlank() }
                if (missing.isNotEmpty()) return@withCart error(400, "Missing address fields: ${missing.joinToString()}")
                cart.address = address
                response(cart)
            }
        }
        server.route("POST", "store/memory-book/carts/([^/]+)/shipping-method") { call, match ->
            withCart(call, match.groupValues[1]) { cart ->
                val option = call.string("shippingOptionId")
                if (cart.address == null) return@withCart error(400, "Add a shipping address first")
                if (option !in shippingOptions) return@withCart error(400, "Unknown shipping option")
                cart.shippingOptionId = option
                response(cart)
            }
        }
        // The stand-in store runs no promotions, so every code is unknown.
        server.route("POST", "store/memory-book/carts/([^/]+)/promotions/([^/]+)") { _, match -> error(400, "Unknown discount code ${match.groupValues[2]}") }
        server.route("DELETE", "store/memory-book/carts/([^/]+)/promotions/([^/]+)") { call, match -> withCart(call, match.groupValues[1], ::response) }
        server.route("POST", "store/memory-book/carts/([^/]+)/payment-method") { call, match ->
            withCart(call, match.groupValues[1]) { cart ->
                val token = call.string("paymentMethodToken")
                if (!savedCard(call.user!!, token)) return@withCart error(400, "Unknown card")
                cart.paymentToken = token
                response(cart)
            }
        }
        server.route("POST", "store/memory-book/carts/([^/]+)/complete") { call, match ->
            val user = call.user!!
            withCart(call, match.groupValues[1]) { cart ->
                if (cart.address == null || cart.shippingOptionId == null) return@withCart error(400, "Choose a shipping address and method first")
                // Billing stand-in: only a saved card of the user pays.
                if (!savedCard(user, cart.paymentToken)) return@withCart error(402, "Payment required: choose a card to pay with")
                val order = cartJson(cart, nextDisplayId++)
                orders.getOrPut(user.id) { mutableListOf() } += order
                carts.remove(user.id)
                ok(buildJsonObject { put("cart", buildJsonObject { put("order", order) }); put("message", JsonNull) })
            }
        }
    }
}
