// Part of the backend stand-in (see BackendServer): the community. It asks each user for a small
// profile (its fields, the required ones marked); a profile missing a required field is refused,
// and saving a complete one makes the user a member. Joining gives a member an access token for
// the community's web pages. A member whose profile lacks a field that became required is
// "member_missing_data".
package com.cymedor.android.stubs.backend

import com.cymedor.android.stubs.backend.BackendServer.Companion.error
import com.cymedor.android.stubs.backend.BackendServer.Companion.ok
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

class CommunityRoutes(private val server: BackendServer) {

    /**
     * A field with options is sent as a "dropdown" listing them; a field without options (null) is
     * sent as free "text".
     */
    class Field(val key: String, val label: String, val required: Boolean, val options: List<String>? = null)

    val fields = mutableListOf(
        Field("name", "Name", true),
        Field("city", "City", true),
        Field("relationship", "Relationship to your recruit", true, listOf("Parent", "Spouse", "Sibling", "Friend")),
        Field("about", "About you", false),
        Field("timezone", "Time zone", true, listOf("America/New_York", "America/Chicago", "America/Denver", "America/Los_Angeles", "UTC")),
    )

    /** Saved profiles by user id. */
    val profiles = ConcurrentHashMap<String, Map<String, String>>()

    /** Ids of the users who joined. */
    val members: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * Returns the required fields whose value is absent or blank, in the order of fields; a null
     * profile (never saved) counts every required field as missing.
     */
    private fun missing(profile: Map<String, String>?) = fields.filter { it.required && profile?.get(it.key).isNullOrBlank() }

    init {
        server.route("GET", "users/community/fields") { _, _ ->
            ok(buildJsonObject {
                put("fields", buildJsonArray {
                    fields.forEach { field ->
                        add(buildJsonObject {
                            put("key", field.key)
                            put("label", field.label)
                            put("type", if (field.options == null) "text" else "dropdown")
                            put("required", field.required)
                            field.options?.let { options -> put("options", buildJsonArray { options.forEach { add(JsonPrimitive(it)) } }) }
                        })
                    }
                })
            })
        }
        server.route("GET", "users/community/status") { call, _ ->
            val user = call.user!!
            // Membership is checked first, so a user who never saved a profile is "not_joined"
            // rather than "member_missing_data".
            val status = when {
                user.id !in members -> "not_joined"
                missing(profiles[user.id]).isNotEmpty() -> "member_missing_data"
                else -> "member"
            }
            ok(buildJsonObject { put("status", status) })
        }
        server.route("POST", "users/community/profile") { call, _ ->
            val values = call.body.mapValues { (_, value) -> (value as? JsonPrimitive)?.contentOrNull.orEmpty() }
            // Only the first missing field, by the order of fields, is named: a body with just
            // "name" is refused with "City is required".
            val absent = missing(values).firstOrNull()
            if (absent != null) return@route error(400, "${absent.label} is required")
            // The new map replaces any earlier profile whole; fields left out now are not kept
            // from the old one.
            profiles[call.user!!.id] = values
            members += call.user.id
            ok(buildJsonObject { put("message", "Profile saved") })
        }
        server.route("POST", "users/community/join") { call, _ ->
            val user = call.user!!
            // Joining needs a complete profile, while the token route below asks only for
            // membership, so a "member_missing_data" user still gets a token there.
            if (user.id !in members || missing(profiles[user.id]).isNotEmpty()) return@route error(400, "Complete your profile to join")
            ok(token(user))
        }
        server.route("GET", "users/community/token") { call, _ ->
            val user = call.user!!
            if (user.id !in members) return@route error(403, "Join the community first")
            ok(token(user))
        }
    }

    /**
     * Each call makes a new access token, since it carries the current epoch milliseconds,
     * expiring one hour after now; the refresh token is fixed per user and expires 30 days after
     * now, both as ISO-8601 instants.
     */
    private fun token(user: BackendServer.User) = buildJsonObject {
        val now = Instant.now()
        put("access_token", "community.${user.id}.${now.toEpochMilli()}")
        put("refresh_token", "community-refresh.${user.id}")
        put("access_token_expires_at", now.plus(1, ChronoUnit.HOURS).toString())
        put("refresh_token_expires_at", now.plus(30, ChronoUnit.DAYS).toString())
        // Ids from nextId are numeric, so user "1000" gets member id 1000; an id that does not
        // parse as an Int gives 0.
        put("community_member_id", user.id.toIntOrNull() ?: 0)
        put("community_id", 1)
    }
}
