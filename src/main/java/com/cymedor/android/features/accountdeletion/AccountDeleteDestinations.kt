package com.cymedor.android.features.accountdeletion

import kotlinx.serialization.Serializable

/**
 * Sealed class representing the different destinations for the account deletion flow.
 * Each destination corresponds to a screen in the account deletion process.
 */
@Serializable
sealed class AccountDeleteDestinations {
    /**
     * The initial screen of the account deletion flow
     */
    @Serializable
    data object AccountDeleteStartScreen : AccountDeleteDestinations()

    /**
     * Confirmation screen of the account deletion flow
     */
    @Serializable
    data object AccountDeleteConfirmationScreen : AccountDeleteDestinations()
}
