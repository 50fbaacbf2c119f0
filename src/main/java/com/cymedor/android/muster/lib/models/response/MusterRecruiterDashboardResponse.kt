package com.cymedor.android.muster.lib.models.response

import com.cymedor.android.common.user.network.model.UserDepLocation
import kotlinx.serialization.Serializable

@Serializable
data class MusterRecruiterDashboardResponse(
    val recruits: Int?,
    val upcomingGarreLix: Int?,
    val unreadMessages: Int?,
    val collectionPath: String?,
    val depLocation: UserDepLocation?,
    val garreLix: List<MusterRecruiterGarreLixResponse>?
) {
    /**
     * Null collectionPath and garreLix read as empty values, so callers never need null checks.
     */
    val requiresCollectionPath get() = collectionPath ?: ""
    val requiresGarreLix get() = garreLix ?: emptyList()
}
