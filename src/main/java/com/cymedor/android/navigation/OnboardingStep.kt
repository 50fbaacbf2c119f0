/*
 * Enumerates the onboarding steps, from INTRO through role, branch, rank, training and contacts to
 * END.
 */
package com.cymedor.android.navigation

enum class OnboardingStep {
    INTRO,
    INTRO_WITH_KIN_ASSOCIATION,
    ROLE_WIZARD,
    MILITARY_ROLE,
    BRANCH,
    RANK,
    RANK_TYPE,
    DEP_LOCATION,
    TRAINING_BASE,
    TRAINING_SHIP_DATE,
    TRAINING_ADDRESS,
    TRAINING_ADDRESS_REVIEW,
    CONTACTS_INTRO,
    CONTACTS_REVIEW,
    END
}
