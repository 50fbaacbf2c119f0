// Part of the backend stand-in (see BackendServer): graduations and weekly updates. Each user has
// the graduations of the recruits they follow (a training base, an optional specialization and
// the training's start and graduation dates); the current week and the weeks left are worked out
// from those dates and today, and moving the weeks left moves the graduation date. Each graduation
// track (base code, lowercased, with "-specialization") has its weekly update templates, and the
// weeks a user has read are kept per track.
package com.cymedor.android.stubs.backend

import com.cymedor.android.stubs.backend.BackendServer.Companion.error
import com.cymedor.android.stubs.backend.BackendServer.Companion.ok
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class WeeklyUpdateRoutes(private val server: BackendServer) {

    class Graduation(
        val id: Long,
        val recruitFirstName: String,
        val recruitLastName: String,
        val trainingBase: String,
        val specialization: String?,
        val startDate: LocalDate,
        var graduationDate: LocalDate,
    ) {
        val trackCode get() = specialization?.let { "$trainingBase-$it" } ?: trainingBase
    }

    class Template(val week: Int, val title: String, val description: String, val html: String)

    /** Graduations by user id. */
    val graduations = ConcurrentHashMap<String, MutableList<Graduation>>()

    /** Weekly update templates by track code (lowercase). */
    val tracks = ConcurrentHashMap<String, List<Template>>()

    /** Read weeks by user id, then by graduation track code. */
    val consumed = ConcurrentHashMap<String, MutableMap<String, MutableSet<Int>>>()

    private var nextGraduationId = 500L

    /** Today, for the week arithmetic; a test may move it. */
    var today: LocalDate = LocalDate.now()

    init {
        // Basic training at Fort Jackson: ten weeks of updates.
        tracks["fj"] = listOf(
            "Reception and Welcome", "Red Phase Begins", "Drill and Ceremony", "Rifle Marksmanship",
            "White Phase", "Field Training", "Blue Phase", "The Forge", "Final Tests", "Family Day",
        ).mapIndexed { index, title ->
            val week = index + 1
            Template(
                week, title, "What week $week of training holds.",
                "<h2>$title</h2><p>Hi {{first_name}}, this week {{recruit_first_name}} moves on to week $week.</p>",
            )
        }
        server.route("GET", "graduation") { call, _ ->
            val list = graduations[call.user!!.id].orEmpty()
            ok(JsonArray(list.map { graduationJson(it) }))
        }
        server.route("POST", "users/graduation") { call, _ ->
            val id = call.string("gradJointId")?.toLongOrNull() ?: return@route error(400, "gradJointId is required")
            val weeksLeft = call.body["requestedWeeksUtil"]?.jsonPrimitive?.intOrNull ?: return@route error(400, "requestedWeeksUtil is required")
            val graduation = graduations[call.user!!.id].orEmpty().firstOrNull { it.id == id } ?: return@route error(404, "Unknown graduation")
            if (weeksLeft < 0) return@route error(400, "The weeks until graduation can't be negative")
            graduation.graduationDate = today.plusWeeks(weeksLeft.toLong())
            ok(null)
        }
        server.route("GET", "weekly_updates/([^/]+)") { _, match ->
            val templates = tracks[match.groupValues[1].lowercase()] ?: return@route error(404, "No weekly updates for this track")
            ok(JsonArray(templates.map { template ->
                buildJsonObject {
                    put("slug", "week-${template.week}")
                    put("title", template.title)
                    put("week", template.week)
                    put("description", template.description)
                    put("androidLightHtml", template.html)
                    put("androidDarkHtml", template.html)
                    put("contentKey", "${match.groupValues[1]}-week-${template.week}")
                }
            }))
        }
        server.route("GET", "users/weekly_updates/consumed") { call, _ ->
            ok(JsonArray(consumed[call.user!!.id].orEmpty().map { (track, weeks) ->
                buildJsonObject {
                    put("graduationTrackCode", track)
                    put("weekNumbers", buildJsonArray { weeks.sorted().forEach { add(JsonPrimitive(it)) } })
                }
            }))
        }
        server.route("POST", "users/weekly_updates/consumed") { call, _ ->
            val track = call.string("graduationTrackCode") ?: return@route error(400, "graduationTrackCode is required")
            val week = call.body["week"]?.jsonPrimitive?.intOrNull ?: return@route error(400, "week is required")
            consumed.getOrPut(call.user!!.id) { ConcurrentHashMap() }.getOrPut(track) { ConcurrentHashMap.newKeySet() } += week
            ok(buildJsonObject { put("message", "Recorded") })
        }
    }

    /** Files a graduation for the recruit a user follows; returns it. */
    fun addGraduation(
        user: BackendServer.User, recruitFirstName: String, recruitLastName: String, trainingBase: String,
        startDate: LocalDate, graduationDate: LocalDate, specialization: String? = null,
    ): Graduation = Graduation(nextGraduationId++, recruitFirstName, recruitLastName, trainingBase, specialization, startDate, graduationDate)
        .also { graduations.getOrPut(user.id) { mutableListOf() } += it }

    private fun graduationJson(graduation: Graduation) = buildJsonObject {
        val totalWeeks = ChronoUnit.WEEKS.between(graduation.startDate, graduation.graduationDate).toInt()
        val weeksLeft = ChronoUnit.WEEKS.between(today, graduation.graduationDate).toInt().coerceAtLeast(0)
        put("gradJointId", graduation.id)
        put("displayText", "${graduation.recruitFirstName} ${graduation.recruitLastName}")
        put("currentWeek", (ChronoUnit.WEEKS.between(graduation.startDate, today).toInt() + 1).coerceIn(0, totalWeeks))
        put("recruitFirstName", graduation.recruitFirstName)
        put("recruitLastName", graduation.recruitLastName)
        put("specialization", graduation.specialization?.let { JsonPrimitive(it) } ?: JsonNull)
        put("trainingBase", graduation.trainingBase)
        put("weeksUntilGraduation", weeksLeft)
        put("maxNumberOfWeeks", totalWeeks)
        put("graduationId", graduation.id)
        put("graduationStartDate", graduation.startDate.toString())
        put("graduationGradDate", graduation.graduationDate.toString())
    }
}
