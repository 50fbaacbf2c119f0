// Stand-in for the app's REST backend (APIClient's base URL), which cannot be had here: a small
// in-memory server on okhttp's MockWebServer that keeps users, letters, contacts and credits for
// real and answers the endpoints the repositories call, from that state. A request is signed in
// when it carries the sign-in SDK's token ("Bearer evdadex.<phone or e-mail>") or the legacy basic
// credentials; an unknown identity becomes a new user that still needs onboarding. Errors come in
// the shape the app parses: {errorCode, message, httpStatusCode}. Started by the tests and the start
// command; start() points the app at it through APIClient's setting.
package com.cymedor.android.stubs.backend

import java.net.InetAddress
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class BackendServer : Dispatcher() {

    class User(val id: String, val identity: String) {
        var firstName = ""
        var lastName: String? = null
        var email: String? = if ('@' in identity) identity else null
        var phoneNumber: String? = if ('@' in identity) null else identity
        var role = "SUPPORTER"
        var branch: String? = null
        var onboardingRequired = true
        var phoneVerified = false
        var rank: String? = null
        var pendingCode: String? = null
        val deviceTokens = mutableListOf<String>()
        var credits = 0
        var draft: JsonObject? = null
        val letters = mutableListOf<JsonObject>()
        val contacts = mutableListOf<JsonObject>()
        var address: JsonObject? = null
        var avatar = ""
    }

    /** A request as the handlers see it: the signed-in user (if any), the path and the JSON body. */
    class Call(val user: User?, val request: RecordedRequest, val path: String, val body: JsonObject, val text: String = "") {
        fun query(name: String): String? = request.requestUrl?.queryParameter(name)
        fun string(name: String): String? = (body[name] as? kotlinx.serialization.json.JsonPrimitive)?.contentOrNull
    }

    private val server = MockWebServer()
    private val json = Json { ignoreUnknownKeys = true }
    private val routes = mutableListOf<Triple<String, Regex, (Call, MatchResult) -> MockResponse>>()

    /** Users by identity (phone number or e-mail), as the sign-in SDK names them. */
    val users = ConcurrentHashMap<String, User>()

    /** Codes "sent" by SMS, by phone number, so a test can read the code it would receive. */
    val sentCodes = ConcurrentHashMap<String, String>()

    val requests: MutableList<RecordedRequest> = java.util.concurrent.CopyOnWriteArrayList()

    /** Published news articles, oldest first, and video ads (NewsRoutes.kt). */
    val newsArticles = mutableListOf<JsonObject>()
    val videoAds = mutableListOf<JsonObject>()
    val wallet = WalletRoutes(this)

    /** Identities whose sessions the server has ended: their requests answer 401. */
    val expiredSessions: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Support squads (SquadRoutes.kt). */
    val squads = mutableListOf<Squad>()

    /** Uploaded photos' paths (MediaRoutes.kt). */
    val media: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private var nextId = 1000
    private var nextCode = 123456

    /** The onboarding endpoints and what each user chose there. */
    val onboarding: OnboardingEndpoints
    /** The address book endpoints: contacts, bases and address forms. */
    val addressBook: AddressBookEndpoints

    /** Letter tracking and credit bundles (CreditsEndpoints.kt). */
    val credits: CreditsEndpoints

    init {
        newsRoutes()
        profileRoutes()
        route("GET", "users/meV2") { call, _ -> ok(meJson(call.user!!)) }
        route("POST", "users/devicetoken") { call, _ ->
            call.user!!.deviceTokens += call.string("deviceToken") ?: return@route error(400, "deviceToken is required")
            ok(null)
        }
        route("POST", "auth/update/attributes") { call, _ ->
            val user = call.user!!
            call.string("firstName")?.let { user.firstName = it }
            call.string("lastName")?.let { user.lastName = it }
            call.string("email")?.let { user.email = it }
            ok(null)
        }
        route("POST", "phone/verification/v2/(generate|resend)") { call, _ ->
            val phone = "${call.string("countryCode").orEmpty()}${call.string("phoneNumber").orEmpty()}"
            if (phone.isBlank()) return@route error(400, "A phone number is required")
            if (users.values.any { it !== call.user && it.phoneNumber == "+$phone" }) return@route error(400, "Phone number already belongs to another user")
            val code = (nextCode++).toString()
            call.user!!.pendingCode = code
            sentCodes[phone] = code
            ok(buildJsonObject { put("allowCall", false) })
        }
        route("POST", "phone/verification/v2/verify") { call, _ ->
            val user = call.user!!
            if (user.pendingCode == null || user.pendingCode != call.string("verificationCode")) {
                return@route error(400, "The code you entered is incorrect")
            }
            user.phoneVerified = true
            user.pendingCode = null
            ok(null)
        }
        route("PUT", "users/(firstname|lastname|email)") { call, match ->
            val user = call.user!!
            val value = call.string("value") ?: return@route error(400, "A value is required")
            when (match.groupValues[1]) {
                "firstname" -> user.firstName = value
                "lastname" -> user.lastName = value
                else -> user.email = value
            }
            ok(null)
        }
        letterRoutes()
        onboarding = OnboardingEndpoints(this)
        squadRoutes()
        addressBook = AddressBookEndpoints(this)
        credits = CreditsEndpoints(this)
    }

    /** Newsletter subscriptions, the newsletter store and the book store (NewsletterRoutes.kt). */
    val newsletter = NewsletterRoutes(this)
    val memoryBook = MemoryBookRoutes(this)
    val referrals = ReferralRoutes(this)
    val weeklyUpdates = WeeklyUpdateRoutes(this)
    val dep = DepRoutes(this)
    val community = CommunityRoutes(this)
    val mediaStore = MediaRoutes(this)
    val muster = MusterRoutes(this)

    fun nextId(): String = synchronized(this) { (nextId++).toString() }

    /** Adds an endpoint; the path is a pattern under rest/, and handlers see a signed-in user. */
    fun route(method: String, path: String, handler: (Call, MatchResult) -> MockResponse) {
        routes += Triple(method, Regex(path), handler)
    }

    /** Starts on this machine and points APIClient at it; returns the base URL. */
    fun start(): String {
        server.dispatcher = this
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // The host name keeps BasicAuthInterceptor's host check working; the tests' hosts file
        // (jdk.net.hosts.file) resolves it to this machine.
        val url = "http://$HOST:${server.port}/"
        System.setProperty(API_URL_PROPERTY, url)
        return url
    }

    fun stop() {
        System.clearProperty(API_URL_PROPERTY)
        server.shutdown()
    }

    /** The user the sign-in SDK knows under this phone number or e-mail, created on first sight. */
    fun user(identity: String): User = users.getOrPut(identity.trim().lowercase()) {
        synchronized(this) { User((nextId++).toString(), identity.trim().lowercase()) }
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        requests += request
        val path = request.requestUrl?.encodedPath?.removePrefix("/rest/") ?: return error(404, "Not found")
        val matches = routes.filter { it.second.matches(path) }
        val route = matches.firstOrNull { it.first == request.method } ?: return error(404, "No endpoint ${request.method} $path")
        // Media downloads need no session: the app's image loader (Coil) fetches them without one.
        val user = signedInUser(request.getHeader("Authorization"))
            ?: if (request.method == "GET" && path.startsWith("/v2/media/")) null else return error(401, "Not signed in")
        val bodyText = request.body.clone().readUtf8()
        val body = if (bodyText.isBlank()) JsonObject(emptyMap()) else runCatching { json.parseToJsonElement(bodyText).jsonObject }.getOrElse { JsonObject(emptyMap()) }
        return synchronized(this) { route.third(Call(user, request, path, body, bodyText), route.second.matchEntire(path)!!) }
    }

    private fun signedInUser(authorization: String?): User? = when {
        authorization == null -> null
        authorization.startsWith("Bearer evdadex.") ->
            authorization.removePrefix("Bearer evdadex.").takeUnless { it.lowercase() in expiredSessions }?.let { user(it) }
        authorization.startsWith("Basic ") -> runCatching {
            val userId = String(Base64.getDecoder().decode(authorization.removePrefix("Basic "))).substringBefore(':')
            users.values.firstOrNull { it.id == userId }
        }.getOrNull()
        else -> null
    }

    fun meJson(user: User): JsonObject = buildJsonObject {
        put("user", userJson(user))
        put("intercom_hash", JsonNull)
        put("verification", buildJsonObject { put("phoneVerified", user.phoneVerified); put("emailVerified", false) })
        put("onboarding", buildJsonObject { put("required", user.onboardingRequired) })
        put("depLocation", onboarding.depLocation(user))
    }

    fun userJson(user: User): JsonObject = buildJsonObject {
        put("id", user.id)
        put("firstName", user.firstName)
        put("lastName", user.lastName)
        put("fullName", listOfNotNull(user.firstName, user.lastName).joinToString(" ").trim())
        put("avatarS", user.avatar)
        put("role", user.role)
        put("branchId", user.branch)
        put("rank", "")
        put("connected", false)
        put("hasAppleSignIn", false)
        put("phoneNumber", user.phoneNumber)
        put("email", user.email)
        user.address?.let { put("address", it) }
        // The personas chosen in onboarding, which give access to Muster.
        put("personas", JsonArray(onboarding.of(user).personas.mapNotNull { onboarding.personas[it] }.map { persona ->
            buildJsonObject { put("id", persona.id); put("displayName", persona.displayName); put("type", persona.type); put("children", JsonArray(persona.children.map { JsonPrimitive(it) })) }
        }))
    }

    companion object {
        const val HOST = "api.mailpost.example"
        const val API_URL_PROPERTY = "cymedor.api.url"

        fun ok(body: JsonElement?, code: Int = 200): MockResponse =
            if (body == null) MockResponse().setResponseCode(if (code == 200) 204 else code)
            else MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())

        fun dollars(cents: Int) = "$" + "%d.%02d".format(cents / 100, cents % 100)

        fun error(code: Int, message: String): MockResponse = MockResponse().setResponseCode(code)
            .setHeader("Content-Type", "application/json")
            .setBody(buildJsonObject { put("errorCode", code); put("message", message); put("httpStatusCode", code) }.toString())
    }
}
