// Part of the backend stand-in (see BackendServer): Muster, which pairs recruiters with their
// recruits. Each recruiter has an invite code and magic link (GET associations/muster/code). Each side
// lists the other (GET associations/muster/recruit | recruiter), with the recruit's ship date from
// onboarding; the recruiter's dashboard counts the recruits and how many ship within 1-7, 8-30 and
// 61+ days (GET muster/recruiter/dashboard).
// Each recruit has a document checklist, documents by category, starting with a few to collect: the
// recruit's dashboard carries it with the ship date and the recruiting station chosen in onboarding
// (GET muster/recruit/dashboard; the recruiter's dashboard gives the station too), and documents are
// added, changed (ticked) and deleted (muster/document, muster/document/{id}); a document of another
// recruit is not found.
package com.cymedor.android.stubs.backend

import com.cymedor.android.stubs.backend.BackendServer.Companion.error
import com.cymedor.android.stubs.backend.BackendServer.Companion.ok
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class MusterRoutes(private val server: BackendServer) {

    /** Recruiter id to the ids of the recruits who joined with the recruiter's code, in order. */
    val recruits = LinkedHashMap<String, MutableList<String>>()

    /** Recruit id to their checklist's documents, each a JSON object with its id and category. */
    val documents = LinkedHashMap<String, MutableList<JsonObject>>()
    private var nextDocumentId = 1L

    private fun document(categoryId: String, description: String, completed: Boolean = false) = buildJsonObject {
        put("id", nextDocumentId++)
        put("categoryId", categoryId)
        put("description", description)
        put("completed", completed)
    }

    private fun checklist(user: BackendServer.User) = documents.getOrPut(user.id) {
        mutableListOf(
            document("IDENTITY", "Birth certificate"),
            document("IDENTITY", "Social Security card"),
            document("EDUCATION", "High school diploma"),
        )
    }

    private val categoryNames = linkedMapOf(
        "IDENTITY" to "Identification", "EDUCATION" to "Education", "MEDICAL" to "Medical History",
        "FINANCE" to "Financial", "LEGAL" to "Legal History", "FAMILY" to "Family Documentation", "MILITARY" to "Military Service",
    )

    private fun code(user: BackendServer.User) = "M" + user.id.padStart(5, '0')

    private fun contact(id: String) = server.users.values.first { it.id == id }.let { user ->
        buildJsonObject {
            put("id", user.id)
            put("firstName", user.firstName)
            put("lastName", user.lastName)
            put("fullName", listOfNotNull(user.firstName, user.lastName).joinToString(" ").trim())
            put("email", user.email)
            put("phoneNumber", user.phoneNumber)
            put("basicTrainingShipDate", server.onboarding.of(user).shipDate?.toString())
        }
    }

    init {
        server.route("GET", "associations/muster/code") { call, _ ->
            val code = code(call.user!!)
            ok(buildJsonObject { put("musterInviteCode", code); put("musterMagicLink", "https://cymedor.example/muster/$code") })
        }
        server.route("GET", "associations/muster/recruit") { call, _ ->
            ok(JsonArray(recruits[call.user!!.id].orEmpty().map { contact(it) }))
        }
        server.route("GET", "associations/muster/recruiter") { call, _ ->
            ok(JsonArray(recruits.filterValues { call.user!!.id in it }.keys.map { contact(it) }))
        }
        server.route("GET", "muster/recruit/dashboard") { call, _ ->
            val docs = checklist(call.user!!)
            val shipDate = server.onboarding.of(call.user).shipDate
            ok(buildJsonObject {
                put("daysUntilShip", shipDate?.let { ChronoUnit.DAYS.between(LocalDate.now(), it) })
                put("collectionPath", "muster/${call.user.id}")
                put("depLocation", server.onboarding.depLocation(call.user))
                put("shipDate", shipDate?.let { "${it}T00:00:00" })
                put("documentCategories", JsonArray(categoryNames.mapNotNull { (id, name) ->
                    docs.filter { it["categoryId"]!!.jsonPrimitive.content == id }.takeIf { it.isNotEmpty() }?.let { inCategory ->
                        buildJsonObject { put("id", id); put("name", name); put("documents", JsonArray(inCategory)) }
                    }
                }))
            })
        }
        server.route("POST", "muster/document") { call, _ ->
            val category = call.string("categoryId")?.takeIf { it in categoryNames } ?: return@route error(400, "categoryId is required")
            val description = call.string("description")?.takeIf { it.isNotBlank() } ?: return@route error(400, "description is required")
            val doc = document(category, description)
            checklist(call.user!!) += doc
            ok(doc)
        }
        server.route("PUT", "muster/document/(\\d+)") { call, match ->
            val docs = checklist(call.user!!)
            val index = docs.indexOfFirst { it["id"]!!.jsonPrimitive.content == match.groupValues[1] }
            if (index < 0) return@route error(404, "Document not found")
            val description = call.string("description")?.takeIf { it.isNotBlank() } ?: return@route error(400, "description is required")
            docs[index] = buildJsonObject {
                put("id", match.groupValues[1].toLong())
                put("categoryId", docs[index]["categoryId"]!!)
                put("description", description)
                put("completed", call.body["completed"]?.jsonPrimitive?.booleanOrNull ?: false)
            }
            ok(docs[index])
        }
        server.route("DELETE", "muster/document/(\\d+)") { call, match ->
            val removed = checklist(call.user!!).removeIf { it["id"]!!.jsonPrimitive.content == match.groupValues[1] }
            if (!removed) return@route error(404, "Document not found")
            ok(buildJsonObject { put("code", 200); put("message", "Document deleted") })
        }
        server.route("GET", "muster/recruiter/dashboard") { call, _ ->
            val today = LocalDate.now()
            val days = recruits[call.user!!.id].orEmpty().mapNotNull { id ->
                server.onboarding.of(server.users.values.first { it.id == id }).shipDate?.let { ChronoUnit.DAYS.between(today, it) }
            }
            val ranges = listOf(Triple("1-7 days", 0L..7L, 0), Triple("8-30 days", 8L..30L, 1), Triple("61+ days", 61L..Long.MAX_VALUE, 2))
            ok(buildJsonObject {
                put("recruits", recruits[call.user.id].orEmpty().size)
                put("upcomingGarreLix", days.count { it in 0..30 })
                put("unreadMessages", 0)
                put("collectionPath", "muster/${call.user.id}")
                put("depLocation", server.onboarding.depLocation(call.user))
                put("garreLix", JsonArray(ranges.map { (label, range, index) ->
                    buildJsonObject { put("label", label); put("shipDateIndex", index); put("value", days.count { it in range }) }
                }))
            })
        }
    }
}
