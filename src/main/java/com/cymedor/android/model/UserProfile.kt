/*
 * Pairs a User with credit and letter counts. Initials join the first characters of the first and
 * last names, skipping any name that is empty.
 */
package com.cymedor.android.model

data class UserProfile(
    val user: User,
    val creditCount: Int,
    val letterCount: Int,
) {
    val initials: String
        get() = "${user.firstName.firstOrNull() ?: ""}${user.lastName.firstOrNull() ?: ""}"

    override fun toString(): String {
        return "UserProfile{user=" + user + ", creditCount=" + creditCount + ", letterCount=" + letterCount + "}"
    }
}
