/*
 * Exposes address-book operations to callers by delegating to AddressBookApiService. Contacts are
 * converted with toRequest before they are sent. Some operations also come as Flow variants. The
 * contacts list and contact creation hand their plain suspend method to callApi. User search
 * builds its own single-emission channel flow, which turns thrown exceptions into Result.Failure
 * values instead of propagating them.
 */
package com.cymedor.android.common.address

import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.address.model.AddressBookContactCreateResponse
import com.cymedor.android.common.address.model.AddressFormatterResponse
import com.cymedor.android.common.address.model.Form
import com.cymedor.android.common.address.model.FormInput
import com.cymedor.android.common.address.model.toRequest
import com.cymedor.android.common.data.network.ErrorResponse
import com.cymedor.android.common.data.network.GenericResponse
import com.cymedor.android.common.data.network.NetworkException
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.extensions.callApi
import com.cymedor.android.common.extensions.removeNulls
import com.cymedor.android.common.login.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import java.util.ArrayList

class AddressBookRepository(
    private val addressBookApiService: AddressBookApiService,
) {
    suspend fun getFormForBase(baseId: String): Result<Form> = addressBookApiService.getFormForBaseApi(baseId)

    suspend fun submitFormForAddress(request: FormInput): Result<AddressFormatterResponse> =
        addressBookApiService.submitFormForAddressApi(request)

    suspend fun getRecentAddressBookContacts(): Result<List<AddressBookContact>> =
        addressBookApiService.getRecentAddressBookContactsApi()

    suspend fun getAddressBookContacts(): Result<List<AddressBookContact>> =
        addressBookApiService.getAddressBookContactsApi()

    suspend fun getAddressBookContactsFlow(): Flow<Result<List<AddressBookContact>>> =
        callApi(::getAddressBookContacts)

    /**
     * The AddressBookContact model is converted to its request form with toRequest; updateContact
     * does the same.
     */
    suspend fun saveNewContact(addressBookContacts: AddressBookContact): Result<AddressBookContactCreateResponse> =
        addressBookApiService.saveNewContactApi(addressBookContacts.toRequest())

    suspend fun saveNewContactFlow(addressBookContacts: AddressBookContact): Flow<Result<AddressBookContactCreateResponse>> =
        callApi(addressBookContacts, ::saveNewContact)

    suspend fun updateContact(addressBookContacts: AddressBookContact): Result<AddressBookContactCreateResponse> =
        addressBookApiService.updateContactApi(addressBookContacts.toRequest())

    suspend fun uploadAddressBookContacts(addressBookContacts: ArrayList<AddressBookContact>): Result<GenericResponse> =
        addressBookApiService.uploadAddressBookContactsApi(addressBookContacts)

    suspend fun searchUsers(
        query: String,
        filterByRole: String? = null,
    ): Result<List<User>> {
        // The role key is passed through removeNulls before the request. The result has to be a
        // Map<String, String> to match searchUsersApi, which sends each remaining entry as a query
        // parameter.
        val params = mapOf(
            "term" to query,
            "role" to filterByRole,
        ).removeNulls()

        return addressBookApiService.searchUsersApi(params)
    }

    suspend fun searchUsersFlow(
        query: String,
        filterByRole: String?,
    ): Flow<Result<List<User>>> =
        channelFlow {
            try {
                send(searchUsers(query, filterByRole))
            } catch (networkException: NetworkException) {
                send(Result.Failure(networkException.errorResponse))
            } catch (e: Exception) {
                // Any other exception becomes a Failure with errorCode -1. An exception without a
                // message yields the text "null", because toString is applied to the nullable
                // message.
                send(Result.Failure(ErrorResponse(message = e.message.toString(), errorCode = -1)))
            }
            close()
        }

    /**
     * The id is passed through unchanged and sent as the ab_contact_id query parameter.
     */
    suspend fun deleteAddressBookContact(addressBookContactId: String): Result<GenericResponse> =
        addressBookApiService.deleteAddressBookContactApi(addressBookContactId)
}
