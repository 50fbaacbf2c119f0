/*
 * Backs a letter-history bottom sheet by loading example addresses for a recipient into observable
 * state, saving a letter whose recipient gets a new address, and logging the current user in to
 * Intercom with a fetched user hash. The save and Intercom results reach the UI only as one-off
 * Event values on a single channel, not as state.
 */
package com.cymedor.android.features.letter.history.viewmodels

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.letter.LetterRepository
import com.cymedor.android.common.letter.model.ExampleMilitaryAddresses
import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.common.letter.model.LetterUser
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.data.api.RestService
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LetterHistoryBottomSheetViewModel @Inject constructor(
    private val letterRepository: LetterRepository,
    private val restService: RestService
) : ViewModel() {
    /**
     * Channel() with no capacity is a rendezvous channel, so each send suspends inside its
     * launched coroutine until a collector takes the event, and nothing is replayed.
     */
    private val eventChannel = Channel<Event>()
    /**
     * receiveAsFlow gives each event to just one collector, so two collectors would split the
     * events between them.
     */
    val eventChannelFlow = eventChannel.receiveAsFlow()

    // Example addresses fetched from the repository
    private val _exampleAddresses = MutableStateFlow<ExampleMilitaryAddresses?>(null)
    /**
     * Stays null until the first successful fetch, and a later failed fetch keeps the earlier
     * value.
     */
    val exampleAddresses = _exampleAddresses.asStateFlow()

    /**
     * Method to fetch example addresses given a recipientId.
     *
     * @param recipientId The id of the recipient
     */
    fun fetchExampleAddresses(recipientId: String?) {
        // A null recipientId does nothing, with no event sent and the current addresses left
        // unchanged.
        recipientId?.let {
            viewModelScope.launch {
                val addressesResponse = letterRepository.getExampleAddresses(recipientId)

                // Any non-success status is dropped without sending an event.
                if (addressesResponse is NetRequestStatus.Success) {
                    _exampleAddresses.value = addressesResponse.value
                }
            }
        }
    }

    /**
     * Get the intercom hash and log the current user in to Intercom.
     */
    fun getIntercomHash() {
        viewModelScope.launch {
            val intercomHashResponse = restService.getIntercomHash()

            // A non-success result sends a failure event.
            if (intercomHashResponse is Result.Success) {
                // With no current user the id becomes empty, which fails the blank check below and
                // sends the failure event.
                val userId = CurrentUser.getCurrent()?.id.orEmpty()
                val intercomHash = intercomHashResponse.data.intercomHash

                if (userId.isNotBlank() && intercomHash.isNotBlank()) {
                    // The user hash is set on the client before loginIdentifiedUser is called with
                    // the registration.
                    Intercom.client().setUserHash(intercomHash)
                    val intercom = Intercom.client()
                    val registration = Registration.create().withUserId(userId)
                    intercom.loginIdentifiedUser(registration)

                    eventChannel.send(Event.IntercomLoginSuccessEvent)
                } else {
                    eventChannel.send(Event.IntercomFailureEvent("Could connect with intercom"))
                }
            } else {
                eventChannel.send(Event.IntercomFailureEvent("Could connect with intercom"))
            }
        }
    }

    /**
     * Update the address for a letter.
     *
     * @param letter the letter to update the address
     * @param address the new address
     */
    fun updateLetterAddress(letter: Letter?, address: Address) {

        // A null letter makes the whole copy null. A letter with a null recipient keeps that null
        // recipient, so the address is not applied, yet the save still goes ahead.
        val newLetter = letter?.copy(
            recipient = letter.recipient?.copy(address = address)
        )

        if (newLetter == null) {
            // The send is launched because channel sends suspend, and the return keeps the save
            // from running.
            viewModelScope.launch {
                eventChannel.send(Event.ErrorEvent())
            }
            return
        }

        viewModelScope.launch {
            // The completion event is sent only when putLetter succeeded; otherwise an error event.
            val saveResponse = letterRepository.putLetter(newLetter.id, newLetter)
            eventChannel.send(if (saveResponse is NetRequestStatus.Success) Event.SaveLetterCompleteEvent else Event.ErrorEvent())
        }
    }

    /**
     * Each subclass overrides toString with a short label, and the two message-carrying types
     * include their message.
     */
    sealed class Event {
        data object SaveLetterCompleteEvent : Event() {
            override fun toString(): String {
                return "SaveLetterComplete"
            }
        }

        /**
         * Both ErrorEvent sends in this class use this default message.
         */
        data class ErrorEvent(val message: String = "Could not save the address. Please try again later") : Event() {
            override fun toString(): String {
                return "Error(str=$message)"
            }
        }

        data object IntercomLoginSuccessEvent : Event() {
            override fun toString(): String {
                return "IntercomLoginSuccessful"
            }
        }

        /**
         * Both failure sends pass the same message, so the UI cannot tell a failed hash request
         * from a blank user id or hash.
         */
        data class IntercomFailureEvent(val message: String) : Event() {
            override fun toString(): String {
                return "IntercomFailure(msg=$message)"
            }
        }
    }
}
