package app.wallet

import com.cymedor.android.common.wallet.network.model.RecipientBranchAvailability

/**
 * Result of fetching recipient branch availability: success holds the availability and failure
 * holds a message, and a when over both can be exhaustive.
 */
sealed class BranchAvailabilityFetchResult() {
    data class BranchAvailabilityFetchSuccess(val recipientBranchAvailability: RecipientBranchAvailability): BranchAvailabilityFetchResult()
    data class BranchAvailabilityFetchFailure(val msg: String): BranchAvailabilityFetchResult()
}
