// The backend stand-in's wallet endpoints (BackendServer.wallet): gift cards issued with a number
// and PIN, added to a user's wallet by that pair (once), kept per user with their balance, and the
// cards a user bought for others. Buying one mails a new card to a contact of the user's address
// book, charged to one of the user's saved cards (CreditsEndpoints.cards, the billing stand-in: a
// user has no card, so a purchase answers unpaid, until a test saves one).
package com.cymedor.android.stubs.backend

import com.cymedor.android.stubs.backend.BackendServer.Companion.dollars
import com.cymedor.android.stubs.backend.BackendServer.Companion.error
import com.cymedor.android.stubs.backend.BackendServer.Companion.ok
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class WalletRoutes(private val server: BackendServer) {

    class GiftCard(val number: String, val pin: String, var balance: Double, val from: String?) {
        var owner: String? = null
    }

    /** Every card the backend has issued, by number. */
    val cards = LinkedHashMap<String, GiftCard>()

    /** Cards each user bought for someone else, by the buyer's identity. */
    val sent = HashMap<String, MutableList<GiftCard>>()

    /** The exchanges that sell gift cards now, by provider (NEX, MCX, AAFES). */
    val availability = linkedMapOf("NEX" to true, "MCX" to true, "AAFES" to true)

    /** The contacts each user last bought a card for, newest first, by the buyer's identity. */
    val recipients = HashMap<String, MutableList<JsonObject>>()

    /** A card value on sale: its id, the value and the fee in cents. */
    class Option(val id: String, val cents: Int, val feeCents: Int)

    /** The values sold in the buy-a-gift-card flow, cheapest first. */
    val options = mutableListOf(Option("gc-25", 2500, 295), Option("gc-50", 5000, 295), Option("gc-75", 7500, 395), Option("gc-100", 10000, 395))


    private fun optionJson(option: Option) = buildJsonObject {
        put("id", option.id)
        put("cardValue", buildJsonObject { put("display", dollars(option.cents)) })
        put("fee", buildJsonObject { put("display", dollars(option.feeCents)) })
        put("totalCharge", buildJsonObject { put("display", dollars(option.cents + option.feeCents)) })
        put("display", dollars(option.cents))
    }

    /** Issues a card that someone can add to a wallet with its number and PIN. */
    fun issue(number: String, pin: String, balance: Double, from: String? = null): GiftCard =
        GiftCard(number, pin, balance, from).also { synchronized(server) { cards[number] = it } }

    fun walletOf(identity: String): List<GiftCard> = cards.values.filter { it.owner == identity }

    private fun json(card: GiftCard, from: String?) = buildJsonObject {
        put("imageUrl", "http://${BackendServer.HOST}/giftcards/${card.number}.png")
        put("remainingBalance", card.balance)
        put("from", from)
        put("giftCardNumber", card.number)
        put("pin", card.pin)
        put("barcodeImageUrl", "http://${BackendServer.HOST}/giftcards/${card.number}/barcode.png")
    }

    init {
        server.route("GET", "wallet/giftcards") { call, _ ->
            val identity = call.user!!.identity
            when (call.query("ownershipType")) {
                "ALL_SPENDING" -> ok(JsonArray(walletOf(identity).map { json(it, it.from) }))
                "PURCHASE_NON_SPENDING" -> ok(JsonArray(sent[identity].orEmpty().map { json(it, it.owner) }))
                else -> error(400, "Unknown ownership type")
            }
        }
        server.route("GET", "wallet/giftcards/availability") { _, _ ->
            ok(buildJsonObject { availability.forEach { (provider, open) -> put(provider, open) } })
        }
        server.route("GET", "wallet/giftcards/v2/options") { _, _ ->
            ok(buildJsonObject { put("values", JsonArray(options.map { optionJson(it) })) })
        }
        server.route("GET", "wallet/giftcards/v2/suggested_contacts") { call, _ ->
            ok(buildJsonObject { put("contacts", JsonArray(recipients[call.user!!.identity].orEmpty().map { contact ->
                buildJsonObject {
                    put("contactResource", buildJsonObject { put("source", "AddressBookContact"); put("id", contact.string("abContactId")) })
                    put("firstName", contact.string("firstName")); put("lastName", contact.string("lastName")); put("fullName", contact.string("fullName"))
                    put("address", contact["address"] ?: JsonNull)
                }
            })) })
        }
        server.route("POST", "wallet/giftcards/v2/purchase") { call, _ ->
            val user = call.user!!
            val option = options.firstOrNull { it.id == call.body.obj("options")?.string("valueOptionId") }
                ?: return@route error(400, "Unknown gift card value")
            val recipientId = call.body.obj("recipient")?.obj("contactResource")?.string("id")
            val contact = user.contacts.firstOrNull { it.string("abContactId") == recipientId } ?: return@route error(404, "Recipient not found")
            val token = call.body.obj("payment")?.string("paymentToken")
            val card = server.credits.cards[user.id].orEmpty().firstOrNull { it.string("token") == token }
                ?: return@route error(402, "Your payment was declined")
            val number = "600649" + (server.nextId().toLong() * 7919 % 10_000_000_000_000L).toString().padStart(13, '0')
            val giftCard = issue(number, (1000 + number.takeLast(4).toInt() % 9000).toString(), option.cents / 100.0, call.body.obj("message")?.string("from"))
            giftCard.owner = contact.string("fullName")
            sent.getOrPut(user.identity) { mutableListOf() } += giftCard
            recipients.getOrPut(user.identity) { mutableListOf() }.apply { removeAll { it.string("abContactId") == recipientId }; add(0, contact) }
            server.credits.recordOrder(server, user, "Gift card ${dollars(option.cents)}", option.cents + option.feeCents, card.string("last4")!!)
            ok(buildJsonObject { put("orderNumber", number.takeLast(8).toLong()) })
        }
        server.route("POST", "wallet/giftcards/add") { call, _ ->
            val card = cards[call.string("giftCardNumber")?.filter { it.isDigit() }]
            if (card == null || card.pin != call.string("pin") || card.owner != null) {
                return@route error(400, "This gift card number or PIN is not valid")
            }
            card.owner = call.user!!.identity
            ok(json(card, card.from))
        }
    }
}

private fun JsonObject.obj(name: String): JsonObject? = this[name] as? JsonObject

private fun JsonObject.string(name: String): String? = (this[name] as? JsonPrimitive)?.contentOrNull
