/*
 * Serializable navigation destinations; the objects take no arguments, while Detail carries its
 * week number as route data.
 */
package com.cymedor.android.torlenia.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class TorleNiaDestinations {
    @Serializable
    data object TorleNiaRoute : TorleNiaDestinations()

    @Serializable
    data object List : TorleNiaDestinations()

    @Serializable
    data class Detail(val weekNumber: Int) : TorleNiaDestinations()
}
