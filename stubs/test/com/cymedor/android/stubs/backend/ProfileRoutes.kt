// The backend stand-in's profile and settings endpoints (see BackendServer.kt): the user's mailing
// address, kept on the user; the account as the profile screens read it (with the personas and
// recruiting office kept by OnboardingEndpoints); a US address needs a five-digit ZIP code (optionally ZIP+4); what an
// account deletion would remove, and the deletion itself, after which the user is gone; signing out
// (the sign-in SDK holds the session, so the server only answers).
package com.cymedor.android.stubs.backend

import com.cymedor.android.stubs.backend.BackendServer.Companion.error
import com.cymedor.android.stubs.backend.BackendServer.Companion.ok
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import kotlinx.serialization.json.contentOrNull

private val usZipCode = Regex("\\d{5}(-\\d{4})?")

internal fun BackendServer.profileRoutes() {
    route("PUT", "users/address/v2") { call, _ ->
        val user = call.user!!
        val country = call.string("country")
        val zipcode = call.string("zipcode").orEmpty().trim()
        if (call.string("line1").isNullOrBlank() || call.string("city").isNullOrBlank()) {
            return@route error(400, "Street address and city are required")
        }
        if ((country == null || country.equals("us", ignoreCase = true)) && !usZipCode.matches(zipcode)) {
            return@route error(400, "Please enter a valid ZIP code")
        }
        user.address = call.body
        call.string("firstName")?.let { user.firstName = it }
        (call.body["lastName"] as? JsonPrimitive)?.contentOrNull?.let { user.lastName = it }
        ok(userJson(user))
    }
    route("GET", "users/account") { call, _ ->
        val user = call.user!!
        ok(buildJsonObject {
            // The account as the profile screens read it, with what deleting it would remove.
            put("id", user.id)
            put("firstName", user.firstName)
            put("lastName", user.lastName)
            put("fullName", listOfNotNull(user.firstName, user.lastName).joinToString(" ").trim())
            put("role", user.role)
            put("branchId", user.branch)
            put("rank", user.rank)
            put("address", user.address ?: JsonNull)
            put("avatarS", user.avatar)
            for (key in listOf("activeServiceEndDate", "activeServiceStartDate", "afsCode",
                "basicTrainingShipDate", "billet", "birthday", "dateOfRank", "maritalStatus", "mosCode",
                "neCode", "pcsShipDate")) put(key, JsonNull)
            // The personas and recruiting office chosen in onboarding (or since, in the profile).
            val chosen = onboarding.of(user)
            putJsonArray("personas") {
                chosen.personas.mapNotNull { onboarding.personas[it] }.forEach { persona ->
                    addJsonObject { put("id", persona.id); put("displayName", persona.displayName); put("type", persona.type); putJsonArray("children") { persona.children.forEach { add(JsonPrimitive(it)) } } }
                }
            }
            put("depLocation", onboarding.depLocation(user))
            putJsonObject("deleteInfo") {
                put("connections", squads.count { user.id in it.members })
                put("contacts", user.contacts.size)
                put("letters", user.letters.size)
                put("subscriptions", 0)
                put("tokens", user.credits)
            }
            putJsonArray("authIds") { add(JsonPrimitive(user.identity)) }
        })
    }
    route("DELETE", "users/account/v2") { call, _ ->
        users.remove(call.user!!.identity)
        ok(buildJsonObject { put("message", "Your account has been deleted") })
    }
    route("PUT", "users/rank") { call, _ ->
        call.user!!.rank = call.string("value") ?: return@route error(400, "A rank is required")
        ok(null)
    }
    route("POST", "auth/logout") { _, _ ->
        ok(buildJsonObject { put("message", "Logged out") })
    }
}
