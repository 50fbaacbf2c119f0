// The backend stand-in's support squads (see BackendServer.kt): squads with their members and roles,
// invite codes that let another user join, and letter credits donated to a squad.
package com.cymedor.android.stubs.backend

import com.cymedor.android.stubs.backend.BackendServer.Companion.error
import com.cymedor.android.stubs.backend.BackendServer.Companion.ok
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class Squad(val id: Long, var name: String, val createdBy: String) {
    var headerLargeUrl = ""
    var headerSmallUrl = ""
    var inviteCode = ""
    var tokens = 0
    var letters = 0
    /** The supportee: the creator's address-book contact the squad writes to, if one was chosen. */
    var supportee: JsonObject? = null
    /** Roles (ADMIN or MEMBER) by user id, in joining order. */
    val members = LinkedHashMap<String, String>()
}

/** A new invite code of eight characters, as the app's join screen takes them. */
fun BackendServer.newSquadCode() = "SQ" + nextId().padStart(6, '0')

internal fun BackendServer.squadRoutes() {
    fun squadOf(call: BackendServer.Call, id: String?): Squad? =
        squads.firstOrNull { it.id.toString() == id && call.user!!.id in it.members }
    fun squadJson(squad: Squad, userId: String) = buildJsonObject {
        put("createdBy", squad.createdBy)
        put("headerLargeUrl", squad.headerLargeUrl)
        put("headerSmallUrl", squad.headerSmallUrl)
        put("memberCount", squad.members.size)
        put("squadId", squad.id)
        put("squadName", squad.name)
        put("role", squad.members[userId] ?: "MEMBER")
    }
    fun inviteJson(squad: Squad) = buildJsonObject {
        put("inviteCode", squad.inviteCode)
        put("magicLink", "https://${BackendServer.HOST}/squad/join/${squad.inviteCode}")
        put("squadId", squad.id)
    }

    route("POST", "support_squad") { call, _ ->
        val name = call.string("squadName")?.takeIf { it.isNotBlank() } ?: return@route error(400, "A squad name is required")
        val user = call.user!!
        val squad = Squad(nextId().toLong(), name, user.id)
        squad.headerLargeUrl = call.string("headerLargeUrl").orEmpty()
        squad.headerSmallUrl = call.string("headerSmallUrl").orEmpty()
        squad.inviteCode = newSquadCode()
        squad.supportee = user.contacts.firstOrNull { it["abContactId"]?.jsonPrimitive?.contentOrNull == call.string("abContactId") }
        squad.members[user.id] = "ADMIN"
        squads += squad
        ok(squadJson(squad, user.id))
    }
    route("PUT", "support_squad") { call, _ ->
        val squad = squadOf(call, call.string("squadId")) ?: return@route error(404, "Squad not found")
        call.string("squadName")?.let { squad.name = it }
        call.string("headerLargeUrl")?.let { squad.headerLargeUrl = it }
        ok(null)
    }
    route("GET", "support_squad/details") { call, _ ->
        val squad = squadOf(call, call.query("squadId")) ?: return@route error(404, "Squad not found")
        val supportee = squad.supportee
        fun field(key: String) = supportee?.get(key)?.jsonPrimitive?.contentOrNull.orEmpty()
        ok(buildJsonObject {
            put("activityFeed", JsonArray(emptyList()))
            put("graduation", buildJsonObject { put("graduationId", JsonNull); put("currentWeeksUntil", JsonNull); put("maxNumberOfWeeks", JsonNull) })
            put("headerLargeUrl", squad.headerLargeUrl)
            put("headerSmallUrl", squad.headerSmallUrl)
            put("letterCount", squad.letters)
            put("memberCount", squad.members.size)
            put("squadId", squad.id)
            put("squadName", squad.name)
            put("status", "ACTIVE")
            put("supporteeAddress", supportee?.get("address") as? JsonObject ?: JsonObject(emptyMap()))
            put("supporteeFullName", field("fullName"))
            put("supporteeFirstName", field("firstName"))
            put("supporteeLastName", field("lastName"))
            put("supporteeTitle", field("title"))
            put("tokenCount", squad.tokens)
            put("role", squad.members[call.user!!.id] ?: "MEMBER")
            put("createdBy", squad.createdBy)
        })
    }
    route("GET", "support_squad/list") { call, _ ->
        ok(JsonArray(squads.filter { call.user!!.id in it.members }.map { squadJson(it, call.user!!.id) }))
    }
    route("POST", "support_squad/join") { call, _ ->
        val code = call.string("elraDorInviteCode")
        val squad = squads.firstOrNull { it.inviteCode == code } ?: return@route error(400, "That invite code is not valid")
        squad.members.putIfAbsent(call.user!!.id, "MEMBER")
        ok(buildJsonObject { put("message", "You joined ${squad.name}"); put("squadId", squad.id) })
    }
    route("GET", "support_squad/invite_code") { call, _ ->
        ok(inviteJson(squadOf(call, call.query("squadId")) ?: return@route error(404, "Squad not found")))
    }
    route("POST", "support_squad/invite_code/reset") { call, _ ->
        val squad = squadOf(call, call.string("squadId")) ?: return@route error(404, "Squad not found")
        squad.inviteCode = newSquadCode()
        ok(inviteJson(squad))
    }
    route("GET", "support_squad/list/users") { call, _ ->
        val squad = squadOf(call, call.query("squadId")) ?: return@route error(404, "Squad not found")
        ok(JsonArray(squad.members.map { (id, role) ->
            val member = users.values.firstOrNull { it.id == id }
            buildJsonObject {
                put("memberFullName", member?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ").trim() })
                put("memberId", id.toLong())
                put("memberPhotoUrl", "")
                put("role", role)
            }
        }))
    }
    route("PUT", "support_squad/role_change") { call, _ ->
        val squad = squadOf(call, call.string("squadId")) ?: return@route error(404, "Squad not found")
        if (squad.members[call.user!!.id] != "ADMIN") return@route error(403, "Only an admin can change roles")
        val target = call.string("userToPromote")
        if (target !in squad.members) return@route error(404, "Member not found")
        squad.members[target!!] = call.string("newRole") ?: "MEMBER"
        ok(null)
    }
    route("POST", "support_squad/leave") { call, _ ->
        val squad = squadOf(call, call.string("squadId")) ?: return@route error(404, "Squad not found")
        val leaving = call.string("leavingUserId") ?: call.user!!.id
        if (leaving != call.user!!.id && squad.members[call.user.id] != "ADMIN") return@route error(403, "Only an admin can remove members")
        squad.members.remove(leaving)
        if (squad.members.isEmpty()) squads -= squad
        ok(null)
    }
    route("DELETE", "support_squads/([0-9]+)") { call, match ->
        val squad = squadOf(call, match.groupValues[1]) ?: return@route error(404, "Squad not found")
        if (squad.members[call.user!!.id] != "ADMIN") return@route error(403, "Only an admin can delete the squad")
        squads -= squad
        ok(null)
    }
    // The user's own letter credits, which a donation moves to a squad.
    route("GET", "users/credits") { call, _ ->
        ok(buildJsonObject { put("user_credits", call.user!!.credits); put("sponsor_credits", 0) })
    }
    route("POST", "support_squad/donate") { call, _ ->
        val squad = squadOf(call, call.string("squadId")) ?: return@route error(404, "Squad not found")
        val amount = call.body["tokenDonationAmount"]?.jsonPrimitive?.intOrNull ?: 0
        val user = call.user!!
        if (amount <= 0 || amount > user.credits) return@route error(400, "Not enough letter credits")
        user.credits -= amount
        squad.tokens += amount
        ok(null)
    }
}
