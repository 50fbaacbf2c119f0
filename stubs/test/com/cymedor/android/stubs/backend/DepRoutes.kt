// Part of the backend stand-in (see BackendServer): DEP Intel reading. Per user, the content numbers
// of the articles read, by the branch the app names (POST dep/content/consumption), listed branch by
// branch (GET dep/content/consumption).
package com.cymedor.android.stubs.backend

import com.cymedor.android.stubs.backend.BackendServer.Companion.error
import com.cymedor.android.stubs.backend.BackendServer.Companion.ok
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put

class DepRoutes(server: BackendServer) {

    /** By user id, then branch: the content numbers read, in the order they were first read. */
    val read = ConcurrentHashMap<String, MutableMap<String, LinkedHashSet<Int>>>()

    init {
        server.route("GET", "dep/content/consumption") { call, _ ->
            ok(JsonArray(read[call.user!!.id].orEmpty().map { (branch, numbers) ->
                buildJsonObject {
                    put("branch", branch)
                    put("readContentNumbers", JsonArray(numbers.map { JsonPrimitive(it) }))
                }
            }))
        }
        server.route("POST", "dep/content/consumption") { call, _ ->
            val branch = call.string("branch") ?: return@route error(400, "branch is required")
            val number = (call.body["contentNumber"] as? JsonPrimitive)?.intOrNull ?: return@route error(400, "contentNumber is required")
            read.getOrPut(call.user!!.id) { LinkedHashMap() }.getOrPut(branch) { LinkedHashSet() } += number
            ok(null)
        }
    }
}
