/*
 * Serializable data model for a user's dashboard, decoded by kotlinx.serialization into one
 * UserDashboard with nested draft, recipient, promotion, cutoff and carousel types that only carry
 * data.
 */
package com.cymedor.android.common.letter.model

import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.address.model.AddressBookContact
import kotlinx.serialization.Serializable

/**
 * Only activeDraft has a default, so kotlinx.serialization sets it to null when its key is absent
 * from input.
 */
@Serializable
data class UserDashboard(

    val activeDraft: ActiveDraft? = null,
    val currentActiveWriters: Int,
    val promotion: Promotion?,
    val letterCutOffTime: CutoffTime,
    val lettersSent:Int,
    val mostRecentLetter: Letter?,
    val mostRecentReplyLetter: ReplyLetter?,

    val promoCarousel: Array<PromotionCarousel>?,
    val taxIdentity: Boolean,
    val userCredits: Int) {

    /**
     * An absent message decodes to null, and an absent customPhotoArray decodes to a new empty
     * mutable list.
     */
    @Serializable
    data class ActiveDraft(
        val id: String,
        val message: String? = null,
        val customPhotoArray: MutableList<String> = mutableListOf(),
        val timestamp: Long,

        val draftRecipient: AddressBookContact?,
    )

    @Serializable
    data class DraftRecipient (
        val recipientId: String?,
        val abContactId: String?,
        val firstName : String,
        val lastName : String,
        val fullName : String,
        val title: String?,
        val connected: Boolean?,
        val address: Address?
    )

    @Serializable
    data class Promotion(
        val promo: String,
        val text: String)

    /**
     * Both times stay strings; nothing here parses them.
     */
    @Serializable
    data class CutoffTime(
        val currentServerUTCtime: String,
        val timeUntilNextCutoff: String
    )

    /**
     * Keeps separate dark-mode and light-mode URLs beside the discount code and its bundle list.
     */
    @Serializable
    data class PromotionCarousel(
        val darkModeUrl: String,
        val lightModeUrl: String,
        val discountCode: String,
        val discountedBundles: ArrayList<String>)

}
