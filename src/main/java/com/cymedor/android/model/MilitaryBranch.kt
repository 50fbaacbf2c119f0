/*
 * Lists service branches, including guard and reserve components, and derives a display label and
 * a DEP flag for each; every value except UNKNOWN counts as military. @Keep stops code shrinking
 * from removing or renaming it.
 */
package com.cymedor.android.model

import androidx.annotation.Keep

@Keep
enum class MilitaryBranch {
    UNKNOWN,
    MARINES,
    ARMY,
    NAVY,
    AIRFORCE,
    COASTGUARD,
    SPACEFORCE,
    ARMY_GUARD,
    AIRFORCE_GUARD,
    ARMY_RESERVE,
    AIRFORCE_RESERVE,
    NAVY_RESERVE,
    MARINES_RESERVE,
    COASTGUARD_RESERVE;

    /**
     * Reserve values share their parent's label, so NAVY_RESERVE shows Navy and AIRFORCE_RESERVE
     * shows Air Force; UNKNOWN gives an empty string.
     */
    val displayName: String
        get() = when (this) {
            NAVY, NAVY_RESERVE -> "Navy"
            MARINES, MARINES_RESERVE -> "Marine Corps"
            ARMY, ARMY_RESERVE -> "Army"
            ARMY_GUARD -> "National Guard"
            AIRFORCE -> "Air Force"
            SPACEFORCE -> "Space Force"
            AIRFORCE_GUARD -> "Air National Guard"
            AIRFORCE_RESERVE -> "Air Force"
            COASTGUARD, COASTGUARD_RESERVE -> "Coast Guard"
            else -> ""
        }

    /**
     * AIRFORCE, AIRFORCE_RESERVE, SPACEFORCE, both Coast Guard values and UNKNOWN are false.
     */
    val isDepEnabled: Boolean
        get() = when (this) {
            NAVY, NAVY_RESERVE,
            MARINES, MARINES_RESERVE,
            ARMY, ARMY_RESERVE, ARMY_GUARD,
            AIRFORCE_GUARD -> true
            else -> false
        }

    val isMilitary: Boolean
        get() = this != UNKNOWN
}
