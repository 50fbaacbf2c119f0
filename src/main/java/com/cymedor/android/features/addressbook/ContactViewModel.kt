/*
 * Holds one address book contact for a screen and deletes it through the repository. Every derived
 * property and check reads addressBookContact on each access, so it must be assigned before any of
 * them or deleteContact is used. Delete progress is published as LOADING, then SUCCESS or ERROR
 * Resource values on deletedContactState.
 */
package com.cymedor.android.features.addressbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cymedor.android.common.address.AddressBookRepository
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.core_library.model.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.payment.ui.ErrorMessages

class ContactViewModel constructor(
    private val addressBookRepository: AddressBookRepository
) : ViewModel() {

    val name: String
        get() = addressBookContact.fullName
    val initials: String
        get() = addressBookContact.initials
    val addressLine1: String?
        get() = addressBookContact.address?.line1
    val addressLine2: String?
        get() = addressBookContact.address?.line2
    val city: String?
        get() = addressBookContact.address?.city
    val state: String?
        get() = addressBookContact.address?.state
    val zipCode: String?
        get() = addressBookContact.address?.zipcode
    /**
     * True only when the address and its second line both exist and the line has at least one
     * character; a null address or null line gives false.
     */
    val shouldDisplayAddressLine2
        get() = addressBookContact.address?.line2?.isNotEmpty() ?: false
    val hasValidAddress
        get() = addressBookContact.hasValidAddress
    /**
     * Assigned by the caller; reading any property above before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addressBookContact: AddressBookContact
    private val mDeletedContactState = MutableLiveData<Resource<Void>>()
    val deletedContactState: LiveData<Resource<Void>>
        get() = mDeletedContactState

    fun isAddressPopulated() = addressBookContact.address?.isPopulated() ?: false
    /**
     * A contact flagged connected but with a null recipientId counts as not connected.
     */
    fun isContactConnected() = addressBookContact.connected && addressBookContact.recipientId != null

    fun isEditable() = addressBookContact.isEditable()

    fun deleteContact() {
        // With no abContactId there is nothing to delete, so ERROR is set at once and no request
        // starts.
        val addressBookContactId = addressBookContact.abContactId ?: run {
            mDeletedContactState.value = Resource(Resource.Status.ERROR, null, "Contact not editable.")
            return
        }
        mDeletedContactState.value = Resource(Resource.Status.LOADING, null, "")
        // The request runs on the IO dispatcher, so results go through postValue, since
        // LiveData.value may only be set on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = addressBookRepository.deleteAddressBookContact(addressBookContactId)) {
                is Result.Success -> mDeletedContactState.postValue(Resource(Resource.Status.SUCCESS, null, ""))
                is Result.Failure -> mDeletedContactState.postValue(Resource(Resource.Status.ERROR, null, ErrorMessages.failureMessage(result)))
            }
        }
    }
}
