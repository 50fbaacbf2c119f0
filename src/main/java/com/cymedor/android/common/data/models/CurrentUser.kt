/*
 * Holds a user's name, avatar, role, branch and dep location as a serializable value. newBuilder
 * copies every field into a Builder, the with setters change chosen fields in a chain, and build
 * returns a new CurrentUser.
 */
package com.cymedor.android.common.data.models

import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.common.login.model.UserRole
import com.cymedor.android.common.user.network.model.UserDepLocation
import kotlinx.serialization.Serializable

@Serializable
data class CurrentUser(
    val firstName: String,
    val lastName: String,
    val avatarUrl: String?,
    var role: UserRole?,
    var branch: MilitaryBranch?,
    var userDepLocation: UserDepLocation?
) {
    /**
     * Joined with one space, so an empty last name leaves a trailing space, e.g. "Ann" and "" give
     * "Ann ".
     */
    val fullName: String
        get() = "$firstName $lastName"

    /**
     * Checks only userDepLocation, not role or branch.
     */
    fun isDepper(): Boolean {
        return userDepLocation != null
    }

    /**
     * The builder holds copies of the field references, so setters never alter this instance.
     */
    fun newBuilder() = Builder(firstName, lastName, avatarUrl, role, branch, userDepLocation)

    @Serializable
    data class Builder(
        var firstName: String,
        var lastName: String,
        var avatarUrl: String?,
        var role: UserRole?,
        var branch: MilitaryBranch?,
        var userDepLocation: UserDepLocation?
    ) {
        // Each setter returns the same builder; nullable setters accept null to clear a field.
        fun withFirstName(firstName: String) = apply { this.firstName = firstName }
        fun withLastName(lastName: String) = apply { this.lastName = lastName }
        fun withAvatarUrl(avatarUrl: String?) = apply { this.avatarUrl = avatarUrl }
        fun withRole(role: UserRole?) = apply { this.role = role }
        fun withBranch(branch: MilitaryBranch?) = apply { this.branch = branch }
        fun withUserDepLocation(userDepLocation: UserDepLocation?) = apply { this.userDepLocation = userDepLocation }

        // Makes a fresh instance per call, so one builder can yield several independent users.
        fun build() = CurrentUser(
            firstName,
            lastName,
            avatarUrl,
            role,
            branch,
            userDepLocation
        )
    }
}
