/*
 * Lists military branch codes and maps them to display names and feature flags, and from() parses
 * a raw code back into a constant.
 */
package com.cymedor.android.common.login.model

import kotlinx.serialization.Serializable

@Serializable
enum class MilitaryBranch {
    UNKNOWN, MARINES, ARMY, NAVY, ARMY_GUARD, ARMY_RESERVE, AIRFORCE_RESERVE, NAVY_RESERVE,
    MARINES_RESERVE, COASTGUARD_RESERVE, AIRFORCE, COASTGUARD, SPACEFORCE, AIRFORCE_GUARD,
    AIR_FORCE, COAST_GUARD, SPACE_FORCE, AIR_GUARD;

    companion object {
        /**
         * Matches the exact, case-sensitive constant name, so a null or unmatched string gives
         * UNKNOWN; for example, "army" returns UNKNOWN.
         */
        fun from(string: String?): MilitaryBranch {
            return string?.let { from ->
                values().find { it.name == from }
            } ?: UNKNOWN
        }
    }

    /**
     * Reserve variants share their main branch's name, and any constant not listed, including
     * UNKNOWN, returns an empty string.
     */
    fun getDisplayName(): String {
        return when (this) {
            MARINES, MARINES_RESERVE -> "Marine Corps"
            ARMY, ARMY_RESERVE -> "Army"
            ARMY_GUARD -> "National Guard"
            NAVY, NAVY_RESERVE -> "Navy"
            AIRFORCE, AIRFORCE_RESERVE -> "Air Force"
            AIRFORCE_GUARD -> "Air National Guard"
            COASTGUARD, COASTGUARD_RESERVE -> "Coast Guard"
            SPACEFORCE -> "Space Force"
            else -> ""
        }
    }

    fun isMilitary(): Boolean {
        return this != UNKNOWN
    }

    /**
     * True only for the eight constants listed; every other constant, such as AIRFORCE or
     * COASTGUARD, returns false.
     */
    fun isDepEnabled(): Boolean =
        when (this) {
            MARINES, MARINES_RESERVE, ARMY, ARMY_RESERVE, ARMY_GUARD, NAVY, NAVY_RESERVE, AIRFORCE_GUARD -> true
            else -> false
        }
}
