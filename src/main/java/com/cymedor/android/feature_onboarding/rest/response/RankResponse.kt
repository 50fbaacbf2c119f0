/*
 * Serializable rank entry that holds a title and a branch id, and resolves the branch from that id
 * each time it is read.
 */
package com.cymedor.android.feature_onboarding.rest.response

import androidx.annotation.Keep
import com.cymedor.android.common.login.model.MilitaryBranch
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RankResponse(
    val branchId: String,
    val title: String
) {
    val branch: MilitaryBranch
        get() = MilitaryBranch.from(branchId)
}
