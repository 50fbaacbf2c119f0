/*
 * Enum with separate wire and display names; lookups by position or by display name fall back to
 * NA on a miss.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Gender(val simpleName: String) {
    /**
     * NA serializes as an empty string but displays as Not Specified.
     */
    @SerialName("")
    NA("Not Specified"),
    @SerialName("Male")
    MALE("Male"),
    @SerialName("Female")
    FEMALE("Female");

    companion object {
        /**
         * Display names in ordinal order, so index 2 maps back through valueOf to FEMALE.
         */
        fun simpleNames() = arrayOf(
            NA.simpleName,
            MALE.simpleName,
            FEMALE.simpleName
        )

        fun valueOf(position: Int): Gender {
            return values()
                .find { it.ordinal == position }
                ?: NA
        }

        fun valueOfSimpleName(simpleName: String): Gender {
            return values()
                .find { it.simpleName == simpleName }
                ?: NA
        }
    }

    val isEmpty get() = this == NA
}
