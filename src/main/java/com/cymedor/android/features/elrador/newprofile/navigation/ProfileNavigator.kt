/*
 * Names profile routes. For example, ProfileHome yields the path profile_ProfileHome.
 */
package com.cymedor.android.features.elrador.newprofile.navigation

import app.attribution.NamedEntity

object ProfileNavigator {
    enum class Screen : NamedEntity {
        ProfileHome;

        override val path: String get() = "profile_$name"
    }
}
