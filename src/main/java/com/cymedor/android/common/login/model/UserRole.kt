/*
 * Serializable set of user roles, each mapped to a display label, with kin, military and trainee
 * checks derived from the constant.
 */
package com.cymedor.android.common.login.model

import kotlinx.serialization.Serializable

@Serializable
enum class UserRole {

    UNSET,
    SUPPORTER,
    MILITARY,
    TRAINEE,
    RECRUITER,
    ACTIVE_DUTY,
    VETERAN,
    RESERVE,
    GUARD,
    TRAINEE_GUARD,
    TRAINEE_RESERVE;

    val displayName get() = when (this) {
        UNSET -> "Not Set"
        SUPPORTER -> "Family/Friend"
        MILITARY -> "Military"
        // All three trainee roles share one label, so displayName alone cannot tell them apart.
        TRAINEE, TRAINEE_GUARD, TRAINEE_RESERVE -> "Joining the Military"
        RECRUITER -> "Recruiter"
        ACTIVE_DUTY -> "Active Duty"
        VETERAN -> "Veteran"
        RESERVE -> "Reserve"
        GUARD -> "Guard"
    }

    /**
     * UNSET counts as kin, so isMilitary holds for the other nine roles, trainees included.
     */
    val isKin get() = this == UNSET || this == SUPPORTER

    val isMilitary get() = !isKin

    val isTrainee get() = this == TRAINEE || this == TRAINEE_GUARD || this == TRAINEE_RESERVE
}
