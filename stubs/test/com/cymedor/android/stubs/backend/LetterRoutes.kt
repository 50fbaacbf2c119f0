// The backend stand-in's letters, drafts and address book (see BackendServer.kt).
package com.cymedor.android.stubs.backend

import com.cymedor.android.stubs.backend.BackendServer.Companion.error
import com.cymedor.android.stubs.backend.BackendServer.Companion.ok
import java.time.Instant
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

internal fun BackendServer.letterRoutes() {
    route("GET", "letters/draft") { call, _ -> call.user!!.draft?.let { ok(it) } ?: error(404, "No draft") }
    route("POST", "letters/draft") { call, _ ->
        val draft = draftJson(nextId(), call.body)
        call.user!!.draft = draft
        ok(draft)
    }
    route("PUT", "letters/draft/([^/]+)") { call, match ->
        val user = call.user!!
        if (user.draft?.get("id")?.jsonPrimitive?.content != match.groupValues[1]) return@route error(404, "No such draft")
        user.draft = draftJson(match.groupValues[1], call.body)
        ok(user.draft)
    }
    route("POST", "letters/create") { call, _ ->
        val user = call.user!!
        val draft = call.body["letter"] as? JsonObject ?: return@route error(400, "A letter is required")
        val recipient = draft["recipient"] as? JsonObject
        val recipientName = recipient?.let { recipientName(user, it) } ?: return@route error(400, "Recipient is missing")
        addressViolations(draft).takeIf { it.isNotEmpty() }?.let { return@route validationError(it) }
        // Each letter takes one of the user's credits.
        if (user.credits < 1) return@route error(400, "You have no letter credits left")
        user.credits -= 1
        val id = nextId()
        user.letters.add(0, letterJson(id, user, draft, recipientName))
        user.draft = null
        ok(buildJsonObject { put("letterId", id) })
    }
    route("GET", "letters") { call, _ ->
        val letters = call.user!!.letters
        ok(buildJsonObject { put("response", JsonArray(letters.toList())); put("cursor", ""); put("count", letters.size) })
    }
    route("GET", "letters/([0-9]+)") { call, match ->
        call.user!!.letters.firstOrNull { it["id"]?.jsonPrimitive?.content == match.groupValues[1] }?.let { ok(it) }
            ?: error(404, "Letter not found")
    }
    // An on-hold letter comes back whole, its recipient's address fixed (the history's address-fix sheet).
    route("PUT", "letters/([0-9]+)") { call, match ->
        val letters = call.user!!.letters
        val index = letters.indexOfFirst { it["id"]?.jsonPrimitive?.content == match.groupValues[1] }
        if (index < 0) return@route error(404, "Letter not found")
        letters[index] = call.body
        ok(null)
    }
    // The unit addresses of the bases at a ZIP code, as the address-fix sheet shows them.
    route("GET", "letters/address/examples") { call, _ ->
        ok(buildJsonObject {
            put("exampleAddressList", buildJsonArray {
                addressBook.bases.filter { it.zip == call.query("zipcode") }.forEach { base ->
                    add(buildJsonObject {
                        put("name", "PVT Jane Doe"); put("line1", "A Company, 1st Battalion"); put("line2", base.name)
                        put("cityStateZip", "${base.city}, ${base.state} ${base.zip}")
                    })
                }
            })
        })
    }
    route("GET", "letters/address_book/contacts") { call, _ -> ok(JsonArray(call.user!!.contacts.toList())) }
    route("POST", "letters/address_book/contact") { call, _ ->
        missingAddressField(call.body)?.let { return@route error(400, it) }
        val id = nextId()
        call.user!!.contacts += contactJson(id, call.user.id, call.body)
        ok(buildJsonObject { put("abContactId", id); put("message", "Contact added") })
    }
    route("PUT", "letters/address_book/contact") { call, _ ->
        missingAddressField(call.body)?.let { return@route error(400, it) }
        val contacts = call.user!!.contacts
        val id = call.string("abContactId")
        val index = contacts.indexOfFirst { it["abContactId"]?.jsonPrimitive?.contentOrNull == id }
        if (id == null || index < 0) return@route error(404, "Contact not found")
        contacts[index] = contactJson(id, call.user.id, call.body)
        ok(contacts[index])
    }
    // The add-ons any letter can carry, and the gift cards that can go to a ZIP code.
    route("POST", "letters/addons") { _, _ -> ok(JsonArray(LETTER_ADDONS)) }
    route("GET", "giftcards") { call, _ ->
        if (call.query("zipcode").isNullOrBlank()) error(400, "A ZIP code is required") else ok(JsonArray(GIFT_CARDS))
    }
    // Add-ons bought for a sent letter are charged to one of the user's saved cards (the billing
    // stand-in: without a saved card nothing is paid); a purchase with nothing to pay needs no card.
    route("POST", "letters/([^/]+)/addon/purchase") { call, match ->
        val user = call.user!!
        val letter = user.letters.firstOrNull { it["id"]?.jsonPrimitive?.content == match.groupValues[1] } ?: return@route error(404, "Letter not found")
        val payment = call.body["payment"] as? JsonObject
        if (payment != null) {
            val token = (payment["paymentToken"] as? JsonPrimitive)?.contentOrNull
            credits.cards[user.id].orEmpty().firstOrNull { (it["token"] as JsonPrimitive).content == token }
                ?: return@route error(402, "Your payment was declined")
        }
        val index = user.letters.indexOf(letter)
        user.letters[index] = JsonObject(letter + ("giftcard" to (call.body["giftcard"] ?: JsonNull)) + ("addons" to call.body))
        ok(null)
    }
    route("DELETE", "letters/address_book/contact") { call, _ ->
        val removed = call.user!!.contacts.removeIf { it["abContactId"]?.jsonPrimitive?.contentOrNull == call.query("ab_contact_id") }
        if (removed) ok(buildJsonObject { put("message", "Contact deleted") }) else error(404, "Contact not found")
    }
}

private fun draftJson(id: String, body: JsonObject): JsonObject = buildJsonObject {
    put("id", id)
    put("message", body["customMessage"] ?: JsonNull)
    put("photoUrl", JsonNull)
    put("customPhotoArray", body["customPhotoArray"] ?: JsonArray(emptyList()))
    put("timestamp", body["timestamp"] ?: JsonPrimitive(0))
    put("draftRecipient", buildJsonObject {
        put("userId", body["recipientId"] ?: JsonNull)
        put("abContactId", body["abContactId"] ?: JsonNull)
        put("squadId", body["squadId"] ?: JsonNull)
    })
}

private fun BackendServer.recipientName(user: BackendServer.User, recipient: JsonObject): String? {
    fun id(key: String) = (recipient[key] as? JsonPrimitive)?.contentOrNull
    id("abContactId")?.let { contactId ->
        return user.contacts.firstOrNull { it["abContactId"]?.jsonPrimitive?.contentOrNull == contactId }?.get("fullName")?.jsonPrimitive?.contentOrNull
    }
    id("userId")?.let { userId -> return users.values.firstOrNull { it.id == userId }?.let { "${it.firstName} ${it.lastName.orEmpty()}".trim() } }
    return id("squadId")?.let { "Squad $it" }
}

/** A letter that the user has already sent to the named recipient, kept as letters/create keeps it. */
fun BackendServer.sentLetter(identity: String, recipientName: String): JsonObject =
    letterJson(nextId(), user(identity), buildJsonObject {}, recipientName).also { user(identity).letters.add(0, it) }

private fun letterJson(id: String, user: BackendServer.User, draft: JsonObject, recipientName: String): JsonObject = buildJsonObject {
    put("id", id)
    put("created_at", Instant.now().toString())
    put("custom_message", draft["message"] ?: JsonNull)
    put("photo_url", JsonNull)
    put("customPhotoArray", draft["customPhotoArray"] ?: JsonArray(emptyList()))
    for (key in listOf("contentURL", "tracker_url", "giftcard", "tracker_status", "tracker_number", "status_description", "pretty_tracker_status", "newsletter")) {
        put(key, JsonNull)
    }
    put("status", "NEW")
    put("pretty_status", "New")
    put("recipient", buildJsonObject { put("name", recipientName); put("address", JsonNull) })
    put("sender", buildJsonObject { put("id", user.id); put("name", "${user.firstName} ${user.lastName.orEmpty()}".trim()); put("address", JsonNull) })
}

internal fun contactJson(id: String, ownerId: String, body: JsonObject): JsonObject = buildJsonObject {
    for ((key, value) in body) if (key != "phoneNumber") put(key, value)
    put("abContactId", id)
    put("ownerId", ownerId)
    put("recipientId", JsonNull)
    // What every app model of a contact reads, where the request left it out (the wallet's new
    // address has no title, connection or second line).
    if ((body["title"] as? JsonPrimitive)?.contentOrNull == null) put("title", "")
    if ("connected" !in body) put("connected", false)
    (body["address"] as? JsonObject)?.let { put("address", JsonObject(mapOf("line2" to JsonNull) + it)) }
    (body["phoneNumber"] as? JsonPrimitive)?.contentOrNull?.let { number ->
        put("phoneNumber", buildJsonObject {
            put("countryCode", body["phoneCountryCode"] ?: JsonPrimitive("1"))
            put("phoneNumber", number)
        })
    }
}

/** Address lines longer than the printer takes, as {field, code, limit, actual, message}. */
private fun addressViolations(draft: JsonObject): List<JsonObject> = listOf("sender", "recipient").flatMap { party ->
    val address = (draft[party] as? JsonObject)?.get("address") as? JsonObject ?: return@flatMap emptyList()
    listOf("line1", "line2").mapNotNull { line ->
        val text = (address[line] as? JsonPrimitive)?.contentOrNull ?: return@mapNotNull null
        if (text.length <= ADDRESS_LINE_LIMIT) return@mapNotNull null
        buildJsonObject {
            put("field", "$party.address.$line")
            put("code", "too_long")
            put("limit", ADDRESS_LINE_LIMIT)
            put("actual", text.length)
            put("message", "Keep this line to $ADDRESS_LINE_LIMIT characters")
        }
    }
}

private fun validationError(violations: List<JsonObject>) = ok(buildJsonObject {
        put("message", "Please check the addresses")
        put("user_facing", true)
        put("code", "address_invalid")
        put("violations", JsonArray(violations))
    }, 422)

private const val ADDRESS_LINE_LIMIT = 40

private fun addonJson(id: String, type: String, title: String, price: String?, key: String = "unknown") = buildJsonObject {
    put("id", id); put("title", title); put("subtitle", "$title for this letter"); put("description", "Adds $title to the letter.")
    put("imageUrl", ""); put("productType", type); put("lineItemDescription", title); put("infoToolTip", "Charged when the letter is sent.")
    put("productDetails", price?.let { buildJsonObject { put("price", it); put("totalDurationWeeks", 0); put("productKey", key) } } ?: JsonNull)
}

private val LETTER_ADDONS = listOf(
    addonJson("addon-color", "MODIFICATION", "Color printing", "2.99"),
    addonJson("addon-giftcard", "GIFTCARD", "Gift card", null),
)

private val GIFT_CARDS = listOf(
    buildJsonObject {
        put("id", "gc-nex"); put("fee", "5"); put("fee_type", "PERCENT"); put("provider", "NEX"); put("sponsor", "NEX")
        put("denominations", buildJsonArray { add(25); add(50) }); put("fee_totals", buildJsonArray { add(1.25); add(2.5) }); put("feeTotals", JsonNull)
    },
)
