/*
 * Loads the device's contacts from the Android contacts provider into memory and exposes the load
 * status, a search-filtered view and the selection state to the UI through LiveData.
 * buildDeviceContactList fills both the full list and the filtered list. Search strings pass
 * through queryChannel, but they are only processed once bindFilterFlow has started collecting it.
 * Selection is kept as the mutable selected flag on shared DeviceContact instances, so a change
 * made through one list shows up in the other.
 */
package com.cymedor.android.features.contactPicker

import android.content.ContentResolver
import android.provider.ContactsContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.data.model.addressbook.DeviceContact
import com.cymedor.android.utils.DeviceContactsUtil
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.util.ArrayList

@HiltViewModel
class ContactPickerViewModel @Inject constructor() : ViewModel() {

    /**
     * Has no replay buffer, so a query emitted before bindFilterFlow starts collecting is lost.
     */
    private val queryChannel = MutableSharedFlow<String>()
    private val _deviceContactsList = MutableLiveData<Resource<List<DeviceContact>>>()
    val deviceContactList: LiveData<Resource<List<DeviceContact>>>
        get() = _deviceContactsList

    private val _filteredList = MutableLiveData<List<DeviceContact>>()
    val filteredList: LiveData<List<DeviceContact>>
        get() = _filteredList

    private val _hasList = MutableLiveData<Boolean>()
    val emptyState: LiveData<Boolean> get() = _hasList

    private var deviceContacts: List<DeviceContact> = ArrayList()
    /**
     * Holds the same DeviceContact instances as deviceContacts, or a subset of them, so changes to
     * selected flags are shared between the two lists.
     */
    private var filteredDeviceContactList: List<DeviceContact> = ArrayList()

    fun buildDeviceContactList(contentResolver: ContentResolver)  {
        // Uses setValue, so this method must run on the main thread, and every provider query
        // below runs there too.
        _deviceContactsList.value = Resource(Resource.Status.LOADING,null,"")
        val contacts = ArrayList<DeviceContact>()
        val deviceContactsUtil = DeviceContactsUtil()

        // One query for all contacts, then two more queries here per contact plus the two
        // DeviceContactsUtil lookups.
        val cursor = contentResolver.query (ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
        cursor?.let {
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                    val displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                    // A contact with no structured name is skipped entirely and never appears in
                    // either list.
                    val structuredName = DeviceContactsUtil.queryStructuredName(contentResolver, contactId) ?: continue
                    val emails = arrayListOf<String>()
                    // get emails
                    val emailResponse = contentResolver.query(
                        ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID + "=?",
                        arrayOf(contactId), null
                    )

                    if (emailResponse != null) {
                        if (emailResponse.count > 0) {
                            while (emailResponse.moveToNext()) {
                                val emailId = emailResponse.getString(emailResponse.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
                                // Every email row is appended, so duplicate addresses stay in the
                                // list.
                                emails += emailId
                            }
                        }
                        emailResponse.close()
                    }

                    // get phones
                    val phones = arrayListOf<String>()
                    val phoneResponse = contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                        arrayOf(contactId),
                        null
                    )
                    if (phoneResponse != null) {
                        if (phoneResponse.count > 0) {
                            while (phoneResponse.moveToNext()) {
                                val phoneID = phoneResponse.getString(phoneResponse.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                phones += phoneID
                            }
                        }
                        phoneResponse.close()
                    }
                    val groups = DeviceContactsUtil.queryAddresses(contentResolver, contactId)
                    // The groups field receives the result of queryAddresses.
                    contacts += DeviceContact(contactId,displayName!!,structuredName.firstName,structuredName.lastName,emails,phones,groups)
                }
            }
            // Replacing both lists discards any active filter.
            deviceContacts = contacts
            filteredDeviceContactList = contacts

            // Reports SUCCESS even when no contacts were found; emptyState covers that case.
            _deviceContactsList.value = Resource(Resource.Status.SUCCESS,contacts,"")


            cursor.close()
        }
            ?: run {
            // A null cursor leaves the previous deviceContacts untouched.
            _deviceContactsList.value = Resource(Resource.Status.ERROR, null ,"Could not build contact list from Device Contacts")
        }
        // Is true both for a zero-contact result and for the error path, since contacts is empty
        // in both.
        _hasList.value = contacts.isEmpty()
    }

    private fun clearFilter() {
        filteredDeviceContactList = deviceContacts
        _filteredList.value = filteredDeviceContactList
    }

    /**
     * Matches a case-insensitive substring of displayName only; for example, "ann" matches
     * "Joanna".
     */
    private fun filterDeviceContactsBySearchTerm(query: String) {
        val filteredResults = mutableListOf<DeviceContact>()
        deviceContacts.forEach { contact ->
           if(contact.displayName.contains(query, ignoreCase = true)) {
               filteredResults += contact
           }
        }
        filteredDeviceContactList = filteredResults
        _filteredList.value = filteredDeviceContactList
    }

    fun toggleDeviceContactSelection(contact: DeviceContact) {
        // Matches by id in the full list, so the argument may be a different instance. An unknown
        // id is ignored.
        val selectedContact = deviceContacts.find { it.deviceContactId == contact.deviceContactId } ?: return
        selectedContact.selected = !selectedContact.selected
        // Re-posts the same list so that observers redraw the changed selection.
        _filteredList.value = filteredDeviceContactList
    }

    fun selectAllFiltered() {
        // Only contacts visible under the current filter are changed; hidden ones keep their
        // state.
        filteredDeviceContactList.forEach { contact ->
            contact.selected = true
        }
        _filteredList.value = filteredDeviceContactList
    }

    fun unselectAllFiltered() {
        filteredDeviceContactList.forEach { contact ->
            contact.selected = false
        }
        _filteredList.value = filteredDeviceContactList
    }

    val selectedDeviceContacts: List<DeviceContact>
        get() {
            val selectedContacts = mutableListOf<DeviceContact>()
            // Scans the full list, so selections hidden by the filter still count.
            deviceContacts.forEach { contact ->
                if (contact.selected) {
                    selectedContacts += contact
                }
            }
            return selectedContacts
        }

    val numberOfSelectedDeviceContacts: Int
        get() = deviceContacts.count { it.selected }

    fun queueFilterString(query: String) {
        viewModelScope.launch {
            // Suspends while the collector is still handling an earlier query.
            queryChannel.emit(query)
        }
    }

    fun bindFilterFlow() {
        // Each call starts another collector, so every query would then be handled once per call.
        // Typing "jo" then "joh" within 300 ms filters only by "joh", and a repeated identical
        // query is skipped.
        viewModelScope.launch {
            queryChannel
                .debounce(300)
                .distinctUntilChanged()
                .onEach { query ->
                    // search terms shorter than two characters reset the filter
                    if (query.length >= 2) {
                        filterDeviceContactsBySearchTerm(query)
                    } else {
                        clearFilter()
                    }
                }
                .launchIn(this)
        }
    }

    /**
     * An empty filtered list returns false; otherwise the result is true only when no filtered
     * contact is unselected.
     */
    val isAllFilteredSelected get() = if (filteredDeviceContactList.isEmpty()) {
            false
        } else {
            val unselectedDeviceContact = filteredDeviceContactList.find { !it.selected }
            unselectedDeviceContact == null
        }
}
