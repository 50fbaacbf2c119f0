// Part of the backend stand-in (see BackendServer): the address book beside the contact endpoints of
// LetterRoutes (phone contacts are imported into the user's contacts by OnboardingEndpoints' route):
// the recent contacts, the military bases, and for each base the address form that builds a unit address
// from the user's answers and refuses a missing required one; a contact is refused without the address
// fields a letter needs (missingAddressField, checked by LetterRoutes' contact routes).
package com.cymedor.android.stubs.backend

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class AddressBookEndpoints(server: BackendServer) {

    class Base(val id: String, val name: String, val branch: String, val city: String, val state: String, val zip: String)

    /** A form field: name, hint, data type, required, and its options for OPTIONS fields. */
    class Field(val name: String, val hint: String, val type: String, val required: Boolean, val options: List<String> = emptyList())

    val bases = listOf(
        Base("fort-jackson", "Fort Jackson", "ARMY", "Fort Jackson", "SC", "29207"),
        Base("fort-benning", "Fort Benning", "ARMY", "Fort Benning", "GA", "31905"),
        Base("great-lakes", "Naval Station Great Lakes", "NAVY", "Great Lakes", "IL", "60088"),
    )

    private val unitForm = listOf(
        Field("company", "Company", "OPTIONS", true, listOf("A", "B", "C", "D", "E")),
        Field("battalion", "Battalion", "NUMERIC", true),
        Field("platoon", "Platoon", "NUMERIC", false),
    )

    init {
        server.route("GET", "letters/address_book/recent") { call, _ -> BackendServer.ok(JsonArray(call.user!!.contacts.toList())) }
        server.route("GET", "bases") { _, _ ->
            BackendServer.ok(buildJsonArray {
                bases.forEach { base ->
                    add(buildJsonObject {
                        put("id", base.id); put("name", base.name); put("branch", base.branch)
                        put("city", base.city); put("state", base.state)
                        put("zipcodes", buildJsonArray { add(JsonPrimitive(base.zip)) })
                    })
                }
            })
        }
        server.route("GET", "address/forms/([^/]+)") { _, match ->
            val base = bases.firstOrNull { it.id == match.groupValues[1] } ?: return@route BackendServer.error(404, "Unknown base")
            BackendServer.ok(formJson(base))
        }
        server.route("POST", "address/forms/submit") { call, _ ->
            val base = bases.firstOrNull { it.id == call.string("formId") } ?: return@route BackendServer.error(404, "Unknown form")
            val input = (call.body["input"] as? JsonArray).orEmpty().associate {
                it.jsonObject["name"]?.jsonPrimitive?.contentOrNull to it.jsonObject["value"]?.jsonPrimitive?.contentOrNull.orEmpty()
            }
            unitForm.firstOrNull { it.required && input[it.name].isNullOrBlank() }?.let {
                return@route BackendServer.error(400, "${it.hint} is required")
            }
            val unit = listOfNotNull(
                "CO ${input["company"]}",
                "${input["battalion"]} BN",
                input["platoon"]?.takeIf { it.isNotBlank() }?.let { "PLT $it" },
            ).joinToString(", ")
            BackendServer.ok(buildJsonObject {
                put("completed", true)
                put("baseId", base.id)
                put("address", buildJsonObject {
                    put("line1", unit); put("line2", base.name); put("city", base.city)
                    put("state", base.state); put("zipcode", base.zip)
                })
                put("form", JsonNull)
            })
        }
    }

    private fun formJson(base: Base) = buildJsonObject {
        put("formId", base.id)
        put("description", "${base.name} unit address")
        put("fields", buildJsonArray {
            unitForm.forEach { field ->
                add(buildJsonObject {
                    put("name", field.name); put("hint", field.hint); put("dataType", field.type)
                    put("required", field.required); put("maximumLength", 0)
                    put("options", buildJsonArray {
                        field.options.forEach { add(buildJsonObject { put("name", it); put("value", it) }) }
                    })
                })
            }
        })
    }
}

/** The error for the first address field a contact cannot be saved without, or null when it has them all. */
internal fun missingAddressField(contact: JsonObject): String? {
    val address = contact["address"] as? JsonObject
    return listOf("line1" to "Address line 1", "city" to "City", "state" to "State", "zipcode" to "Zip code")
        .firstOrNull { (key, _) -> (address?.get(key) as? JsonPrimitive)?.contentOrNull.isNullOrBlank() }
        ?.let { (_, label) -> "$label is required" }
}
