/*
 * Defines the app's navigation destinations as one sealed, serializable hierarchy. Argument-free
 * screens are data objects, while screens that need input are data classes whose constructor
 * properties carry it.
 */
package com.cymedor.android.elrador.ui.navigation

import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, any exhaustive when over it must be updated whenever a subtype is
 * added.
 */
@Serializable
sealed class ElraDorDestinations {
    @Serializable
    data object ElraDorRoute : ElraDorDestinations()

    @Serializable
    data object List : ElraDorDestinations()

    @Serializable
    data object Create : ElraDorDestinations()

    @Serializable
    data object CreateName : ElraDorDestinations()

    @Serializable
    data object CreatePhoto : ElraDorDestinations()

    @Serializable
    data object Detail : ElraDorDestinations()

    @Serializable
    data object Settings : ElraDorDestinations()

    @Serializable
    data object EditName : ElraDorDestinations()

    @Serializable
    data object EditPhoto : ElraDorDestinations()

    @Serializable
    data class ManageMembers(val squadId: Long, val isAdmin : Boolean) : ElraDorDestinations()

    @Serializable
    data object SelectContact : ElraDorDestinations()

    /**
     * Both ids are nullable, so either or both may be absent.
     */
    @Serializable
    data class ContactSelected(val abContactId : String?, val facUserId : String?) : ElraDorDestinations()

    /**
     * Only squadId is required, so DetailGraph(5) equals DetailGraph(5, false, false, "", false).
     */
    @Serializable
    data class DetailGraph(
        val squadId: Long,
        val showInvites: Boolean = false,
        val showDonate: Boolean = false,
        val createdBy : String = "",
        val showInfoModal : Boolean = false
    ) : ElraDorDestinations()
    @Serializable
    data class EditDetails(val squadId: Long) : ElraDorDestinations()

    @Serializable
    data object DeleteSquad : ElraDorDestinations()
}
