/*
 * Routes for type-safe navigation, all @Serializable so their arguments can be encoded into the
 * route.
 */
package com.cymedor.android.valvorix.ui

import kotlinx.serialization.Serializable

@Serializable
sealed class ValvoRixDestinations {

    @Serializable
    data object MemBookRoute: ValvoRixDestinations()

    @Serializable
    data class OrderComplete(
        val displayId: Int,
        val updatedAt: String?,
        val imageUrl: String?
    ): ValvoRixDestinations()

    @Serializable
    data class EditAddress(val cartId: String): ValvoRixDestinations()

    @Serializable
    data object Checkout: ValvoRixDestinations()

    @Serializable
    data object Cart: ValvoRixDestinations()
}
