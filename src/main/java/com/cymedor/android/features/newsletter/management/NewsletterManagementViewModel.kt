/*
 * Backs a newsletter subscription management screen. It loads the user's subscriptions, sorts them
 * by status into active, paused and history lists, and exposes them together with the address-book
 * contacts through StateFlows. fetchSubscriptions replaces the state with Loading and then a
 * result, while refresh and the reload after an action keep the shown lists and overwrite them
 * only on success. Stop, pause, resume and address changes all go through performAction, which
 * marks the id as mutating, publishes a one-shot action result, logs an analytics event on success
 * and then reloads. Every repository call runs on the injected IO dispatcher.
 */
package com.cymedor.android.features.newsletter.management

import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.analytics2.FirebaseEventSender
import app.analytics.NewsletterSubscribeLambda
import androidx.annotation.StringRes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.address.AddressBookRepository
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.di.IoDispatcher
import com.cymedor.android.common.user.UserRepository
import com.cymedor.android.common.user.network.model.Subscription
import com.cymedor.android.common.user.network.model.SubscriptionAddress
import com.cymedor.android.common.user.network.model.SubscriptionResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Locale

@HiltViewModel
class NewsletterManagementViewModel @Inject constructor(
    private val repository: UserRepository,
    private val addressBookRepository: AddressBookRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val eventLogger: FirebaseEventSender,
) : ViewModel() {

    /**
     * Loading is both the initial value and what fetchSubscriptions shows; refresh and refetch go
     * straight from one Loaded to the next without passing through it.
     */
    sealed class UiState {
        data object Loading : UiState()
        data class Loaded(
            val active: List<Subscription>,
            val paused: List<Subscription>,
            val history: List<Subscription>,
            val cymedorPlusStatus: Boolean,
        ) : UiState()
        data object Error : UiState()
    }

    /**
     * Messages are string resource ids supplied by the caller, so the view model chooses no text
     * itself.
     */
    sealed class ActionResult {
        data class Success(@StringRes val message: Int) : ActionResult()
        data class Error(@StringRes val message: Int) : ActionResult()
    }

    companion object {
        /**
         * Compared case-sensitively against the recipient type in addressBookContactId.
         */
        const val RECIPIENT_TYPE_ADDRESS_BOOK_CONTACT = "address_book_contact"

        /** Buckets a fetched [SubscriptionResponse] into the three display lists. */
        fun toLoadedState(response: SubscriptionResponse): UiState.Loaded {
            // Status matching ignores case through Locale.ROOT, and any status other than the
            // three listed lands in history. For example, statuses "active", "Paused_By_User" and
            // "CANCELLED" give one subscription in each list, and each list keeps the response's
            // order.
            val grouped = response.subscriptions.groupBy {
                when (it.status.uppercase(Locale.ROOT)) {
                    "ACTIVE" -> "active"
                    "PAUSED", "PAUSED_BY_USER" -> "paused"
                    else -> "history"
                }
            }
            // groupBy creates no key for an empty bucket, hence the emptyList fallbacks.
            return UiState.Loaded(
                active = grouped["active"] ?: emptyList(),
                paused = grouped["paused"] ?: emptyList(),
                history = grouped["history"] ?: emptyList(),
                cymedorPlusStatus = response.cymedorPlusStatus,
            )
        }

        /**
         * Returns the linked contact id only when the recipient is of the address-book type and
         * its id is not blank; in every other case it returns null.
         */
        fun addressBookContactId(subscription: Subscription): String? {
            val recipient = subscription.recipient
                ?.takeIf { it.type == RECIPIENT_TYPE_ADDRESS_BOOK_CONTACT }
                ?: return null
            return recipient.addressBookContactId?.takeIf { it.isNotBlank() }
        }

        /**
         * Plain PAUSED counts as manageable here, yet it fails canResume, which accepts only
         * PAUSED_BY_USER.
         */
        fun isManageable(subscription: Subscription): Boolean =
            when (subscription.status.uppercase(Locale.ROOT)) {
                "ACTIVE",
                "PAUSED_BY_USER",
                "PAUSED" -> true
                else -> false
            }

        fun isActiveOrPausedByUser(subscription: Subscription): Boolean =
            when (subscription.status.uppercase(Locale.ROOT)) {
                "ACTIVE",
                "PAUSED_BY_USER" -> true
                else -> false
            }

        /** Only a subscription the user paused can be resumed. */
        fun canResume(subscription: Subscription): Boolean =
            subscription.status.uppercase(Locale.ROOT) == "PAUSED_BY_USER"

    }

    private val _state = MutableStateFlow<UiState>(UiState.Loading)
    val state: StateFlow<UiState> = _state.asStateFlow()

    private val _actionResult = MutableStateFlow<ActionResult?>(null)
    val actionResult: StateFlow<ActionResult?> = _actionResult.asStateFlow()

    /**
     * Ids with an action in flight, added and removed by performAction. Overlapping actions on one
     * id share a single set entry, so the first action to finish removes it.
     */
    private val _mutatingIds = MutableStateFlow<Set<Long>>(emptySet())
    val mutatingIds: StateFlow<Set<Long>> = _mutatingIds.asStateFlow()

    private val _contacts = MutableStateFlow<List<AddressBookContact>>(emptyList())
    val contacts: StateFlow<List<AddressBookContact>> = _contacts.asStateFlow()

    /**
     * Guards refresh against overlap. It is true from the start of a refresh until both of its
     * loads end.
     */
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    /**
     * Installed only on fetchSubscriptions' launch, so an exception thrown by the download there
     * turns the screen into Error instead of propagating.
     */
    private val fetchExceptionHandler = CoroutineExceptionHandler { _, _ ->
        _state.value = UiState.Error
    }

    fun fetchSubscriptions() {
        // Set before launching so the UI switches to Loading at once.
        _state.value = UiState.Loading
        viewModelScope.launch(fetchExceptionHandler) {
            when (val result = withContext(ioDispatcher) { repository.downloadSubscriptions() }) {
                is Result.Success -> _state.value = toLoadedState(result.data)
                is Result.Failure -> _state.value = UiState.Error
            }
        }
        // Runs as its own coroutine, so a failed contact load never changes the subscription
        // state.
        fetchContacts()
    }

    /** Re-fetches subscriptions AND address-book contacts. */
    fun refresh() {
        // A second call while one is running is ignored rather than queued.
        if (_isRefreshing.value) return
        _isRefreshing.value = true
        viewModelScope.launch {
            try {
                // coroutineScope waits for both child loads, so the flag below is cleared only
                // after both have finished.
                coroutineScope {
                    launch {
                        try {
                            when (val result = withContext(ioDispatcher) { repository.downloadSubscriptions() }) {
                                is Result.Success -> _state.value = toLoadedState(result.data)
                                is Result.Failure -> Timber.w("Failed to refresh subscriptions")
                            }
                        } catch (e: Exception) {
                            // Unlike fetchSubscriptions, a failed refresh keeps the current lists
                            // and only logs.
                            Timber.w(e, "Failed to refresh subscriptions")
                        }
                    }
                    launch { loadContacts() }
                }
            } finally {
                // In finally so the flag is reset even when the coroutine is cancelled or a load
                // throws.
                _isRefreshing.value = false
            }
        }
    }

    /** The contact behind a subscription, matched by name and first address line, then by name alone; null if none matches. */
    fun contactFor(
        subscription: Subscription,
        contacts: List<AddressBookContact>,
    ): AddressBookContact? {
        val name = subscription.recipientName.trim()
        val line1 = subscription.recipientAddress?.line1?.trim()

        // Example: name " Ann Lee " and line1 "1 Main St", with contacts "Ann Lee" at "2 Oak Rd"
        // and "ann lee" at "1 main st", give the second contact. When the subscription or a
        // contact has no first line, the first pass cannot match, and the name-only pass returns
        // the first name match in list order.
        return contacts.find {
            it.fullName.trim().equals(name, ignoreCase = true) &&
                it.address?.line1?.trim()?.equals(line1, ignoreCase = true) == true
        } ?: contacts.find {
            it.fullName.trim().equals(name, ignoreCase = true)
        }
    }

    /** Contact linked by the subscription's address-book contact id, falling back to contactFor(); null when the subscription has no linked contact id. */
    fun editRecipientContactFor(
        subscription: Subscription,
        contacts: List<AddressBookContact>,
    ): AddressBookContact? {
        val linkedId = addressBookContactId(subscription) ?: return null
        // The id must match exactly. The contactFor fallback runs only for a subscription that has
        // a linked id.
        return contacts.find { it.abContactId == linkedId } ?: contactFor(subscription, contacts)
    }

    private fun fetchContacts() {
        viewModelScope.launch { loadContacts() }
    }

    /**
     * Failures, whether thrown or returned, are logged and leave the previous contact list in
     * place.
     */
    private suspend fun loadContacts() {
        try {
            when (val result = withContext(ioDispatcher) { addressBookRepository.getAddressBookContacts() }) {
                is Result.Success -> _contacts.value = result.data
                is Result.Failure -> Timber.w("Failed to fetch address book contacts for subscriptions")
            }
        } catch (e: Exception) {
            Timber.w(e, "Failed to fetch address book contacts for subscriptions")
        }
    }

    /**
     * Stop, pause, resume and address update differ only in the repository call and the event name
     * logged on success.
     */
    fun stopSubscription(id: Long, @StringRes successRes: Int, @StringRes errorRes: Int) =
        performAction(
            id,
            successRes,
            errorRes,
            successEvent = EventRequest(
                AnalyticsEvent.ContentEvent(
                    "newsletter_subscription_stopped",
                    onResult = { NewsletterSubscribeLambda(id).invoke(it) },
                )
            )
        ) { repository.stopSubscription(id) }

    fun pauseSubscription(id: Long, @StringRes successRes: Int, @StringRes errorRes: Int) =
        performAction(
            id,
            successRes,
            errorRes,
            successEvent = EventRequest(
                AnalyticsEvent.ContentEvent(
                    "newsletter_subscription_paused",
                    onResult = { NewsletterSubscribeLambda(id).invoke(it) },
                )
            )
        ) { repository.pauseSubscription(id) }

    fun resumeSubscription(id: Long, @StringRes successRes: Int, @StringRes errorRes: Int) =
        performAction(
            id,
            successRes,
            errorRes,
            successEvent = EventRequest(
                AnalyticsEvent.ContentEvent(
                    "newsletter_subscription_resumed",
                    onResult = { NewsletterSubscribeLambda(id).invoke(it) },
                )
            )
        ) { repository.resumeSubscription(id) }

    fun updateAddress(
        id: Long,
        address: SubscriptionAddress,
        @StringRes successRes: Int,
        @StringRes errorRes: Int,
    ) = performAction(
        id,
        successRes,
        errorRes,
        successEvent = EventRequest(
            AnalyticsEvent.ContentEvent(
                "newsletter_subscription_address_updated",
                onResult = { NewsletterSubscribeLambda(id).invoke(it) },
            )
        )
    ) { repository.updateSubscriptionAddress(id, address) }

    /** Logs the address update, then reloads subscriptions and contacts. */
    fun onRecipientEdited(subscriptionId: Long) {
        // Logged before the reload and outside performAction, so it neither marks the id as
        // mutating nor sets an action result.
        eventLogger.logEvent(
            EventRequest(
                AnalyticsEvent.ContentEvent(
                    "newsletter_subscription_address_updated",
                    onResult = { NewsletterSubscribeLambda(subscriptionId).invoke(it) },
                )
            )
        )
        fetchSubscriptions()
    }

    fun clearActionResult() {
        // StateFlow drops a value equal to the current one, so the UI must clear a shown result
        // before an identical Success or Error can be emitted again.
        _actionResult.value = null
    }

    private fun performAction(
        id: Long,
        @StringRes successRes: Int,
        @StringRes errorRes: Int,
        successEvent: EventRequest? = null,
        call: suspend () -> Result<Subscription>,
    ) {
        // Added before the launch so observers see the id as mutating immediately.
        _mutatingIds.update { it + id }
        viewModelScope.launch {
            try {
                // Both a returned Failure and a thrown exception produce the caller's error
                // message. The analytics event is sent only on Success.
                when (val result = withContext(ioDispatcher) { call() }) {
                    is Result.Success -> {
                        _actionResult.value = ActionResult.Success(successRes)
                        successEvent?.let { eventLogger.logEvent(it) }
                        // Awaited inside the try, so the id stays in mutatingIds until the reload
                        // finishes.
                        refetch()
                    }
                    is Result.Failure -> _actionResult.value = ActionResult.Error(errorRes)
                }
            } catch (e: Exception) {
                _actionResult.value = ActionResult.Error(errorRes)
            } finally {
                // In finally so the id is removed after success, failure, exception or
                // cancellation.
                _mutatingIds.update { it - id }
            }
        }
    }

    /** Re-fetches subscriptions only; a failed fetch leaves the current state as it is. */
    private suspend fun refetch() {
        // An exception is logged and ends the reload early, while a returned Failure is ignored
        // silently.
        val result = try {
            withContext(ioDispatcher) { repository.downloadSubscriptions() }
        } catch (e: Exception) {
            Timber.w(e, "Failed to reload subscriptions")
            return
        }
        if (result is Result.Success) {
            _state.value = toLoadedState(result.data)
        }
    }

}
