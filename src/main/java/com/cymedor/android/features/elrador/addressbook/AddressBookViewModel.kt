/*
 * Keeps the address book screen's state in one AddressBookState flow, which the UI observes
 * through addressBookState. Loading and deleting call the repository inside runLoadingTask. A
 * success updates that state, and a failure is reported through the shared IViewModel UiState as a
 * message error. Adding or editing a contact starts a reload, and a refresh also sets isRefreshing
 * until the reload returns. A delete sets a one-shot contactDeleted flag, which consumeDeleted
 * returns once and then clears.
 */
package com.cymedor.android.features.elrador.addressbook

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.cymedor.android.common.address.AddressBookRepository
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.core_library.interfaces.IViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.session.SessionPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddressBookViewModel @Inject constructor(
    private val addressBookRepository: AddressBookRepository,
    private val sessionStore: SessionPreferences
) : IViewModel() {

    /**
     * The phone flag comes from the "phone_verified" preference and is false when the key is
     * missing, overriding the data class default of true.
     */
    private val _addressBookState = MutableStateFlow(
        AddressBookState(
            isPhoneVerified = sessionStore.prefs.getBoolean("phone_verified", false)
        )
    )

    val addressBookState get() = _addressBookState

    /**
     * Only selectedContact changes; contacts and the other flags are kept.
     */
    fun onContactSelected(contact: AddressBookContact) {
        _addressBookState.update { state ->
            state.copy(
                selectedContact = contact
            )
        }
    }

    /**
     * The result of the add-contact screen: on RESULT_OK the address book reloads, and a contact
     * returned under "AddressBookContact" is handed to onContactAdded.
     */
    fun handleContactResult(result: ActivityResult, onContactAdded: (AddressBookContact) -> Unit = {}) {
        // Any other result code, such as RESULT_CANCELED, leaves the state alone and skips the
        // callback.
        if (result.resultCode == Activity.RESULT_OK) {
            downloadAddressBook()
            // The callback runs only when the returned intent carries a contact under that key.
            result.data?.getParcelableExtra<AddressBookContact>("AddressBookContact")?.let(onContactAdded)
        }
    }

    /** An edited contact becomes the selected one and the address book reloads. */
    fun onContactUpdated(contact: AddressBookContact) {
        // The edited contact is selected first, so the selection does not wait on the reload.
        onContactSelected(contact)
        downloadAddressBook()
    }

    fun refreshAddressBook() {
        // downloadAddressBook clears this flag once the repository call returns, whether it
        // succeeds or fails.
        _addressBookState.update { state ->
            state.copy(
                isRefreshing = true
            )
        }
        downloadAddressBook()
    }

    fun downloadAddressBook(onAddressBookContacts: () -> Unit = {}) {
        runLoadingTask {
            val addressBookContacts = addressBookRepository.getAddressBookContacts()
            // The phone flag is read again here, so a change to the preference after construction
            // shows up on the next load.
            _addressBookState.update { state ->
                state.copy(
                    isRefreshing = false,
                    isPhoneVerified = sessionStore.prefs.getBoolean("phone_verified", false)
                )
            }
            when (addressBookContacts) {
                is Result.Success -> {
                    // The loaded contacts replace the whole list.
                    _addressBookState.update { state ->
                        state.copy(contacts = addressBookContacts.data.toList())
                    }
                    onAddressBookContacts()
                }

                is Result.Failure -> {
                    // On failure the previous contacts stay in place.
                    updateState(
                        IViewModel.UiState.ErrorState(
                            IViewModel.UiError.MessageError(addressBookContacts.error.message)
                        )
                    )
                }
            }
        }
    }

    /**
     * A compare-and-set loop returns the flag it read and writes false, retrying if another update
     * lands in between. So a true flag reaches only one caller: after a delete the first call
     * returns true and the next returns false.
     */
    fun consumeDeleted(): Boolean {
        while (true) {
            val state = _addressBookState.value
            val newState = state.copy(contactDeleted = false)
            if (_addressBookState.compareAndSet(state, newState)) {
                return state.contactDeleted
            }
        }
    }

    fun deleteContact(contact: AddressBookContact) {
        val abContactId = contact.abContactId
        // Without an id the repository is never called, and an error state is reported instead.
        if (abContactId == null) {
            updateState(IViewModel.UiState.ErrorState(IViewModel.UiError.MessageError("Cannot delete a contact with a null abContactId")))
            return
        }
        runLoadingTask {
            when (val result = addressBookRepository.deleteAddressBookContact(abContactId)) {
                is Result.Success -> {
                    // Every contact with the deleted id is removed from the local list without a
                    // reload, and the flag is raised for consumeDeleted.
                    _addressBookState.update { state ->
                        state.copy(
                            contacts = state.contacts.filterNot { it.abContactId == abContactId },
                            contactDeleted = true
                        )
                    }
                }

                is Result.Failure -> {
                    updateState(
                        IViewModel.UiState.ErrorState(
                            IViewModel.UiError.MessageError(result.error.message)
                        )
                    )
                }
            }
        }
    }

    data class AddressBookState(
        val contacts: List<AddressBookContact> = emptyList(),
        val selectedContact: AddressBookContact? = null,
        val contactDeleted: Boolean = false,
        val isRefreshing: Boolean = false,
        val isPhoneVerified: Boolean = true
    )
}
