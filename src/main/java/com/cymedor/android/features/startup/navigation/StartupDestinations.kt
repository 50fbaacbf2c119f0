/*
 * Names the startup flow's navigation routes as argument-free singleton objects. NavHostController
 * calls can pass these objects directly as type-safe destinations.
 */
package com.cymedor.android.features.startup.navigation

import kotlinx.serialization.Serializable

/**
 * Type-safe navigation builds each route from its serializer, so this class and every subclass
 * need this annotation.
 */
@Serializable
sealed class StartupDestinations {
    @Serializable
    data object SplashScreen : StartupDestinations()

    @Serializable
    data object Onboarding : StartupDestinations()

    @Serializable
    data object Home : StartupDestinations()

    @Serializable
    data object LandingScreen : StartupDestinations()

    @Serializable
    data object PhoneNumberScreen : StartupDestinations()

    @Serializable
    data object PhoneCodeScreen : StartupDestinations()

    @Serializable
    data object NameEntryScreen : StartupDestinations()
}
