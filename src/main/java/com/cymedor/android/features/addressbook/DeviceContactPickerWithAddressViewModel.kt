/*
 * Builds a selectable list of device contacts that have postal addresses, filters it by name as
 * the user types, and uploads the chosen entries through the repository. loadContactsWithAddresses
 * reads the contacts provider and hands the results to the converter, which makes one entry per
 * address and publishes the full list. Search strings go through queueFilterString into a shared
 * flow, which bindFilterFlow debounces and turns into filtering. The full and filtered lists hold
 * the same entry objects, so a selection made through either one is seen by
 * getSelectedAddressBookContacts and by the upload.
 */
package com.cymedor.android.features.addressbook

import android.content.ContentResolver
import android.provider.ContactsContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.address.AddressBookRepository
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.data.model.addressbook.DeviceContact
import com.cymedor.android.utils.DeviceContactsUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class DeviceContactPickerWithAddressViewModel @Inject constructor(
    private val addressBookRepository: AddressBookRepository
) : ViewModel() {

    /**
     * The flow has no replay or buffer, so strings emitted before bindFilterFlow subscribes are
     * lost.
     */
    private val queryChannel = MutableSharedFlow<String>()
    private val mAddressBookContactList = MutableLiveData<Resource<List<AddressBookContact>>>()
    private val mFilteredList = MutableLiveData<List<AddressBookContact>>()
    private val mEmptyState = MutableLiveData<Boolean>()
    private val mContactsUploadedState = MutableLiveData<Resource<Void?>>()

    private val deviceContactsUtil = DeviceContactsUtil()

    /**
     * The filtered list below is either this same object or a subset built from its elements,
     * never copies of them.
     */
    private var addressBookContacts = ArrayList<AddressBookContact>()
    private var filteredDeviceContactList = ArrayList<AddressBookContact>()

    private fun convertDeviceContactsToAddressBookContacts(deviceContacts: List<DeviceContact>) {
        if (deviceContacts.isEmpty()) {
            // An empty input publishes SUCCESS with null data and returns before the stored lists
            // are replaced.
            mAddressBookContactList.value = Resource(Resource.Status.SUCCESS, null, "")
            mEmptyState.value = true
            return
        }
        val addressBookContacts = ArrayList<AddressBookContact>()
        for (contact in deviceContacts) {
            // Numbering restarts at 1 for each contact, so a contact with id 42 and two addresses
            // yields the ids 42-1 and 42-2, one per entry.
            var count = 1
            // A contact whose addresses are null is skipped without producing any entry.
            for (address in contact.addresses ?: continue) {
                val addressBookContact = AddressBookContact(
                    null,
                    null,
                    null,
                    null,
                    contact.firstName,
                    contact.lastName,
                    contact.displayName,
                    false,
                    address,
                )
                addressBookContact.deviceContactId = contact.deviceContactId + "-" + count++
                addressBookContacts.add(addressBookContact)
            }
        }
        this.addressBookContacts = addressBookContacts
        this.filteredDeviceContactList = addressBookContacts
        // This is also true when contacts exist but none of them has an address.
        mEmptyState.value = addressBookContacts.isEmpty()
        mAddressBookContactList.value = Resource(Resource.Status.SUCCESS, addressBookContacts, "")
    }

    fun bindFilterFlow() {
        viewModelScope.launch {
            // Waits for 300 ms without a new query, drops a repeat of the previous query, and
            // mapLatest abandons unfinished work when a newer query arrives. Queries shorter than
            // two characters restore the full list, so "a" clears the filter while "al" filters.
            queryChannel.debounce(300)
                .distinctUntilChanged()
                .mapLatest { query ->
                    if (query.length >= 2) {
                        filterDeviceContactsBySearchTerm(query)
                    } else {
                        clearFilter()
                    }
                }
                .launchIn(this)
        }
    }

    fun clearFilter() {
        // Reuses the full list object instead of copying it, so selection changes made through
        // either reference stay in step.
        filteredDeviceContactList = addressBookContacts
        mFilteredList.value = filteredDeviceContactList
    }

    fun filterDeviceContactsBySearchTerm(searchTerm: String) {
        val dcl = ArrayList<AddressBookContact>()
        for (deviceContact in addressBookContacts) {
            if (deviceContact.nameContains(searchTerm)) {
                dcl.add(deviceContact)
            }
        }
        filteredDeviceContactList = dcl
        mFilteredList.value = filteredDeviceContactList
    }

    fun getAddressBookContactList() = mAddressBookContactList as LiveData<Resource<List<AddressBookContact>>>

    fun getContactsUploadedState() = mContactsUploadedState as LiveData<Resource<Void?>>

    fun getFilteredList(): LiveData<List<AddressBookContact>> = mFilteredList

    fun getEmptyState(): LiveData<Boolean> = mEmptyState

    fun getSelectedAddressBookContacts(): List<AddressBookContact> {
        val list: MutableList<AddressBookContact> = ArrayList()
        for (addressBookContact in addressBookContacts) {
            if (addressBookContact.selected) {
                list.add(addressBookContact)
            }
        }
        return list
    }

    fun loadContactsWithAddresses(resolver: ContentResolver) {
        // setValue is used throughout, so this must run on the main thread, and the provider
        // queries run on that same thread.
        mAddressBookContactList.value = Resource(Resource.Status.LOADING, null, "")
        val deviceContacts: MutableList<DeviceContact> = ArrayList()
        val cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
        if (cursor != null) {
            try {
                if (cursor.count > 0) {
                    while (cursor.moveToNext()) {
                        val id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                        val displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                        // Contacts for which no structured name comes back are left out entirely.
                        val structuredName = DeviceContactsUtil.queryStructuredName(resolver, id)
                        if (structuredName != null) {
                            val addresses = DeviceContactsUtil.queryAddresses(resolver, id)
                            // requireNonNull throws if the provider returns a null display name.
                            val deviceContact = DeviceContact(id, Objects.requireNonNull(displayName), structuredName.firstName, structuredName.lastName, null, null, addresses)
                            deviceContacts.add(deviceContact)
                        }
                    }
                }
            } finally {
                // The cursor is closed whether or not reading a row throws, and this happens
                // before the conversion runs.
                cursor.close()
            }
            convertDeviceContactsToAddressBookContacts(deviceContacts)
        } else {
            // A null cursor publishes ERROR with this message and no data.
            val error = DeviceContactsUtil.Error("Could not build contact list from Device Contacts")
            mAddressBookContactList.value = Resource(Resource.Status.ERROR, null, error.message!!)
        }
    }

    fun queueFilterString(filterString: String) {
        viewModelScope.launch {
            queryChannel.emit(filterString)
        }
    }

    fun selectAllFiltered() {
        // Only entries visible under the current filter are selected; because they are shared
        // objects, the full list sees the change too.
        for (deviceContact in filteredDeviceContactList) {
            deviceContact.selected = true
        }
        mFilteredList.value = filteredDeviceContactList
    }

    fun toggleAddressBookContactSelection(addressBookContact: AddressBookContact) {
        // The entry is looked up by deviceContactId in the full list, so a different object with
        // the same id still toggles the stored entry; an unknown id is ignored.
        val target = addressBookContacts.firstOrNull { it.deviceContactId == addressBookContact.deviceContactId } ?: return
        target.selected = !target.selected
        // Republishes the filtered list so observers redraw the changed selection.
        mFilteredList.value = filteredDeviceContactList
    }

    fun uploadSelectedContacts() {
        mContactsUploadedState.value = Resource(Resource.Status.LOADING, null, "")
        // The upload runs on the IO dispatcher, so results are delivered with postValue rather
        // than by setting value.
        viewModelScope.launch(Dispatchers.IO) {

            // The cast holds because getSelectedAddressBookContacts builds an ArrayList.
            when (val result = addressBookRepository.uploadAddressBookContacts(getSelectedAddressBookContacts() as ArrayList<AddressBookContact>)) {
                is Result.Success -> {
                    mContactsUploadedState.postValue(Resource(Resource.Status.SUCCESS, null, ""))
                }

                is Result.Failure -> {
                    mContactsUploadedState.postValue(Resource(Resource.Status.ERROR, null, result.error.message))
                }
            }
        }
    }
}
