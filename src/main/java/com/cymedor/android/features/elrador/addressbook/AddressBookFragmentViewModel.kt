/*
 * Loads the address book contacts under a 15-second timeout and reports the outcome to the
 * fragment as ContactDownloadState values on actionChannel. It also runs a debounced user search
 * whose results go out on searchContacts. Query text enters through queueSearchString into a
 * shared flow. bindSearchFlow must already be collecting that flow, or the queries are lost.
 */
package com.cymedor.android.features.elrador.addressbook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cymedor.android.common.address.AddressBookRepository
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.login.model.User
import com.cymedor.android.common.elraDor.ElraDorRepository
import com.cymedor.android.common.user.UserRepository
import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.analytics2.FirebaseEventSender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddressBookFragmentViewModel @Inject constructor(
    private val squadRepository: ElraDorRepository,
    private val addressBookRepository: AddressBookRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Unbuffered rendezvous channel, so each send suspends until the fragment receives the state.
     */
    val actionChannel = Channel<ContactDownloadState>()
    val searchContacts = Channel<List<User>>()
    /**
     * Assigned only on a successful download, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contacts: List<AddressBookContact>

    companion object {
        const val SEARCH_DEBOUNCE = 300L
    }

    fun downloadData() {
        downloadAddressBook()
    }

    private var searchJob: Job? = null

    private fun clearSearch() {
        // Cancelling first stops a running search from sending results after the empty list that
        // clears the display.
        searchJob?.cancel()
        viewModelScope.launch {
            searchContacts.send(listOf())
        }
    }

    /**
     * With no replay or buffer, emit returns at once when nothing is subscribed, so queries queued
     * before bindSearchFlow are dropped.
     */
    private val queryChannel = MutableSharedFlow<String>()

    fun queueSearchString(query: String) {
        viewModelScope.launch { queryChannel.emit(query) }
    }

    fun bindSearchFlow(eventLogger: FirebaseEventSender) {
        // Local to this call; it makes the analytics event fire once per search session, and the
        // session resets when the query is emptied.
        var searchStarted = false
        viewModelScope.launch {
            // Only a query left unchanged for 300 ms passes through, and a repeat of the previous
            // query is skipped.
            queryChannel
                .debounce(SEARCH_DEBOUNCE)
                .distinctUntilChanged()
                .onEach { query ->
                    if (query.isEmpty()) {
                        searchStarted = false
                    } else {
                        // A whitespace-only query is non-empty but blank, so it neither starts a
                        // session nor ends one.
                        if (!query.isBlank() && !searchStarted) {
                            searchStarted = true
                            eventLogger.logEvent(EventRequest(AnalyticsEvent.ContentEvent("contact_search")))
                        }
                    }

                    // For example, "ab" clears the results and "abc" starts a search.
                    if (query.length >= 3) {
                        searchForRecipients(query)
                    } else {
                        clearSearch()
                    }
                }.launchIn(this)
        }
    }

    fun downloadAddressBook() {
        viewModelScope.launch {
            // withTimeoutOrNull returns null only when the 15000 ms limit expires before the flow
            // finishes, which makes apiCallSuccess false.
            val apiCallSuccess = withTimeoutOrNull(15000L) {
                addressBookRepository.getAddressBookContactsFlow().collect {
                    when (it) {
                        is Result.Success -> {
                            contacts = it.data.toList()
                            // Pass ContactDownloadIdle on success
                            actionChannel.send(ContactDownloadState.ContactDownloadIdle)
                        }
                        is Result.Failure -> {
                            actionChannel.send(ContactDownloadState.ContactDownloadFailure(it.error.message))
                        }
                    }
                }
            } != null

            if (!apiCallSuccess) onDownloadAddressBookApiForceTimeout()
        }
    }

    /**
     * Sends the user a generic failure message and records a non-fatal exception.
     */
    private suspend fun onDownloadAddressBookApiForceTimeout() {

        actionChannel.send(ContactDownloadState.ContactDownloadFailure("We're sorry, but something went wrong. Please try again."))
        FirebaseCrashlytics.getInstance()
            .recordException(Exception("Developer force timeout - getAddressBookContactsFlow() at AddressBookFragmentViewModel"))
    }

    // ======================
    //  CR search recipients
    // ======================
    private fun searchForRecipients(query: String) {
        // Only the newest query's search stays alive, so slower earlier results cannot replace
        // newer ones.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            val result = addressBookRepository.searchUsersFlow(query, null)
            result.collect {
                when (it) {
                    is Result.Success -> {
                        searchContacts.send(it.data.toList())
                    }
                    else -> {
                        // Failures are only logged, so the last results stay on screen.
                        Timber.e("Search Failed")
                    }
                }
            }

        }
    }
}
