// Part of the backend stand-in (see BackendServer): the referral program. Each user gets an
// eight-character code and a magic link on first ask; redeeming another user's code gives the
// redeemer one letter credit and the code's owner a pending referral. A user redeems one code
// at most, and never their own.
package com.cymedor.android.stubs.backend

import com.cymedor.android.stubs.backend.BackendServer.Companion.error
import com.cymedor.android.stubs.backend.BackendServer.Companion.ok
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class ReferralRoutes(private val server: BackendServer) {

    /** Referral codes by user id. */
    val codes = ConcurrentHashMap<String, String>()

    /** The code each user redeemed, by user id. */
    val redeemed = ConcurrentHashMap<String, String>()

    fun codeOf(user: BackendServer.User): String = codes.getOrPut(user.id) { "REF${user.id}".padEnd(8, '0').take(8) }

    private fun name(user: BackendServer.User) = listOfNotNull(user.firstName.ifBlank { null }, user.lastName).joinToString(" ").ifBlank { user.identity }

    init {
        server.route("GET", "users/referral") { call, _ ->
            val code = codeOf(call.user!!)
            ok(buildJsonObject { put("referralCode", code); put("referralMagicLink", "https://${BackendServer.HOST}/r/$code") })
        }
        server.route("POST", "users/referral") { call, _ ->
            val user = call.user!!
            val code = call.string("referralCode")?.trim()?.uppercase() ?: return@route error(400, "A referral code is required")
            val owner = codes.entries.firstOrNull { it.value == code }?.key ?: return@route error(404, "This referral code does not exist")
            if (owner == user.id) return@route error(400, "You can't redeem your own referral code")
            if (redeemed.containsKey(user.id)) return@route error(409, "You have already redeemed a referral code")
            redeemed[user.id] = code
            user.credits += 1
            ok(buildJsonObject { put("message", "Code redeemed") })
        }
        server.route("GET", "users/rewards") { call, _ ->
            val user = call.user!!
            val referred = redeemed.filterValues { it == codes[user.id] }.keys
                .mapNotNull { id -> server.users.values.firstOrNull { it.id == id } }
            // A referral earns its owner credits once the referred user has bought letters.
            val (earned, pending) = referred.partition { it.letters.isNotEmpty() }
            ok(buildJsonObject {
                put("users_pending", JsonArray(pending.map { JsonPrimitive(name(it)) }))
                put("users_referred", JsonArray(earned.map { JsonPrimitive(name(it)) }))
                put("earned_credits", earned.size * 2)
                put("pending_credits", pending.size * 2)
            })
        }
    }
}
