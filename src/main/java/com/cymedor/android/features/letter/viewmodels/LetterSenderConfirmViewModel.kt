package com.cymedor.android.features.letter.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.data.const_.StateData
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.letter.LetterRepository
import com.cymedor.android.common.letter.model.LetterDraftUser
import com.cymedor.android.common.login.model.Addon
import com.cymedor.android.common.login.model.ProductDetails
import com.cymedor.android.common.login.model.User
import com.cymedor.android.common.user.UserRepository
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.core_library.model.CurrentUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.cymedor.android.common.letter.data.OrderManager
import com.cymedor.android.common.user.network.model.MeResponse
import places.AutocompletePrediction
import places.PlacesHolder
import timber.log.Timber
import app.compose4.SenderAddressUiState
import app.compose4.UiEvent
import userdata.UserDataRepository

/**
 * ViewModel for confirming the letter sender's name and address.
 *
 * All address fields live in a single [SenderAddressUiState], held in
 * [_uiState]. Field updates keep the current event; it is read and cleared
 * via [consumeEvent].
 */
@HiltViewModel
class LetterSenderConfirmViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val orderManager: OrderManager,
    private val letterRepository: LetterRepository,
    private val userDataRepository: UserDataRepository
) : IViewModel() {

    /**
     * Source of truth for form fields, errors and the pending event; its own line1Predictions is
     * replaced in uiState by values derived from rawPredictions.
     */
    private val _uiState = MutableStateFlow(SenderAddressUiState())
    /**
     * Kept unformatted so onPredictionSelected can read placeId by the same index the UI shows;
     * emptied once a place is picked.
     */
    private val rawPredictions = MutableStateFlow<List<AutocompletePrediction>>(emptyList())

    /**
     * Observable state — exposed to the composable. [line1Predictions] is derived
     * from raw predictions via [mapPredictionsToStrings] and merged in a single
     * flow so the UI receives one coherent update per emission.
     */
    val uiState: StateFlow<SenderAddressUiState> = combine(_uiState, rawPredictions) { state, predictions ->
        state.copy(line1Predictions = predictions.mapPredictionsToStrings())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SenderAddressUiState())

    /**
     * Search input pushed by [queueSearchString] and collected in [bindSearchFlow].
     */
    private val queryChannel = MutableSharedFlow<String>()

    /** Wires the debounced, filtered [queryChannel] to [searchForPlace]. */
    fun bindSearchFlow() {
        // Each call starts another collector, so calling this twice runs every search twice; the
        // collector lives until viewModelScope is cancelled.
        viewModelScope.launch {
            // Example: typing "Main" then "Main S" within 150 ms searches only "Main S"; "Mai" (3
            // chars) is dropped because the filter needs more than 3; retyping the same text after
            // a pause is skipped by distinctUntilChanged.
            queryChannel
                .debounce(DEBOUNCE_MS)
                .filter { it.length > MIN_QUERY_LENGTH }
                .distinctUntilChanged()
                .onEach { searchForPlace(it) }
                .launchIn(this)
        }
    }

    /**
     * Returns the pending event and clears it, or null if no event is pending.
     */
    fun consumeEvent(): UiEvent? {
        // With no pending event the state is left untouched.
        val event = _uiState.value.event ?: return null
        // Clearing here is what stops the same event from being delivered again on the next read.
        _uiState.updateAndGet { it.copy(event = null) }
        return event
    }

    fun fetchCurrentUserData() {
        // A form that already has a first name is not reloaded, so values already entered or
        // loaded are not overwritten.
        if (_uiState.value.firstName.isNotBlank()) return
        runLoadingTask {
            // The repository call runs on the IO dispatcher; success data is cast to MeResponse,
            // and on failure only the error message reaches updateState.
            when (val result = withContext(Dispatchers.IO) { userDataRepository.fetchCurrentUserData(false) }) {
                is Result.Success<*> -> populate((result.data as MeResponse).user)
                is Result.Failure<*> -> updateState(UiState.ErrorState(UiError.MessageError(result.error.message)))
            }
        }
    }

    /**
     * A user with no address gets empty lines and stateIndex -1; error fields and the event are
     * kept as they were.
     */
    private fun populate(user: User) {
        val addr = user.address
        _uiState.update {
            it.copy(
                firstName = user.firstName,
                lastName = user.lastName.orEmpty(),
                line1 = addr?.line1.orEmpty(),
                line2 = addr?.line2.orEmpty(),
                city = addr?.city.orEmpty(),
                stateIndex = stateIndexFor(addr?.state),
                zipCode = addr?.zipcode.orEmpty()
            )
        }
    }

    /**
     * Tries an exact match in statesAbbrev first, e.g. "CA" gives that abbreviation's index;
     * otherwise returns the first entry in StateData.states that contains the text, or -1 for
     * null, blank or unmatched input. save reads the index back through statesAbbrev.
     */
    fun stateIndexFor(state: String?): Int {
        if (state.isNullOrBlank()) return -1
        val abbrevs = StateData.statesAbbrev.toList()
        abbrevs.indexOf(state).takeIf { it != -1 }?.let { return it }
        return StateData.states.indexOfFirst { it.contains(state) }
    }

    // ---------------------------------------------------------------------
    // Field updates. Editing an address line clears that line's error.
    // ---------------------------------------------------------------------

    fun updateFirstName(value: String) = _uiState.update { it.copy(firstName = value) }
    fun updateLastName(value: String) = _uiState.update { it.copy(lastName = value) }
    fun updateLine2(value: String) = _uiState.update { it.copy(line2 = value, line2Error = null) }
    fun updateCity(value: String) = _uiState.update { it.copy(city = value) }
    fun updateStateIndex(index: Int) = _uiState.update { it.copy(stateIndex = index) }
    fun updateZipCode(value: String) = _uiState.update { it.copy(zipCode = value) }
    fun updateLine1(value: String) {
        _uiState.update { it.copy(line1 = value, line1Error = null) }
        queueSearchString(value)
    }

    /**
     * A null add-on removes the first POSTAGE add-on from both availableAddons and the cart; a
     * non-null one is added only if no equal (==) add-on is already listed.
     */
    private fun updatePostagePaidAddon(postagePaidAddOn: Addon?) {
        if (postagePaidAddOn == null) {
            orderManager.availableAddons.firstOrNull {
                (it.productDetails?.parsedProductKey) == ProductDetails.ProductKey.POSTAGE
            }?.let {
                orderManager.availableAddons.remove(it)
                orderManager.removeFromCart(it)
            }
            return
        }
        for (addon in orderManager.availableAddons) {
            if (postagePaidAddOn == addon) return
        }
        orderManager.availableAddons.add(postagePaidAddOn)
    }

    /**
     * Shows address validation errors; does nothing when both are null.
     */
    fun applyAddressViolations(line1Error: String?, line2Error: String?) {
        // If both are null, existing errors stay; otherwise both are set, so a null argument
        // clears that line's error.
        if (line1Error == null && line2Error == null) return
        _uiState.update { it.copy(line1Error = line1Error, line2Error = line2Error) }
    }

    // ---------------------------------------------------------------------
    // Save
    // ---------------------------------------------------------------------

    fun save() {
        // Snapshot taken at call time; edits made while the save is running are not included.
        val state = _uiState.value
        // Address lines are trimmed but names are not; stateIndex -1 or out of range yields an
        // empty state string.
        val address = Address(
            firstName = state.firstName,
            lastName = state.lastName,
            line1 = state.line1.trim(),
            line2 = state.line2.trim(),
            city = state.city.trim(),
            state = StateData.statesAbbrev.getOrNull(state.stateIndex).orEmpty(),
            zipcode = state.zipCode.trim(),
        )
        // fullName is always joined with a space, e.g. "Ann" and "" give "Ann ".
        val user = LetterDraftUser(
            firstName = state.firstName,
            lastName = state.lastName,
            fullName = "${state.firstName} ${state.lastName}",
            address = address
        )

        runLoadingTask {
            // The draft sender is set before the server update, so it stays set even if that
            // update fails.
            letterRepository.setDraftSender(user)
            when (val res = userRepository.updateUserAddress(address)) {
                is Result.Failure -> updateState(UiState.ErrorState(UiError.MessageError(res.error.message)))
                is Result.Success -> {
                    // Read before updatePostagePaidAddon, because a null add-on removes postage
                    // from the cart, and checking afterwards would lose that fact.
                    val hadPostage = orderManager.isPostagePaidAddOnInCart()
                    updatePostagePaidAddon((res.data as User).postageDetails?.addon)
                    // Keep the cached current user's name in sync with the saved sender.
                    val currentUser = CurrentUser.getCurrent()?.copy(state.firstName, state.lastName)
                    CurrentUser.setCurrent(currentUser)
                    // Example: postage was in the cart and the response has no postageDetails, so
                    // the event is Saved(showPostagePaidInvalid = true).
                    val showPostageError = hadPostage && (res.data as User).postageDetails == null
                    // The event stays in state until consumeEvent takes it.
                    _uiState.update { it.copy(event = UiEvent.Saved(showPostagePaidInvalid = showPostageError)) }
                }
            }
        }
    }

    // ---------------------------------------------------------------------
    // Places autocomplete
    // ---------------------------------------------------------------------

    private fun List<AutocompletePrediction>.mapPredictionsToStrings(): List<String> =
        map { prediction ->
            AutocompletePrediction.applyStyleSpans(prediction.fullText, prediction.matchedSubstrings, null).toString()
        }

    /**
     * Shares one session token across searches and the place fetch, creating it if absent; nothing
     * happens while PlacesHolder.client is null.
     */
    private fun searchForPlace(searchString: String) {
        if (PlacesHolder.sessionToken == null) {
            PlacesHolder.sessionToken = AutocompleteSessionToken.newInstance()
        }
        val request = FindAutocompletePredictionsRequest.builder().setQuery(searchString)
            .setSessionToken(PlacesHolder.sessionToken).build()

        // A successful response replaces rawPredictions, which reaches the UI as line1Predictions;
        // failures are only logged.
        PlacesHolder.client?.findAutocompletePredictions(request)
            ?.addOnSuccessListener { response -> rawPredictions.value = response.autocompletePredictions }
            ?.addOnFailureListener { Timber.e(it) }
    }

    /**
     * The index must match the order of line1Predictions; an out-of-range index is ignored.
     */
    fun onPredictionSelected(index: Int) {
        val prediction = rawPredictions.value.getOrNull(index) ?: return
        if (PlacesHolder.sessionToken == null) {
            PlacesHolder.sessionToken = AutocompleteSessionToken.newInstance()
        }
        // Only the formatted address and address components are requested; populate(place) reads
        // just the components.
        val request = FetchPlaceRequest.builder(prediction.placeId, listOf(Place.Field.FORMATTED_ADDRESS, Place.Field.ADDRESS_COMPONENTS))
            .setSessionToken(PlacesHolder.sessionToken).build()
        PlacesHolder.client?.fetchPlace(request)
            ?.addOnSuccessListener { response -> populate(response.place) }
            ?.addOnFailureListener { Timber.e(it) }
    }

    /**
     * The picked place's street, city, state and ZIP code fill the form; its predictions close.
     */
    private fun populate(place: Place) {
        // part returns the first component whose types include the given type. Example:
        // street_number "12" and route "Main St" give "12 Main St", while a route alone gives
        // "Main St". line2 is left unchanged.
        val components = place.addressComponents.orEmpty()
        fun part(type: String) = components.firstOrNull { type in it.types }
        val street = listOfNotNull(part("street_number")?.name, part("route")?.name).joinToString(" ")
        rawPredictions.value = emptyList()
        _uiState.update {
            it.copy(
                line1 = street,
                city = part("locality")?.name.orEmpty(),
                stateIndex = stateIndexFor(part("administrative_area_level_1")?.shortName),
                zipCode = part("postal_code")?.name.orEmpty(),
            )
        }
    }

    /**
     * Each call emits from its own coroutine; with no collector yet, the shared flow drops the
     * value.
     */
    fun queueSearchString(char: String) {
        viewModelScope.launch { queryChannel.emit(char) }
    }

    private companion object {
        /**
         * Pause in milliseconds after the last keystroke before a search is sent.
         */
        const val DEBOUNCE_MS = 150L
        /**
         * Queries must be longer than this (4 or more characters) to be searched.
         */
        const val MIN_QUERY_LENGTH = 3
    }
}
