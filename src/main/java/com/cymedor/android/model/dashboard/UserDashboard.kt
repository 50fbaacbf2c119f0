/*
 * Models one user's dashboard state: an optional active draft with its recipient, active writer
 * count, cutoff times, latest letters, promotions and credit balance.
 */
package com.cymedor.android.model.dashboard

import com.cymedor.android.model.Address
import com.cymedor.android.model.letters.Letter
import com.cymedor.android.model.letters.ReplyLetter

class UserDashboard(
    val activeDraft: ActiveDraft? = null,
    val currentActiveWriters: Int,
    val cutoffTime: CutoffTime,
    val mostRecentLetter: Letter?,
    val mostRecentReplyLetter: ReplyLetter?,
    val promotion: List<PromotionCarousel>?,
    val isTaxIdentity: Boolean,
    val userCredits: Int
) {
    class CutoffTime(
        val currentTime: String,
        val nextCutoffTime: String
    )

    class PromotionCarousel(
        val darkModeUrl: String,
        val lightModeUrl: String,
        val discountCode: String,
        val discountedBundles: List<String>
    )

    class ActiveDraft(
        val id: String,
        val message: String,
        val photoUrl: String?,
        val timestamp: Long,
        val draftRecipient: DraftRecipient?
    )

    /**
     * Both recipient ids are nullable, while the name fields and address are always required.
     */
    class DraftRecipient(
        val recipientId: String?,
        val abContactId: String?,
        val firstName: String,
        val lastName: String,
        val fullName: String,
        val title: String?,
        val connected: Boolean?,
        val address: Address
    )
}
