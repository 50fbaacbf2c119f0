/*
 * Holds a squad's detail record as a serializable data class and converts it into two other
 * models. The legacy conversion sends each activity feed item and the graduation through their own
 * conversion methods, copies the other fields across, and leaves out role and createdBy. The
 * contact conversion uses only the supportee's title, names and address.
 */
package com.cymedor.android.elrador.data.models

import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.elraDor.network.model.ElraDorFull
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization builds the serializer from the primary constructor's properties, so
 * decoding never uses the placeholder constructor.
 */
@Serializable
data class ElraDorDetail(
    val activityFeed: List<ActivityFeedItem>,
    val graduation: Graduation,
    val headerLargeUrl: String,
    val headerSmallUrl: String,
    val letterCount: Int,
    val memberCount: Int,
    val squadId: Long,
    val squadName: String,
    val status: String,
    val supporteeAddress: Address,
    val supporteeFullName: String,
    val supporteeFirstName: String,
    val supporteeLastName: String,
    val supporteeTitle: String,
    val tokenCount: Int,
    val role: ElraDorRoles,
    val createdBy: String
) {
    // Placeholder instance with empty values and three blank feed items
    constructor() : this(
        Array(3) { ActivityFeedItem() }.toList(),
        Graduation(),
        "",
        "",
        0,
        0,
        0L,
        "",
        "",
        Address(),
        "",
        "",
        "",
        "",
        0,
        ElraDorRoles.MEMBER,
        ""
    )

    fun asLegacyElraDorFull(): ElraDorFull {
        // After the two named arguments, the rest are positional. The remaining values must follow
        // ElraDorFull's parameter order, and swapping two String parameters there would still
        // compile while mixing up fields.
        return ElraDorFull(
            activityFeed = activityFeed.map { item ->
                item.asLegacyActivityFeed()
            },
            graduation = graduation.asLegacyGraduation(),
            headerLargeUrl,
            headerSmallUrl,
            letterCount,
            memberCount,
            squadId,
            squadName,
            status,
            supporteeAddress,
            supporteeFullName,
            supporteeFirstName,
            supporteeLastName,
            supporteeTitle,
            tokenCount
        )
    }

    fun asAddressBookContact(): AddressBookContact {
        // The three ids stay null, and the supportee's address is passed only through address.
        return AddressBookContact(
            recipientId = null,
            ownerId = null,
            abContactId = null,
            title = supporteeTitle,
            firstName = supporteeFirstName,
            lastName = supporteeLastName,
            fullName = supporteeFullName,
            address = supporteeAddress
        )
    }
}
