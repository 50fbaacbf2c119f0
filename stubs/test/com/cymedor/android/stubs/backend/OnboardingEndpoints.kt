// Part of the backend stand-in (see BackendServer): the onboarding endpoints. It keeps, per user,
// the personas chosen (and the role they imply), the recruiting station (DEP short code), the MEPS location, the ship date,
// the birthday, the supporters invited as leads and the device contacts imported with them, and answers from a small catalogue of personas,
// recruiting regions, MEPS locations and ranks. A ship date in the past is refused.
package com.cymedor.android.stubs.backend

import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

class OnboardingEndpoints(server: BackendServer) {

    class Persona(val id: String, val displayName: String, val type: String, val children: List<String> = emptyList())

    class Onboarding {
        var personas: List<String> = emptyList()
        var depShortCode: String? = null
        var mepsLocationId: Long? = null
        var shipDate: LocalDate? = null
        var birthday: String? = null
        val leads = mutableListOf<JsonObject>()
        val importedContacts = mutableListOf<JsonObject>()
    }

    private val branches = listOf("ARMY" to "Army", "NAVY" to "Navy", "AIR_FORCE" to "Air Force", "MARINES" to "Marines", "COAST_GUARD" to "Coast Guard", "SPACE_FORCE" to "Space Force")

    val personas: Map<String, Persona> = listOf(
        Persona("LETTER_WRITER", "Send letters", "RootPersona", listOf("PARENT", "SPOUSE", "SIBLING", "FRIEND")),
        Persona("RECRUIT", "Prepare for basic", "RootPersona", listOf("FUTURE_RECRUIT", "PRIOR_SERVICE")),
        Persona("CAREER", "Build a career", "RootPersona", listOf("STUDENT", "VETERAN")),
        Persona("RECRUITER_ROOT", "I'm a recruiter", "RootPersona", listOf("RECRUITER")),
        Persona("PARENT", "Parent", "Relationship"),
        Persona("SPOUSE", "Spouse", "Relationship"),
        Persona("SIBLING", "Sibling", "Relationship"),
        Persona("FRIEND", "Friend", "Relationship"),
        Persona("FUTURE_RECRUIT", "I am going to basic", "MilitaryStatus", branches.map { it.first }),
        Persona("PRIOR_SERVICE", "I served before", "MilitaryStatus", branches.map { it.first }),
        Persona("STUDENT", "Student", "Career"),
        Persona("VETERAN", "Veteran", "Career"),
        Persona("RECRUITER", "Recruiter", "Recruiter"),
    ).plus(branches.map { (id, name) -> Persona(id, name, "Branch") }).associateBy { it.id }

    /** Recruiting offices by branch path (dep/locations/<branch>): region, locale, offices. */
    val regions: Map<String, List<Triple<String, String, List<Pair<String, String>>>>> = mapOf(
        "army" to listOf(
            Triple("Northeast", "Albany", listOf("1A1" to "Albany Central", "1A2" to "Troy")),
            Triple("South", "Austin", listOf("5T1" to "Austin North")),
        ),
        "navy" to listOf(Triple("West", "San Diego", listOf("9N1" to "San Diego Harbor"))),
    )

    val mepsLocations = listOf(11L to "Albany MEPS", 12L to "Boston MEPS", 13L to "San Antonio MEPS")

    private val byUser = ConcurrentHashMap<String, Onboarding>()

    /** What the user set during onboarding. */
    fun of(user: BackendServer.User): Onboarding = byUser.getOrPut(user.id) { Onboarding() }

    /** The recruiting office the user chose, as the profile and the recruit's dashboard give it. */
    fun depLocation(user: BackendServer.User): JsonElement {
        val code = of(user).depShortCode
        val office = regions.values.flatten().firstNotNullOfOrNull { (_, locale, offices) ->
            offices.firstOrNull { it.first == code }?.let { locale to it.second }
        } ?: return JsonNull
        return buildJsonObject { put("depShortCode", code); put("locale", office.first); put("office", office.second) }
    }

    init {
        server.route("GET", "personas") { _, _ -> BackendServer.ok(personasJson(personas.values.filter { it.type == "RootPersona" })) }
        server.route("GET", "personas/([^/]+)/children") { _, match ->
            val persona = personas[match.groupValues[1]] ?: return@route BackendServer.error(404, "Unknown persona")
            BackendServer.ok(personasJson(persona.children.mapNotNull { personas[it] }))
        }
        server.route("POST", "users/personas") { call, _ ->
            val ids = (call.body["personas"] as? JsonArray).orEmpty().mapNotNull { it.jsonObject["id"]?.jsonPrimitive?.contentOrNull }
            val chosen = ids.map { personas[it] ?: return@route BackendServer.error(400, "Unknown persona $it") }
            if (chosen.isEmpty()) return@route BackendServer.error(400, "Choose at least one persona")
            of(call.user!!).personas = ids
            chosen.firstOrNull { it.type == "Branch" }?.let { call.user.branch = it.id }
            // The role the personas imply: a recruit is a trainee, a recruiter a recruiter.
            call.user.role = when {
                "RECRUIT" in ids -> "TRAINEE"
                "RECRUITER" in ids -> "RECRUITER"
                else -> "SUPPORTER"
            }
            BackendServer.ok(personasJson(chosen))
        }
        server.route("GET", "dep/locations/(.+)") { _, match ->
            val offices = regions[match.groupValues[1]].orEmpty()
            BackendServer.ok(buildJsonObject {
                put("recruitingRegions", buildJsonArray {
                    offices.groupBy { it.first }.forEach { (region, locales) ->
                        add(buildJsonObject {
                            put("region", region)
                            put("locales", buildJsonArray {
                                locales.forEach { (_, locale, list) ->
                                    add(buildJsonObject {
                                        put("locale", locale)
                                        put("offices", buildJsonArray {
                                            list.forEach { (code, office) -> add(buildJsonObject { put("depShortCode", code); put("office", office) }) }
                                        })
                                    })
                                }
                            })
                        })
                    }
                })
            })
        }
        server.route("POST", "users/dep/location") { call, _ ->
            val code = call.string("depsShortCode")
            if (code == null || regions.values.flatten().none { region -> region.third.any { it.first == code } }) {
                return@route BackendServer.error(400, "Unknown recruiting station")
            }
            of(call.user!!).depShortCode = code
            BackendServer.ok(null)
        }
        server.route("GET", "meps/locations") { _, _ ->
            BackendServer.ok(buildJsonArray { mepsLocations.forEach { (id, name) -> add(buildJsonObject { put("id", id); put("name", name) }) } })
        }
        server.route("POST", "users/meps/location") { call, _ ->
            val id = (call.body["id"] as? JsonPrimitive)?.longOrNull
            if (mepsLocations.none { it.first == id }) return@route BackendServer.error(400, "Unknown MEPS location")
            of(call.user!!).mepsLocationId = id
            BackendServer.ok(null)
        }
        server.route("POST", "users/shipdate") { call, _ ->
            val date = runCatching { LocalDate.parse(call.string("shipDate")) }.getOrNull()
                ?: return@route BackendServer.error(400, "A ship date is required")
            if (date.isBefore(LocalDate.now())) return@route BackendServer.error(400, "The ship date can't be in the past")
            of(call.user!!).shipDate = date
            BackendServer.ok(null)
        }
        server.route("PUT", "users/birthday") { call, _ ->
            of(call.user!!).birthday = call.string("value") ?: return@route BackendServer.error(400, "A birthday is required")
            BackendServer.ok(null)
        }
        server.route("GET", "associations/kin/skip_onboard") { _, _ -> BackendServer.ok(JsonArray(emptyList())) }
        server.route("GET", "letters/recommended/titles") { _, _ ->
            BackendServer.ok(buildJsonArray {
                listOf("PVT" to "ARMY", "SR" to "NAVY", "AB" to "AIR_FORCE", "RCT" to "MARINES").forEach { (title, branch) ->
                    add(buildJsonObject { put("title", title); put("branchId", branch) })
                }
            })
        }
        server.route("PUT", "letters/address_book/contacts/import") { call, _ ->
            val contacts = runCatching { Json.parseToJsonElement(call.text).jsonArray.map { it.jsonObject } }.getOrElse {
                return@route BackendServer.error(400, "A list of contacts is required")
            }
            of(call.user!!).importedContacts += contacts
            contacts.forEach { call.user.contacts += contactJson(server.nextId(), call.user.id, it) }
            BackendServer.ok(buildJsonObject { put("message", "Imported ${contacts.size} contacts") })
        }
        server.route("POST", "leads/contactdata") { call, _ ->
            val leads = runCatching { Json.parseToJsonElement(call.text).jsonArray.map { it.jsonObject } }.getOrElse {
                return@route BackendServer.error(400, "A list of supporters is required")
            }
            if (leads.any { it["relationship"]?.jsonPrimitive?.contentOrNull.isNullOrBlank() }) {
                return@route BackendServer.error(400, "Every supporter needs a relationship")
            }
            of(call.user!!).leads += leads
            BackendServer.ok(null)
        }
    }

    private fun personasJson(list: List<Persona>) = buildJsonObject {
        put("personas", buildJsonArray {
            list.forEach { persona ->
                add(buildJsonObject {
                    put("id", persona.id)
                    put("displayName", persona.displayName)
                    put("type", persona.type)
                    put("children", buildJsonArray { persona.children.forEach { add(JsonPrimitive(it)) } })
                })
            }
        })
    }
}
