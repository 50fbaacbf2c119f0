/*
 * Holds the state of a screen that creates or edits an address-book recipient, kept in one
 * MutableStateFlow of NewRecipientState that the UI reads through getNewRecipientState and changes
 * through the update methods. Name, rank, phone and manual-address setters each replace the state
 * with a copy. Base lookup is a chain: fetchBases groups bases by branch, a branch index picks its
 * bases, a base index loads the first finder form, and a choice in the last field of the last form
 * submits the forms, which either appends the next form or returns a completed address.
 * createAddressBookContact saves a new contact, or hands off to updateContact when an existing
 * contact is being edited, and updateContact sends squad recipients to updateElraDor. Results
 * reach the UI as one-shot Event values taken by consumeEvent, and fetchTitles can only preselect
 * a stored title if setEditContact or setSquadRecipient ran first.
 */
package com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels

import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.analytics2.FirebaseEventSender
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.cymedor.android.common.address.AddressBookRepository
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.address.model.AddressFinderForm
import com.cymedor.android.common.address.model.AddressFinderFormField
import com.cymedor.android.common.address.model.ContactPhoneNumber
import com.cymedor.android.common.address.model.FieldInput
import com.cymedor.android.common.address.model.FormInput
import com.cymedor.android.common.data.const_.StateData
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.letter.LetterRepository
import com.cymedor.android.common.letter.model.ExampleAddress
import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.common.elraDor.ElraDorRepository
import com.cymedor.android.common.elraDor.network.model.ElraDorFull
import com.cymedor.android.common.elraDor.network.model.UpdateElraDorRequest
import com.cymedor.android.common.user.network.model.MilitaryBaseLocation
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.feature_onboarding.rest.response.RankResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.onboarding3.OnBoardingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Keeps every field in one immutable state object, with one exception: baseSelectionForm is a
 * SnapshotStateList that several methods change in place instead of copying it.
 */
@HiltViewModel
class RecipientViewModel @Inject constructor(
    private val onBoardingRepository: OnBoardingRepository,
    private val addressBookRepository: AddressBookRepository,
    private val elraDorRepository: ElraDorRepository,
    private val letterRepository: LetterRepository,
    private val eventLogger: FirebaseEventSender,
) : IViewModel() {

    /**
     * One-shot results of a save, stored in NewRecipientState.event until consumeEvent clears
     * them.
     */
    sealed class Event {
        /**
         * Holds the saved contact, carrying the id the address book returned for it.
         */
        data class ContactCreate(val contact: AddressBookContact) : Event()
        /**
         * Holds the contact that was sent in an address-book update, or null after a squad update.
         */
        data class ContactUpdated(val contact: AddressBookContact? = null) : Event()
    }
    /**
     * All index fields use -1 for "nothing selected", and each index points into the list it
     * belongs to: titles, bases or branches. manualAddress is what the user types;
     * completedAddress is what form submission returned. isManual on the save methods picks one of
     * the two.
     */
    data class NewRecipientState(
        val titles: List<RankResponse> = emptyList(),
        val baseSelectionForm: SnapshotStateList<AddressFinderForm> = SnapshotStateList(),
        val isEditing: Boolean = false,
        val isElraDor: Boolean = false,
        val squadDetails: ElraDorFull? = null,
        val editContact: AddressBookContact? = null,
        val branches: List<MilitaryBranch> = emptyList(),
        val groupedBase: Map<MilitaryBranch, List<MilitaryBaseLocation>> = emptyMap(),
        val titlesDropDown: List<String> = emptyList(),
        val branchDropDown: List<String> = emptyList(),
        val basesDropDown: List<String> = emptyList(),
        val bases: List<MilitaryBaseLocation> = emptyList(),
        val firstName: String = "",
        val lastName: String = "",
        val phoneNumber: String = "",
        val lastNameFirst: Boolean = true,
        val selectedRankIndex: Int = -1,
        val selectedBaseIndex: Int = -1,
        val selectedBranchIndex: Int = -1,
        val selectedBranch: MilitaryBranch = MilitaryBranch.UNKNOWN,
        val completedAddress: Address = Address(),
        val manualAddress: Address = Address(),
        val canContinueBaseSelection: Boolean = false,
        val canContinueManualScreen: Boolean = false,
        val line1Error: String? = null,
        val line2Error: String? = null,
        val event: Event? = null,
        val exampleAddress: ExampleAddress? = null,
    ){
        /**
         * Puts the rank title, if one is selected, in front of the name. With lastNameFirst,
         * firstName "Ann" and lastName "Cole" become "Cole, Ann"; otherwise they become "Ann
         * Cole". With a title "Sgt" the result is "Sgt Cole, Ann". With no rank the leading space
         * is trimmed away.
         */
        fun displayName(): String {
            val title = if (selectedRankIndex < 0) "" else titles[selectedRankIndex].title
            val displayedName = if (lastNameFirst) "$lastName, $firstName" else "$firstName $lastName"
            return "$title $displayedName".trim()
        }
    }

    /**
     * The single source of truth for the screen; every mutator below reads the current value,
     * copies it and writes it back.
     */
    private val newRecipientState: MutableStateFlow<NewRecipientState> =
        MutableStateFlow(NewRecipientState())

    /**
     * Returns the mutable flow itself, not a read-only view, so callers can also write to it.
     */
    fun getNewRecipientState(): MutableStateFlow<NewRecipientState> {
        return newRecipientState
    }

    /**
     * A field passes if it is optional or has a non-blank value. A form list with no forms counts
     * as filled, because all() is true for an empty list.
     */
    private fun allRequiredFieldsFilled(): Boolean {
        return newRecipientState.value.baseSelectionForm
            .all { form ->
                form.fields.all { field ->
                    !field.required || !field.value.isNullOrBlank()
                }
            }
    }

    private fun canContinueManualScreen(manualAddress: Address): Boolean {
        val state = newRecipientState.value.copy(manualAddress = manualAddress)

        return !state.manualAddress.line1.isBlank() &&
                !state.manualAddress.city.isBlank() &&
                (state.manualAddress.stateIndex ?: -1) >= 0 &&
                !state.manualAddress.state.isBlank() &&
                !state.manualAddress.zipcode.isBlank()
    }

    /**
     * Returns null for empty input or for a bare "1". Otherwise the digits are read as an
     * international number that includes its country code.
     */
    private fun parsePhoneNumber(phoneNumberText: String): ContactPhoneNumber? {
        var phoneNumber: ContactPhoneNumber? = null
        // Drops spaces, dashes, brackets and a leading plus, so "+1 (555) 010-9999" becomes
        // "15550109999".
        val phoneParts = phoneNumberText.filter { it.isDigit() }
        // A lone "1" is treated as a country code typed with no number after it.
        if (phoneParts.isNotBlank() && phoneParts != "1") {
            try {
                val phoneUtil = PhoneNumberUtil.getInstance()
                // The "+" prefix makes the parser take the first digits as the country code.
                val phone = phoneUtil.parse("+$phoneParts", "US")
                phoneNumber = ContactPhoneNumber(
                    phone.countryCode.toString(),
                    phone.nationalNumber.toString(),
                    phoneUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                )
            } catch (e: Exception) {
                // If phone number is a valid length, add directly
                if(phoneParts.length >= 10) {
                    // When the digits start with 1 and number more than 10, only the leading 1 is
                    // removed, so 12 digits leave 11. In every other case the first 10 are kept.
                    // For example, "15550109999" becomes "5550109999", stored with country code
                    // "1" and shown as "+1 5550109999".
                    val parts = if(phoneParts.startsWith("1") && phoneParts.length > 10) phoneParts.drop(1) else phoneParts.take(10) // Only keep first 10 digits
                    phoneNumber = ContactPhoneNumber("1", parts, "+1 $parts")
                }
            }
        }
        return phoneNumber
    }

    /**
     * Must run after any change to baseSelectionForm, because edits to that list in place do not
     * recompute the flag.
     */
    private fun updateCanContinue() {
        updateState(
            newRecipientState.value.copy(
                canContinueBaseSelection = allRequiredFieldsFilled()
            )
        )
    }

    /**
     * Replaces the whole value, unlike update { }, which retries against concurrent writes.
     */
    private fun updateState(newState: NewRecipientState) {
        newRecipientState.value = newState
    }

    /**
     * Sends the recipient through the squad record. A null squadDetails becomes empty strings in
     * the request, and the rank is "" instead of null when none is selected.
     */
    private fun updateElraDor(isManual: Boolean) {
        val rank = if (newRecipientState.value.selectedRankIndex < 0) "" else newRecipientState.value.titles[newRecipientState.value.selectedRankIndex].title;
        val elraDor = newRecipientState.value.squadDetails

        val updateRequest = UpdateElraDorRequest(
            squadId = elraDor?.squadId?.toString() ?: "",
            squadName = elraDor?.squadName ?: "",
            headerLargeUrl = elraDor?.headerLargeUrl ?: "",
            headerSmallUrl = elraDor?.headerSmallUrl ?: "",
            supporteeAddress = if(isManual) newRecipientState.value.manualAddress else newRecipientState.value.completedAddress,
            supporteeTitle = rank,
            supporteeFirstName = newRecipientState.value.firstName,
            supporteeLastName = newRecipientState.value.lastName,
            supporteeFullName = newRecipientState.value.displayName()
        )

        // On failure the message goes to the inherited error-state overload of updateState; on
        // success the screen gets a ContactUpdated event with no contact.
        runLoadingTask {
            val response = elraDorRepository.updateElraDor(updateRequest)
            when (response) {
                is Result.Failure -> updateState(
                    UiState.ErrorState(
                        UiError.MessageError(
                            response.error.message
                        )
                    )
                )
                is Result.Success -> newRecipientState.update {
                    it.copy(event = Event.ContactUpdated(null))
                }
            }
        }
    }

    /**
     * Writes the errors only when at least one is non-null, so calling it with two nulls leaves
     * the old errors shown. The errors are cleared one line at a time by updateManualLine1 and
     * updateManualLine2.
     */
    fun applyAddressViolations(line1Error: String?, line2Error: String?) {
        if (line1Error != null || line2Error != null)
            updateState(
                newRecipientState.value.copy(
                    line1Error = line1Error,
                    line2Error = line2Error
                )
            )
    }

    /**
     * Saves using manualAddress instead of completedAddress, and runs onCreated only after a new
     * contact is saved successfully.
     */
    fun confirmManualAddress(onCreated: () -> Unit) {
        createAddressBookContact(true, onCreated)
    }

    /**
     * Clears the event once it has been read, so a second call returns null until a new event is
     * stored.
     */
    fun consumeEvent(): Event? {
        val event = newRecipientState.value.event
        if (event != null) newRecipientState.update { it.copy(event = null) }
        return event
    }

    /**
     * isManual picks manualAddress or completedAddress as the address. onCreated runs only on the
     * new-contact path, after a successful save.
     */
    fun createAddressBookContact(isManual: Boolean = false, onCreated: () -> Unit = {}) {
        // If user was editing an existing contact, then this method should actually route to updateContact instead:
        if(newRecipientState.value.isEditing && newRecipientState.value.editContact?.abContactId != null) {
            // Edit mode without an abContactId falls through and saves a new contact instead.
            updateContact(isManual)
        } else {
            //Attempt to add recipient to address book
            val rank = if (newRecipientState.value.selectedRankIndex < 0) null else newRecipientState.value.titles[newRecipientState.value.selectedRankIndex].title;
            val phoneNumber = parsePhoneNumber(newRecipientState.value.phoneNumber)

            // The id is null here; the address book assigns one, and it is copied in on success.
            val address = AddressBookContact(
                null,
                null,
                null,
                rank,
                newRecipientState.value.firstName,
                newRecipientState.value.lastName,
                newRecipientState.value.displayName(),
                address = if(isManual) newRecipientState.value.manualAddress else newRecipientState.value.completedAddress,
                phoneNumber = phoneNumber,
                phoneCountryCode = phoneNumber?.countryCode
            )

            // On failure the message is shown as an error and no event is set.
            runLoadingTask {
                val result = addressBookRepository.saveNewContact(address)
                when (result) {
                    is Result.Failure -> updateState(
                        UiState.ErrorState(
                            UiError.MessageError(
                                result.error.message
                            )
                        )
                    )

                    is Result.Success -> {

                        // The analytics event records whether a phone number could be parsed, not
                        // whether the user typed one.
                        if (phoneNumber != null)
                            eventLogger.logEvent(EventRequest(AnalyticsEvent.ContentEvent("recruit_phone_added")))
                        else
                            eventLogger.logEvent(EventRequest(AnalyticsEvent.ContentEvent("recruit_phone_skipped")))
                        // The event carries the local contact with the server's abContactId copied
                        // in.
                        newRecipientState.update {
                            it.copy(
                                event = Event.ContactCreate(
                                    address.copy(abContactId = result.data.abContactId)
                                )
                            )
                        }
                        // Runs after the event is stored, so the caller can already read it.
                        onCreated()
                    }
                }
            }
        }
    }

    /**
     * A null result shows FetchBasesError.DEFAULT and leaves the branch lists unchanged.
     */
    fun fetchBases() {
        runLoadingTask {
            val bases = onBoardingRepository.fetchBaseLocations()

            if(bases == null) {
                updateState(UiState.ErrorState(FetchBasesError.DEFAULT))
            } else {
                // groupBy keeps branches in the order they first appear. That makes branches and
                // branchDropDown share indexes, which updateSelectedBranchIndex relies on.
                val grouped = bases.groupBy { it.branch }
                val basesArray = grouped.keys.toList()
                updateState(newRecipientState.value.copy(branches = basesArray, groupedBase = grouped, branchDropDown = basesArray.map { it.getDisplayName() }))
            }
        }
    }

    /**
     * The zip code is read when the coroutine starts. Only a successful response for the current
     * zip code replaces exampleAddress, keeping its first entry or null.
     */
    fun fetchExampleAddress() {
        // Runs on every zip-code change, and the zip code is captured before the request is made.
        viewModelScope.launch {
            val zipcode = newRecipientState.value.manualAddress.zipcode
            val submittedForm = letterRepository.getExampleAddresses(zipcode)

            when (submittedForm) {
                is NetRequestStatus.Success -> {
                    // If the user changed the zip code while the request was running, the reply is
                    // dropped. For example, a reply for "9021" arriving after "90210" was typed is
                    // ignored. A missing list clears exampleAddress to null.
                    if (zipcode == newRecipientState.value.manualAddress.zipcode) updateState(
                        newRecipientState.value.copy(
                            exampleAddress = submittedForm.value?.exampleAddressList?.firstOrNull()
                        )
                    )
                }
                else -> 0
            }
        }
    }

    /**
     * A null result shows FetchTitlesError.DEFAULT and keeps the old titles.
     */
    fun fetchTitles() {
        viewModelScope.launch {
            val ranks = onBoardingRepository.fetchLetterTitles()

            if(ranks == null) {
                updateState(UiState.ErrorState(FetchTitlesError.DEFAULT))
            } else {
                // The title is matched against the edited contact or the squad recipient, and only
                // when no rank is selected yet. indexOfFirst gives -1 when nothing matches. In
                // every other case, including a rank that is already selected, selectedRankIndex
                // becomes -1.
                val dashIndexOfRecruitTitle = if (newRecipientState.value.isEditing) { // if editing an existing recipient
                    val recruitTitle = newRecipientState.value.editContact?.title
                    if (recruitTitle != null && newRecipientState.value.selectedRankIndex < 0) {
                        ranks.indexOfFirst { it.title == recruitTitle }
                    } else -1
                } else if (newRecipientState.value.isElraDor) { // if sharing with supporter
                    val elraDorTitle = newRecipientState.value.squadDetails?.supporteeTitle
                    if (elraDorTitle != null && newRecipientState.value.selectedRankIndex < 0) {
                        ranks.indexOfFirst { it.title == elraDorTitle }
                    } else -1
                } else -1

                // Each dropdown label shows the title followed by its branch, with the same index
                // as in titles.
                updateState(newRecipientState.value.copy(
                    titles = ranks,
                    titlesDropDown = ranks.map { "${it.title} (${it.branch.getDisplayName()})" },
                    selectedRankIndex = dashIndexOfRecruitTitle
                ))
            }
        }
    }

    /**
     * Fills the form from an existing contact and switches to edit mode. The stored state may be
     * an abbreviation or a full name.
     */
    fun setEditContact(contact: AddressBookContact) {
        // An exact abbreviation match comes first. If there is none, the first full state name
        // that contains the stored text is used, and -1 means neither matched.
        val stateIndex = StateData.statesAbbrev
            .indexOf(contact.address?.state)
            .let {
                if(it == -1) {
                    val fullNameIndex = StateData.states
                        .indexOfFirst { state -> state.contains(contact.address?.state ?: "") }
                    fullNameIndex
                } else {
                    it
                }
            }

        // A contact with no address starts from an empty Address, and the computed index is not
        // used.
        val address = contact.address?.copy( stateIndex = stateIndex ) ?: Address()
        // lastNameFirst is true when the text after the last comma equals the first name. "Cole,
        // Ann" with first name "Ann" gives true, while "Ann Cole" has no comma and gives false.
        val splitName = contact.fullName.split(",")
        // The phone number is stored as country code plus national digits, for example "1" and
        // "5550109999" become "15550109999", which parsePhoneNumber reads back. Masked contacts
        // get empty street lines so the user must type them again.
        updateState(newRecipientState.value.copy(
            editContact = contact,
            firstName = contact.firstName,
            lastName = contact.lastName,
            phoneNumber = contact.phoneNumber?.let { "${it.countryCode}${it.phoneNumber}" }  ?: "",
            lastNameFirst = contact.firstName == splitName.last().trim(),
            isEditing = true,
            manualAddress = if(contact.isMasked()) address.copy(line1 = "", line2 = "") else address
        ))
    }

    /**
     * Loads a squad supportee into the form and sets isElraDor, so later saves go through
     * updateElraDor. The state index is found only by an exact full-name match.
     */
    fun setSquadRecipient(contact: ElraDorFull) {
        val address = contact.supporteeAddress.copy( stateIndex = StateData.states.indexOf(contact.supporteeAddress.state))
        contact.supporteeTitle
        // lastNameFirst is derived the same way as in setEditContact, from the text after the last
        // comma.
        val splitName = contact.supporteeFullName.split(",")
        updateState(
            newRecipientState.value.copy(
                squadDetails = contact,
                isElraDor = true,
                firstName = contact.supporteeFirstName,
                lastName = contact.supporteeLastName,
                lastNameFirst = contact.supporteeFirstName == splitName.last().trim(),
                manualAddress = address
            )
        )
    }

    /**
     * Expects at least one form in baseSelectionForm, because last() throws on an empty list. The
     * id of the newest form is sent together with every field of every form, in order.
     */
    fun submitForm(onNext: () -> Unit) {
        var formId = newRecipientState.value.baseSelectionForm.last().formId
        val flattenedInputs: ArrayList<FieldInput> = ArrayList()
        newRecipientState.value.baseSelectionForm.forEach { it.fields.map {field  -> flattenedInputs.add( FieldInput(field.name, field.value) ) } }
        val inputs =  FormInput(formId, flattenedInputs.toTypedArray())
        // On failure, canContinueBaseSelection is set to false before the error is shown.
        viewModelScope.launch {
            val submittedForm = addressBookRepository.submitFormForAddress(inputs)

            when (submittedForm) {
                is Result.Failure -> {
                    updateState(newRecipientState.value.copy(
                        canContinueBaseSelection = false
                    ))
                    updateState(
                        UiState.ErrorState(
                            UiError.MessageError(
                                submittedForm.error.message
                            )
                        )
                    )
                }
                is Result.Success -> {
                    // A completed reply without an address shows RetrieveAddressError.DEFAULT but
                    // still goes on to the form check below.
                    if (submittedForm.data.completed) {
                        val completedAddress = submittedForm.data.address
                        if (completedAddress != null) {
                            updateState(
                                newRecipientState.value.copy(
                                    completedAddress = completedAddress
                                )
                            )
                        } else {
                            updateState(UiState.ErrorState(RetrieveAddressError.DEFAULT))
                        }
                    }

                    //continue submitting if needed
                    val nextForm = submittedForm.data.form
                    // Another form means more answers are needed, so it is appended in place. With
                    // no further form the flow goes on through onNext.
                    if (nextForm != null) {
                        newRecipientState.value.baseSelectionForm.add(AddressFinderForm(nextForm))
                    } else
                        onNext()
                    // Re-checks the required fields, because a newly appended form can make the
                    // flag false again.
                    updateCanContinue()
                }
            }
        }
    }

    /**
     * Squad recipients are sent through updateElraDor, and rank is computed there again. Other
     * contacts are updated using the abContactId of the contact being edited.
     */
    fun updateContact(isManual: Boolean = false) {
        val rank = if (newRecipientState.value.selectedRankIndex < 0) null else newRecipientState.value.titles[newRecipientState.value.selectedRankIndex].title;

        if(newRecipientState.value.isElraDor) { // support squad recipients are updated through their squad
            updateElraDor(isManual)
        } else {
            val phoneNumber = parsePhoneNumber(newRecipientState.value.phoneNumber)
            val id = newRecipientState.value.editContact?.abContactId
            val address = AddressBookContact(
                null,
                null,
                id,
                rank,
                newRecipientState.value.firstName,
                newRecipientState.value.lastName,
                newRecipientState.value.displayName(),
                address = if(isManual) newRecipientState.value.manualAddress else newRecipientState.value.completedAddress,
                phoneNumber = phoneNumber,
                phoneCountryCode = phoneNumber?.countryCode
            )
            // On success the event carries the contact that was sent, with its phone number
            // parsed, so the caller sees the updated values.
            runLoadingTask {
                val result = addressBookRepository.updateContact(address)
                when (result) {
                    is Result.Success -> {
                        if (phoneNumber != null)
                            eventLogger.logEvent(EventRequest(AnalyticsEvent.ContentEvent("recruit_phone_added")))
                        else
                            eventLogger.logEvent(EventRequest(AnalyticsEvent.ContentEvent("recruit_phone_skipped")))
                        newRecipientState.update { it.copy(event = Event.ContactUpdated(address)) }
                    }
                    is Result.Failure -> updateState(
                        UiState.ErrorState(
                            UiError.MessageError(
                                result.error.message
                            )
                        )
                    )
                }
            }
        }
    }

    fun updateFirstname(firstName: String) {
        updateState(newRecipientState.value.copy(firstName = firstName))
    }

    fun updateLastname(lastName: String) {
        updateState(newRecipientState.value.copy(lastName = lastName))
    }

    fun updateLastnameFirst(isLastNameFirst: Boolean) {
        updateState(newRecipientState.value.copy(lastNameFirst = isLastNameFirst))
    }

    /**
     * Each manual-address setter rebuilds the address and recomputes canContinueManualScreen from
     * that new address.
     */
    fun updateManualCity(city: String) {
        val index = newRecipientState.value.manualAddress.copy(city = city)
        updateState(
            newRecipientState.value.copy(
                manualAddress = index,
                canContinueManualScreen = canContinueManualScreen(index)
            )
        )
    }

    fun updateManualLine1(line1: String) {
        val index = newRecipientState.value.manualAddress.copy(line1 = line1)
        updateState(
            newRecipientState.value.copy(
                manualAddress = index,
                canContinueManualScreen = canContinueManualScreen(index),
                line1Error = null
            )
        )
    }

    fun updateManualLine2(line2: String) {
        val index = newRecipientState.value.manualAddress.copy(line2 = line2)
        updateState(
            newRecipientState.value.copy(
                manualAddress = index,
                canContinueManualScreen = canContinueManualScreen(index),
                line2Error = null
            )
        )
    }

    /**
     * Accepts -1 to clear the state, and ignores values outside -1 to the last index. When
     * cleared, the name becomes "" and the screen cannot continue.
     */
    fun updateManualStateIndex(stateIndex: Int) {
        if (stateIndex < -1 || stateIndex >= StateData.states.size) {
            return
        }

        val state = if (stateIndex >= 0) StateData.states[stateIndex] else ""
        val index = newRecipientState.value.manualAddress.copy(state = state, stateIndex = stateIndex)
        updateState(
            newRecipientState.value.copy(
                manualAddress = index,
                canContinueManualScreen = canContinueManualScreen(index)
            )
        )
    }

    /**
     * Starts an example-address lookup on every change; stale replies are dropped inside
     * fetchExampleAddress.
     */
    fun updateManualZipCode(zipCode: String) {
        val addressWithUpdatedZipcode = newRecipientState.value.manualAddress.copy(zipcode = zipCode)
        updateState(
            newRecipientState.value.copy(
                manualAddress = addressWithUpdatedZipcode,
                canContinueManualScreen = canContinueManualScreen(addressWithUpdatedZipcode)
            )
        )
        fetchExampleAddress()
    }

    /**
     * Stores the raw text; it is parsed only when the contact is saved.
     */
    fun updatePhoneNumber(phoneNumber: String) {
        updateState(newRecipientState.value.copy(phoneNumber = phoneNumber))
    }

    /**
     * The index points into bases for the current branch. The old forms are cleared in place
     * before the new base's first form loads, and a negative index just clears the selection.
     */
    fun updateSelectedBaseIndex(index: Int) {
        if (index == newRecipientState.value.selectedBaseIndex) return

        newRecipientState.value.baseSelectionForm.clear()
        if ( index < 0 ) {
            updateState(newRecipientState.value.copy(selectedBaseIndex = -1))
            return
        }

        val selectedId = newRecipientState.value.bases[index].id

        updateState(
            newRecipientState.value.copy(
                selectedBaseIndex = index,
            )
        )

        // The form is appended when it arrives; on failure the list stays empty.
        runLoadingTask {
            val formStatus = addressBookRepository.getFormForBase(selectedId)
            when (formStatus) {
                is Result.Failure -> updateState(UiState.ErrorState(UiError.MessageError(formStatus.error.message)))
                is Result.Success -> {
                    newRecipientState.value.baseSelectionForm.add(
                        AddressFinderForm(
                            formStatus.data
                        )
                    )
                }
            }
        }
    }

    /**
     * Picks a branch by its index in branches, which matches branchDropDown, and loads that
     * branch's bases. It also resets the base choice and puts in a fresh, empty form list. A
     * negative index selects UNKNOWN with no bases.
     */
    fun updateSelectedBranchIndex(index: Int) {
        if (index == newRecipientState.value.selectedBranchIndex) return

        val selectedBranch = if(index < 0) MilitaryBranch.UNKNOWN else newRecipientState.value.branches[index]
        val basesForBranch = if (index < 0) listOf() else newRecipientState.value.groupedBase.getOrElse(selectedBranch) { listOf() }

        updateState(newRecipientState.value.copy(
            selectedBranchIndex = index,
            selectedBranch = selectedBranch,
            bases = basesForBranch,
            basesDropDown = basesForBranch.map { it.name },
            selectedBaseIndex = -1,
            baseSelectionForm = SnapshotStateList()
        ))
    }

    /**
     * Handles a dropdown answer. selectedIndex picks an option value, and a negative index clears
     * the value to null. The fields list must be mutable at runtime, because it is cast and
     * written in place.
     */
    fun updateSelectedFormField(formIndex: Int, fieldIndex: Int, selectedIndex: Int) {
        if (newRecipientState.value.baseSelectionForm[formIndex].fields[fieldIndex].selectedIndex == selectedIndex) {
            return
        }

        val tempField = newRecipientState.value.baseSelectionForm[formIndex].fields[fieldIndex]
        val value =
            if (selectedIndex < 0) null else tempField.optionsItems?.get(selectedIndex)?.value

        (newRecipientState.value.baseSelectionForm[formIndex].fields as MutableList<AddressFinderFormField>)[fieldIndex] =
            tempField.copy(
                selectedIndex = selectedIndex,
                value = value
            )

        // Later forms were built from earlier answers, so every form after formIndex is removed,
        // starting from the end. With 3 forms and formIndex 0, index 2 is removed and then index
        // 1.
        for (i in newRecipientState.value.baseSelectionForm.size - 1 downTo formIndex + 1) {
            newRecipientState.value.baseSelectionForm
                .removeAt(i)
        }

        updateCanContinue()

        // Submits only when the last field of the last form gets a real option.
        if (lastItemFilled(formIndex, fieldIndex) && selectedIndex >= 0) {
            submitForm { }
        }
    }

    /**
     * Checks position, not content. formIndex 1 with fieldIndex 2 is true only when there are 2
     * forms and form 1 has 3 fields.
     */
    private fun lastItemFilled(formIndex: Int, fieldIndex: Int): Boolean {
        return newRecipientState.value.baseSelectionForm.size == formIndex + 1 &&
                newRecipientState.value.baseSelectionForm[formIndex].fields.size == fieldIndex + 1
    }

    fun updateSelectedRankIndex(index: Int) {
        updateState(newRecipientState.value.copy(selectedRankIndex = index))
    }

    /**
     * Handles a typed answer. Unlike the dropdown overload, it neither removes later forms nor
     * submits; it only refreshes canContinueBaseSelection.
     */
    fun updateSelectedFormField(formIndex: Int, fieldIndex: Int, value: String) {
        updateState(
            newRecipientState.value.copy()
        )

        // Writes the new value into the same list in place, so the fields list must be mutable at
        // runtime.
        val tmpField = newRecipientState.value.baseSelectionForm[formIndex].fields[fieldIndex]
        (newRecipientState.value.baseSelectionForm[formIndex].fields as MutableList<AddressFinderFormField>)[fieldIndex] =
            tmpField.copy(value = value)

        updateCanContinue()
    }

    /**
     * Shown when a form reply is marked completed but has no address.
     */
    class RetrieveAddressError(message: String) : UiError(message) {
        companion object {
            val DEFAULT = RetrieveAddressError("Could not retrieve address")
        }
    }

    /**
     * Shown when fetchBases gets a null list.
     */
    class FetchBasesError(message: String) : UiError(message) {
        companion object {
            val DEFAULT = FetchBasesError("Could not fetch bases")
        }
    }

    /**
     * Shown when fetchTitles gets a null list.
     */
    class FetchTitlesError(message: String) : UiError(message) {
        companion object {
            val DEFAULT = FetchTitlesError("Could not fetch titles")
        }
    }
}
