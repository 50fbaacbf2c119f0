/*
 * Wraps WalletApi calls and turns each Result into a plain value. Success yields the data, and
 * failure yields null or an empty list, so callers never see the error itself. Only the suggested
 * contacts and purchase calls report failures to Crashlytics.
 */
package app.wallet.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.feature_wallet.repository.model.AddressBookContact
import com.cymedor.android.feature_wallet.repository.model.Contacts
import com.cymedor.android.feature_wallet.repository.model.NewContactRequest
import com.cymedor.android.feature_wallet.repository.model.NewContactResponse
import com.cymedor.android.feature_wallet.repository.model.OrderRequest
import com.cymedor.android.feature_wallet.repository.model.OrderResponse

class WalletRepositoryV2(
    private val api: WalletApi
) {
    /**
     * Returns the values of the options response, or null on failure with nothing logged.
     */
    suspend fun fetchWalletOptions() =
        when(val result = api.fetchWalletOptions()) {
            is Result.Failure -> null
            is Result.Success -> result.data.values
        }

    suspend fun fetchSuggestedContacts(): List<Contacts>? {
        return when (val result = api.fetchSuggestedContacts()) {
            is Result.Failure -> {
                // Only the error message is wrapped in a new Throwable, so the recorded stack
                // trace points here, not at the original failure.
                FirebaseCrashlytics.getInstance().recordException(Throwable(result.error.message))
                null
            }
            is Result.Success -> result.data.contacts
        }
    }

    /**
     * Failure returns an empty list, which callers cannot tell apart from a user with no contacts.
     */
    suspend fun fetchMyContacts(): List<AddressBookContact> {
        return when (val result = api.fetchMyContacts()) {
            is Result.Failure -> listOf()
            is Result.Success -> result.data
        }
    }

    /**
     * Null means the upload failed; no error is recorded.
     */
    suspend fun uploadNewContact(newContactRequest: NewContactRequest): NewContactResponse? {
        return when (val result = api.uploadNewContact(newContactRequest)) {
            is Result.Failure -> null
            is Result.Success -> result.data
        }
    }

    /**
     * Null means the purchase failed; the error message is recorded the same way as for suggested
     * contacts.
     */
    suspend fun makeOrder(orderRequest: OrderRequest): OrderResponse? {
        return when (val result = api.makeOrder(orderRequest)) {
            is Result.Failure -> {
                FirebaseCrashlytics.getInstance().recordException(Throwable(result.error.message))
                null
            }
            is Result.Success -> result.data
        }
    }
}
