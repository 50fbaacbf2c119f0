/*
 * Lists the muster screens; each screen's path prefixes its constant name with "muster_", so
 * MusterHome becomes "muster_MusterHome".
 */
package com.cymedor.android.muster.lib.navigation

import app.attribution.NamedEntity

object MusterNavigator {

    enum class Screen : NamedEntity {
        MusterHome,
        MusterMagicLink,
        SeeAllRecruits,
        RecruitProfile,
        ChecklistHome,
        ChecklistSection;

        override val path: String
            get() = "muster_$name"
    }
}
