/*
 * Runs a two-argument call through one of three bodies, picked by the stored kind code. Kind 0 is
 * the entry that WeeklyUpdateCard stores with its update and that calls the card again. Kind 1
 * builds a full-size node that hosts a navigation controller, the route profile_navigation and a
 * ProfileRouteLambda for a ProfileSettingsFragment and an AddressBookViewModel. Any other kind
 * adds a request header to a stored HttpURLConnection. The data field is cast to the type its
 * branch needs without checks, so a mismatch throws ClassCastException only when that branch runs.
 */
package app.compose.screens2

import app.profile.coroutines.ProfileRouteLambda

import com.cymedor.android.features.elrador.addressbook.AddressBookViewModel
import com.cymedor.android.features.elrador.newprofile.ProfileSettingsFragment
import com.cymedor.android.torlenia.data.models.WeeklyUpdate

import app.navigation2.l1_2

import java.net.HttpURLConnection

/**
 * Two-argument lambda selected by [kind]: 0 restarts [WeeklyUpdateComponents.WeeklyUpdateCard],
 * 1 renders the profile settings navigation host, any other value adds a request header to an
 * [HttpURLConnection].
 */
class ScreenLambda(@JvmField val data: Any?, @JvmField val kind: Int) : f90.p_2<Any?, Any?, Any?> {

    /**
     * Always builds kind 0 from the update; changed is not stored.
     */
    constructor(update: WeeklyUpdate, changed: Int) : this(update as Any?, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val update = data as WeeklyUpdate
                val composer = p1 as q1.p_2
                // The card is called with hm.a_2.f(1) as its change bits, not the original changed
                // value.
                WeeklyUpdateComponents.WeeklyUpdateCard(update, composer, hm.a_2.f(1))
                return q80.w_2.a
            }
            1 -> {
                val fragment = data as ProfileSettingsFragment
                val composer = p1 as q1.p_2
                val changed = p2 as Int
                // The flag given to r is false only when the low two bits of changed equal 2, as
                // with 2 or 6.
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    // The navigation controller and deps are created before the owner check, so
                    // they exist even on the path that returns null.
                    val navController = dc0.z2_2.b(emptyArray<l1_2<*>>(), composer)
                    val deps = ProfileSettingsFragment.ProfileNavigationDeps(navController, fragment)
                    val owner = f7.b_2.a(composer)
                    // With no owner, the message goes to cd0.h_2.c and invoke returns null instead
                    // of q80.w_2.a, and no node is opened.
                    if (owner == null) {
                        cd0.h_2.c("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val factory = w6.a_2.a(owner, composer)
                    val extras = if (owner is androidx.lifecycle.f_2) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        e7.a_2.a_3.b
                    }
                    val viewModel = f7.c_2.a(
                        kotlin.jvm.internal.g0_2.a.b(AddressBookViewModel::class.java),
                        owner, null, factory, extras, composer
                    ) as AddressBookViewModel
                    val fillMaxSize = androidx.compose.foundation.layout.b_2.c
                    val modifier = j0.s3_2.b(fillMaxSize, j0.q3_2.a_2.c(composer).e)
                    val measurePolicy = j0.o_2.d(f2.d_2.a_2.a, false)
                    val compositeKeyHash = composer.m().hashCode()
                    val localMap = composer.p()
                    val materialized = f2.i_2.c(modifier, composer)
                    val constructor = f3.e_2.a_2.b_4
                    // Code below this check runs only when k() returned non-null. Otherwise
                    // q1.l_2.b() is called and a NullPointerException is thrown.
                    if (composer.k() == null) {
                        q1.l_2.b()
                        throw NullPointerException()
                    }
                    // The node follows the same steps used elsewhere in this package: G, then
                    // d(constructor) or q depending on g(), then the five b7.k_2 calls. The t call
                    // after g9.q0_2.c ends the sequence here.
                    composer.G()
                    if (composer.g()) {
                        composer.d(constructor)
                    } else {
                        composer.q()
                    }
                    b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer)
                    b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer)
                    b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g)
                    b7.k_2.h(composer, f3.e_2.a_2.h)
                    b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer)
                    // Kotlin's Boolean or does not short-circuit, so B runs for all three values
                    // on every pass.
                    val invalid = composer.B(fragment) or composer.B(deps) or composer.B(viewModel)
                    var builder = composer.z()
                    // A new ProfileRouteLambda replaces the stored builder when any of the three
                    // inputs is flagged, or when z returned the q1.p_2.a_2.a sentinel.
                    if (invalid || builder == q1.p_2.a_2.a) {
                        builder = ProfileRouteLambda(fragment, deps, viewModel)
                        composer.s(builder)
                    }
                    g9.q0_2.c(
                        navController, "profile_navigation", null, null, null, null, null, null,
                        builder as f90.l_2<Any?, q80.w_2>, composer, 48, 1020
                    )
                    composer.t()
                } else {
                    composer.H()
                }
                return q80.w_2.a
            }
            else -> {
                val connection = data as HttpURLConnection
                val name = p1 as String
                val value = p2 as String
                // addRequestProperty adds a value without replacing earlier values for the same
                // name. It throws IllegalStateException if the connection is already connected.
                // The casts above fail unless both arguments are non-null Strings.
                connection.addRequestProperty(name, value)
                return q80.w_2.a
            }
        }
    }
}
