/*
 * Serves two separate roles: as a Sentry transport factory it creates an AsyncHttpTransport with a
 * rate limiter, and its companion builds a NavBackStackEntry from a NavBuilder configuration
 * block. The builder path runs the block, copies its flags into the options builder, then picks
 * one pop-up target in priority order of route, route object and numeric id. The entry is then
 * constructed from that single choice.
 */
package app.navigation2

import app.onboarding2.SerializerRegistry
import io.sentry.ITransportFactory
import io.sentry.RequestDetails
import io.sentry.SentryOptions
import io.sentry.transport.AsyncHttpTransport
import io.sentry.transport.ITransport
import io.sentry.transport.RateLimiter
import k9.l_2
import t7.h0_2

class NavTransportFactory : ITransportFactory, h0_2 {
    override fun create(options: SentryOptions, requestDetails: RequestDetails): ITransport =
        AsyncHttpTransport(options, RateLimiter(options), options.transportGate, requestDetails)

    companion object {
        @JvmField
        var instance: NavTransportFactory? = null
        const val DEFAULT_FLAGS = 0
        const val DEFAULT_MODE = 0

        @JvmStatic
        inline fun buildNavBackStackEntry(
            l: NavBuilder.() -> Unit
        ): NavBackStackEntry {
            // The block runs first, and all the copying below reads whatever it set.
            val navBuilder = NavBuilder().apply(l)
            val builder = navBuilder.builder
            builder.singleTop = navBuilder.singleTop
            builder.restoreState = navBuilder.restoreState
            val route = navBuilder.route
            // A route wins over a route object and an id: a block that sets both route and popUpTo
            // = 5 gives a route-based entry, and the 5 is dropped.
            if (route != null) {
                builder.popUpToRoute = route
                builder.popUpToId = -1
                builder.popUpToInclusive = navBuilder.inclusive
                builder.popUpToSaveState = navBuilder.saveState
            } else {
                val routeObject = navBuilder.routeObject
                if (routeObject != null) {
                    builder.popUpToRouteObject = routeObject
                    // The id comes from the serializer of the route object's class, passed through
                    // l_2.b.
                    builder.popUpToId = l_2.b(SerializerRegistry.serializerOrThrow(routeObject::class))
                    builder.popUpToRoute = null
                    builder.popUpToInclusive = navBuilder.inclusive
                    builder.popUpToSaveState = navBuilder.saveState
                } else {
                    builder.popUpToId = navBuilder.popUpTo
                    builder.popUpToRoute = null
                    builder.popUpToInclusive = navBuilder.inclusive
                    builder.popUpToSaveState = navBuilder.saveState
                }
            }

            // The three returns below build the same entry and differ only in the id given and in
            // which route field is set afterwards.
            val popUpToRoute = builder.popUpToRoute
            if (popUpToRoute != null) {
                // Routes are identified by the hash of their deep link form
                val entry = NavBackStackEntry(
                    builder.singleTop,
                    builder.restoreState,
                    "android-app://androidx.navigation/$popUpToRoute".hashCode(),
                    builder.popUpToInclusive,
                    builder.popUpToSaveState,
                    builder.enterAnim,
                    builder.exitAnim,
                    -1,
                    -1
                )
                entry.popUpToRoute = popUpToRoute
                return entry
            }
            val popUpToRouteObject = builder.popUpToRouteObject
            // The id is taken again from the serializer, matching what the branch above stored in
            // popUpToId.
            if (popUpToRouteObject != null) {
                val entry = NavBackStackEntry(
                    builder.singleTop,
                    builder.restoreState,
                    l_2.b(SerializerRegistry.serializerOrThrow(popUpToRouteObject::class)),
                    builder.popUpToInclusive,
                    builder.popUpToSaveState,
                    builder.enterAnim,
                    builder.exitAnim,
                    -1,
                    -1
                )
                entry.popUpToRouteObject = popUpToRouteObject
                return entry
            }
            // With no route and no route object, the plain id is used, which stays -1 unless the
            // block set popUpTo.
            return NavBackStackEntry(
                builder.singleTop,
                builder.restoreState,
                builder.popUpToId,
                builder.popUpToInclusive,
                builder.popUpToSaveState,
                builder.enterAnim,
                builder.exitAnim,
                -1,
                -1
            )
        }
    }
}
