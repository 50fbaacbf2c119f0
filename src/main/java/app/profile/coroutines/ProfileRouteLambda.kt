/*
 * Wraps two unrelated one-argument functions in one class, and the secondary constructor used
 * picks which one runs. Each constructor stores its captured values in first, second and third in
 * a fixed order, and invoke casts them back according to kind, so a mismatched argument throws
 * ClassCastException. Kind 0 builds a nested profile graph, attaches the address book routes and a
 * composable for each screen, then appends the result to the builder. Kind 1 reads the status,
 * body and headers of a connection and packs them, with the request time and call context, into
 * one result.
 */
package app.profile.coroutines

import app.addressbook.AddressBookRoutes
import app.messaging.SettingsItemClickHandler
import app.navigation.composable
import app.profile.home.ProfileHomeContent
import com.cymedor.android.features.elrador.addressbook.AddressBookFlow
import com.cymedor.android.features.elrador.addressbook.AddressBookViewModel
import com.cymedor.android.features.elrador.newprofile.ProfileSettingsFragment
import com.cymedor.android.features.elrador.newprofile.ProfileSettingsFragment.ProfileNavigationDeps
import com.cymedor.android.features.elrador.newprofile.navigation.ProfileNavigator
import app.navigation2.w0_2
import io.intercom.android.sdk.survey.ui.questiontype.k_2
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.e_2
import j50.g_2
import n50.i0_2
import n50.q0_2
import n50.r0_2
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * Shared one-argument function. Kind 0 adds the profile navigation graph to a
 * navigation graph builder; kind 1 turns an opened HTTP connection into response data.
 */
class ProfileRouteLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : (Any?) -> Any? {

    /**
     * Sets kind 0 and stores fragment, dependencies and view model as first, second and third,
     * which is the order the kind-0 branch casts them in.
     */
    constructor(
        fragment: ProfileSettingsFragment,
        navigationDeps: ProfileNavigationDeps,
        addressBookViewModel: AddressBookViewModel,
    ) : this(0, fragment, navigationDeps, addressBookViewModel)

    /**
     * The third parameter is not stored, so requestTime goes into the third slot, where the kind-1
     * branch reads it.
     */
    constructor(
        callContext: CoroutineContext,
        requestData: j50.d_2,
        ignored: r50.l_2,
        requestTime: GMTDate,
    ) : this(1, callContext, requestData, requestTime)

    override fun invoke(value: Any?): Any? {
        // The primary constructor is private, so kind is only ever 0 or 1, and every value other
        // than 0 takes the HTTP branch.
        return when (kind) {
            0 -> {
                val fragment = first as ProfileSettingsFragment
                val navigationDeps = second as ProfileNavigationDeps
                val addressBookViewModel = third as AddressBookViewModel
                val builder = value as w0_2
                val settingsViewModel = fragment.viewModel
                val tracker = fragment.eventLogger
                val settingsItemClickHandler = SettingsItemClickHandler(1, fragment, navigationDeps)
                // Nested graph holding the profile screens, entered at the profile home.
                val profileGraph = w0_2(builder.h, ProfileNavigator.Screen.ProfileHome.path, "profile_navigation")
                AddressBookRoutes.register(
                    profileGraph,
                    navigationDeps,
                    addressBookViewModel,
                    tracker,
                    AddressBookFlow.PROFILE,
                    k_2(navigationDeps, 2),
                    null,
                )
                // Each Screen entry gets its destination here, so a new entry needs its own
                // branch.
                for (screen in ProfileNavigator.Screen.entries) {
                    when (screen) {
                        ProfileNavigator.Screen.ProfileHome -> composable(
                            profileGraph,
                            screen,
                            y1.h_2(-1353326861, ProfileHomeContent(settingsViewModel, settingsItemClickHandler), true),
                        )
                    }
                }
                // This runs only after the address book routes and every screen have been attached
                // to profileGraph, so the graph that is added holds them.
                builder.l.add(profileGraph.a())
                Unit
            }
            else -> {
                val callContext = first as CoroutineContext
                val requestData = second as j50.d_2
                val requestTime = third as GMTDate
                val connection = value as HttpURLConnection
                val responseCode = connection.responseCode
                val responseMessage: String? = connection.responseMessage
                // The server's reason phrase is preferred. When it is null, the code is looked up
                // in r0_2.o, and a missing code such as 599 becomes (599, "Unknown Status Code").
                val statusCode = if (responseMessage != null) {
                    r0_2(responseCode, responseMessage)
                } else {
                    r0_2.o[responseCode] ?: r0_2(responseCode, "Unknown Status Code")
                }
                // These two status codes carry no body.
                val content: Any = if (responseCode in listOf(r0_2.g.a, r0_2.c.a)) {
                    e_2.a_2.b
                } else {
                    // HttpURLConnection throws IOException from inputStream for error statuses, so
                    // the error stream is read instead. A null stream falls back to the same empty
                    // content as the no-body codes.
                    val stream = try {
                        connection.inputStream?.buffered()
                    } catch (cause: IOException) {
                        connection.errorStream?.buffered()
                    }
                    if (stream != null) {
                        f60.e_2(pc0.b_2(stream), callContext)
                    } else {
                        e_2.a_2.b
                    }
                }
                // Header keys can be null, such as the status line's key. These become "" and are
                // then dropped by the blank filter. If two keys differ only in case, mapKeys keeps
                // the later entry.
                val headerFields = connection.headerFields
                    .mapKeys { it.key?.lowercase(Locale.getDefault()) ?: "" }
                    .filter { !it.key.isBlank() }
                val headers = i0_2(headerFields)
                val adapter = requestData.f.g(j50.e_2.a)
                // The raw stream content is used when there is no adapter or when its a() returns
                // null.
                val body = adapter?.a() ?: content
                g_2(statusCode, requestTime, headers, q0_2.d, body, callContext)
            }
        }
    }
}
