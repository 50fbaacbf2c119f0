/*
 * Holds the gift-card recipient the user picks (a previous recipient, an address-book contact, or
 * a newly entered contact uploaded to the wallet repository) and stores the choice as JSON in
 * ContactPreferences. Each save writes its own key and clears the other two to empty strings, so
 * the latest choice replaces earlier ones. Callers set addressBookContact or previousContact
 * before calling the matching save. Results reach the UI through a one-shot state event.
 */
package com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.viewmodel

import app.letter.prefs.ContactPreferences
import app.wallet.repository.WalletRepositoryV2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import media.SingleLiveEvent
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.feature_wallet.repository.model.AddressBookContact
import com.cymedor.android.feature_wallet.repository.model.Contacts
import com.cymedor.android.feature_wallet.repository.model.NewContactAddress
import com.cymedor.android.feature_wallet.repository.model.NewContactRequest
import com.cymedor.android.feature_wallet.repository.model.NewContactResponse
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@HiltViewModel
class GiftCardRecipientViewModel @Inject constructor(
  private val walletRepository: WalletRepositoryV2,
  private val walletStore: ContactPreferences
) : IViewModel() {
  var addressBookContact: AddressBookContact? = null
  var previousContact: Contacts? = null

  val giftCardRecipientState = SingleLiveEvent<GiftCardRecipientState>()

  /**
   * Checks only the field for the chosen source: true checks previousContact, false checks
   * addressBookContact.
   */
  fun atLeastOneInitialized(previousSelected: Boolean): Boolean {
    return if (previousSelected) {
      previousContact !=  null
    } else {
      addressBookContact != null
    }
  }

  fun fetchSuggestedContacts() {
    runLoadingTask {
      // A null result becomes an unknown error, while an empty list still counts as success here.
      walletRepository.fetchSuggestedContacts()?.let {
        updateState(GiftCardRecipientState.SuggestedContactSuccess(it))
      } ?: updateState(UiState.ErrorState(UiError.UnknownError.UNKNOWN_ERROR))
    }
  }

  fun saveAddressBookContact() {
    walletStore.abContact =
      Json.encodeToString(AddressBookContact.serializer().nullable, addressBookContact)
    walletStore.newContact = ""
    walletStore.previousRecipient = ""

    // A null response marks a local save that has no server reply.
    updateState(GiftCardRecipientState.ContactSuccessfullySaved(null))
  }

  fun savePreviousRecipient() {
    walletStore.previousRecipient =
      Json.encodeToString(Contacts.serializer().nullable, previousContact)

    walletStore.newContact = ""
    walletStore.abContact = ""

    updateState(GiftCardRecipientState.ContactSuccessfullySaved(null))
  }

  fun uploadNewContact(
    firstName: String,
    lastName: String,
    addressLine1: String,
    addressLine2: String,
    city: String,
    state: String,
    zipcode: String
  ) {
    runLoadingTask {
      val contactName = "$firstName $lastName"

      val recipientName = "$firstName $lastName"
      // Dashes are stripped, so "12345-6789" is sent as "123456789".
      val replace = zipcode.replace("-", "")

      val newContactAddress =
        NewContactAddress(recipientName, addressLine1, addressLine2, city, state, replace, "USA")
      val newContactRequest =
        NewContactRequest(firstName, lastName, contactName, newContactAddress)
      walletRepository.uploadNewContact(
        newContactRequest
      )?.let {
        // Success needs a non-null abContactId. A null response or a missing id falls through to
        // the unknown error below.
        if (it.abContactId != null) {
          updateState(GiftCardRecipientState.ContactSuccessfullySaved(it))

          // Store the request together with the returned contact id
          newContactRequest.id = it.abContactId

          saveNewContact(newContactRequest)
          // Returns from the whole task, so the error post at the end is skipped.
          return@runLoadingTask
        }
      }

      updateState(UiState.ErrorState(UiError.UnknownError.UNKNOWN_ERROR))
    }
  }

  /**
   * Keeps the uploaded request, which now carries the server id, as the stored recipient.
   */
  private fun saveNewContact(newContactRequest: NewContactRequest) {
    walletStore.newContact =
      Json.encodeToString(NewContactRequest.serializer(), newContactRequest)
    walletStore.abContact = ""
    walletStore.previousRecipient = ""
  }

  private fun updateState(newValue: GiftCardRecipientState) {
    giftCardRecipientState.postValue(newValue)
  }

  sealed class GiftCardRecipientState {
    data class SuggestedContactSuccess(val values: List<Contacts>) :
      GiftCardRecipientState()

    data class ContactSuccessfullySaved(val response: NewContactResponse?) : GiftCardRecipientState()
  }
}
