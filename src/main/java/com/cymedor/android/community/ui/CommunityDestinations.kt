/*
 * Serializable sealed hierarchy of community navigation destinations, where the objects take no
 * arguments and the data classes carry their arguments in the route.
 */
package com.cymedor.android.community.ui

import kotlinx.serialization.Serializable

@Serializable
sealed class CommunityDestinations {
    @Serializable
    data object CommunityRoute: CommunityDestinations()

    @Serializable
    data object LandingScreen: CommunityDestinations()

    /**
     * The flag defaults to false when the caller omits it.
     */
    @Serializable
    data class ProfileFormScreen(val isCompletingProfile: Boolean = false): CommunityDestinations()

    @Serializable
    data class WebViewScreen(val accessToken: String): CommunityDestinations()
}
