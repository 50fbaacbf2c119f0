/*
 * Backs a contact-editing form. It holds the title, name, name order and address fields, checks
 * each name and address field as it is set, and saves either to the address book or as the
 * supportee details of an ElraDor record. Each setter stores its value and then writes an error
 * string, or null when the value is valid, into that field's LiveData. Name and title setters also
 * push null into toggleNameOrder so observers can refresh the display-name preview. initializeForm
 * or initialiseFormForElraDor load starting values, and saveContact re-checks the form and
 * branches on the flag set by setElraDor.
 */
package com.cymedor.android.features.addressbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.address.AddressBookRepository
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.letter.LetterRepository
import com.cymedor.android.common.letter.model.RecipientTitleResponse
import com.cymedor.android.common.elraDor.ElraDorRepository
import com.cymedor.android.common.elraDor.network.model.ElraDorFull
import com.cymedor.android.common.elraDor.network.model.UpdateElraDorRequest
import com.cymedor.android.core_library.model.Resource
import app.payment.ui.ErrorMessages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import action.UiAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditContactViewModel @Inject constructor(
    private val letterRepository: LetterRepository,
    private val addressBookRepository: AddressBookRepository,
    private val elraDorRepository: ElraDorRepository
) : ViewModel() {

    /**
     * Created with default capacity, so it is a rendezvous channel: each send suspends until a
     * collector receives it. Only the ElraDor save sends on it.
     */
    private val actionChannel = Channel<UiAction>()
    private val mRecommendedTitles = MutableLiveData<Resource<List<RecipientTitleResponse>>>()
    /**
     * Only ever set to null, so observers receive null rather than a Resource and treat the change
     * itself as the signal.
     */
    private val mToggleNameOrder = MutableLiveData<Resource<Void>>()
    private val mContactSaveState = MutableLiveData<Resource<AddressBookContact>>()

    /**
     * Each holds the current error text for its field, or null after a passing check. It stays
     * unset until that field's setter or isFormValid runs.
     */
    private val mFirstNameValidState = MutableLiveData<String?>()
    private val mLastNameValidState = MutableLiveData<String?>()
    private val mAddressLine1ValidState = MutableLiveData<String?>()
    private val mAddressLine2ValidState = MutableLiveData<String?>()
    private val mCityValidState = MutableLiveData<String?>()
    private val mStateValidState = MutableLiveData<String?>()
    private val mZipCodeValidState = MutableLiveData<String?>()

    val recommendedTitles: LiveData<Resource<List<RecipientTitleResponse>>>
        get() = mRecommendedTitles
    val toggleNameOrder: LiveData<Resource<Void>>
        get() = mToggleNameOrder
    val contactSaveState: LiveData<Resource<AddressBookContact>>
        get() = mContactSaveState

    val firstNameValidState: LiveData<String?>
        get() = mFirstNameValidState
    val lastNameValidState: LiveData<String?>
        get() = mLastNameValidState
    val addressLine1ValidState: LiveData<String?>
        get() = mAddressLine1ValidState
    val addressLine2ValidState: LiveData<String?>
        get() = mAddressLine2ValidState
    val cityValidState: LiveData<String?>
        get() = mCityValidState
    val stateValidState: LiveData<String?>
        get() = mStateValidState
    val zipCodeValidState: LiveData<String?>
        get() = mZipCodeValidState

    /**
     * The contact given to initializeForm. On save only its abContactId is reused, so while this
     * is null the save carries a null id.
     */
    private var addressBookContact: AddressBookContact? = null
    private var mTitle: String? = null
    private var mFirstName: String? = null
    private var mLastName: String? = null
    /**
     * Defaults to true, so a fresh form previews as "Last, First".
     */
    private var mLeadWithLastName: Boolean = true
    private var mAddressLine1: String = ""
    private var mAddressLine2: String = ""
    private var mCity: String = ""
    private var mState: String = ""
    private var mZipCode: String = ""
    /**
     * Chooses the save path in saveContact. It defaults to false, which means the address book.
     */
    private var isElraDor: Boolean = false
    /**
     * Must be set through setElraDorDetails before initialiseFormForElraDor or a support
     * squad save; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var elraDorDetails: ElraDorFull

    fun getTitle(): String? {
        return mTitle
    }

    fun setTitle(title: String?) {
        mTitle = title
        // The title is never validated, but it changes the preview, so only the refresh signal is
        // pushed.
        mToggleNameOrder.value = null
    }

    fun getFirstName(): String? {
        return mFirstName
    }

    fun setFirstName(firstName: String?) {
        mFirstName = firstName
        mToggleNameOrder.value = null
        // The check reads mFirstName, so it must run after the assignment above.
        isFirstNameValid()
    }

    fun getLastName(): String? {
        return mLastName
    }

    fun setLastName(lastName: String?) {
        mLastName = lastName
        mToggleNameOrder.value = null
        isLastNameValid()
    }

    fun getLeadWithLastName(): Boolean {
        return mLeadWithLastName
    }

    fun setLeadWithLastName(leadWithLastName: Boolean) {
        mLeadWithLastName = leadWithLastName
        mToggleNameOrder.value = null
    }

    fun getAddressLine1(): String {
        return mAddressLine1
    }

    fun setAddressLine1(addressLine1: String) {
        mAddressLine1 = addressLine1
        isAddressLine1Valid()
    }

    fun getAddressLine2(): String {
        return mAddressLine2
    }

    fun setAddressLine2(addressLine2: String) {
        mAddressLine2 = addressLine2
        isAddressLine2Valid()
    }

    fun getCity(): String {
        return mCity
    }

    fun setCity(city: String) {
        mCity = city
        isCityValid()
    }

    fun getState(): String {
        return mState
    }

    fun setState(state: String) {
        mState = state
        isStateValid()
    }

    fun getZipCode(): String {
        return mZipCode
    }

    fun setZipCode(zipCode: String) {
        mZipCode = zipCode
        isZipCodeValid()
    }

    fun getDisplayNameAs(): String {
        // For example, title "Dr", first "Ann", last "Lee" with lead-with-last-name on gives:
        // Display as "Dr Lee, Ann".
        return "Display as \"${getFullNameString()}\""
    }

    fun loadRecommendedTitles() {
        // LOADING is set synchronously with value on the calling thread. The results arrive from
        // the IO dispatcher, where setValue would throw, so they use postValue.
        mRecommendedTitles.value = Resource(Resource.Status.LOADING, null, "")

        viewModelScope.launch(Dispatchers.IO) {
            when (val result = letterRepository.getRecommendedTitles()) {
                is NetRequestStatus.Success -> {
                    val recommendedTitles = result.value.toList()

                    mRecommendedTitles.postValue(
                        Resource(Resource.Status.SUCCESS, recommendedTitles, "")
                    )
                }
                is NetRequestStatus.Error -> {
                    mRecommendedTitles.postValue(
                        Resource(Resource.Status.ERROR, null, result.error.message.orEmpty())
                    )
                }
            }
        }
    }

    /**
     * Validation is not run here, so error states keep their old values until a setter or a save.
     * A null address leaves the address fields as they were.
     */
    fun initializeForm(contact: AddressBookContact) {
        addressBookContact = contact

        mTitle = contact.title
        mFirstName = contact.firstName
        mLastName = contact.lastName
        contact.address?.let {
            mAddressLine1 = it.line1
            mAddressLine2 = it.line2
            mCity = it.city
            mState = it.state
            mZipCode = it.zipcode
        }

        // Refreshes the preview for the newly loaded names.
        mToggleNameOrder.value = null
    }

    /**
     * Requires setElraDorDetails to have been called first.
     */
    fun initialiseFormForElraDor() {
        // Neither mLeadWithLastName nor isElraDor is changed here. The save path still depends on
        // setElraDor.
        mTitle = elraDorDetails.supporteeTitle
        mFirstName = elraDorDetails.supporteeFirstName
        mLastName = elraDorDetails.supporteeLastName
        mAddressLine1 = elraDorDetails.supporteeAddress.line1
        mAddressLine2 = elraDorDetails.supporteeAddress.line2
        mCity = elraDorDetails.supporteeAddress.city
        mState = elraDorDetails.supporteeAddress.state
        mZipCode = elraDorDetails.supporteeAddress.zipcode

        mToggleNameOrder.value = null
    }

    /**
     * A null first or last name falls back to the text "First" or "Last", and a null or empty
     * title is left out. For example, with no title, lead-with-last-name off, "Ann" and null, the
     * result is "Ann Last". Saves only run after the name checks pass, so saved names are never
     * null.
     */
    private fun getFullNameString(): String {
        val firstName = getFirstName() ?: "First"
        val lastName = getLastName() ?: "Last"
        return if (!mTitle.isNullOrEmpty()) {
            if (getLeadWithLastName()) {
                "$mTitle $lastName, $firstName"
            } else {
                "$mTitle $firstName $lastName"
            }
        } else {
            if (getLeadWithLastName()) {
                "$lastName, $firstName"
            } else {
                "$firstName $lastName"
            }
        }
    }

    private fun isAddressLine1Valid(): Boolean {
        return isRequiredFieldValueValid(mAddressLine1, mAddressLine1ValidState, "Address Line 1")
    }

    private fun isAddressLine2Valid(): Boolean {
        return if (mAddressLine2.length > MAX_LENGTH) {
            mAddressLine2ValidState.value = "This field only supports $MAX_LENGTH characters"
            false
        } else {
            mAddressLine2ValidState.value = null
            true
        }
    }

    private fun isCityValid(): Boolean {
        return isRequiredFieldValueValid(mCity, mCityValidState, "City")
    }

    private fun isFirstNameValid(): Boolean {
        return isRequiredFieldValueValid(mFirstName, mFirstNameValidState, "First Name")
    }

    private fun isLastNameValid(): Boolean {
        return isRequiredFieldValueValid(mLastName, mLastNameValidState, "Last Name")
    }

    private fun isRequiredFieldValueValid(
        requiredFieldValue: String?,
        requiredFieldValueValidState: MutableLiveData<String?>,
        fieldKey: String,
        checkLength: Boolean = true
    ): Boolean {
        return if (requiredFieldValue == null) {
            requiredFieldValueValidState.value = "$fieldKey is a required field"
            false
        } else if (requiredFieldValue.isEmpty() || requiredFieldValue.isBlank()) {
            requiredFieldValueValidState.value = "$fieldKey is a required field"
            false
        } else if (checkLength && requiredFieldValue.length > MAX_LENGTH) {
            requiredFieldValueValidState.value = "This field only supports $MAX_LENGTH characters"
            false
        } else {
            requiredFieldValueValidState.value = null
            true
        }
    }

    private fun isStateValid(): Boolean {
        // State and zip pass false, so any non-blank value passes regardless of length.
        return isRequiredFieldValueValid(
            mState,
            mStateValidState,
            "State",
            false
        )
    }

    private fun isZipCodeValid(): Boolean {
        return isRequiredFieldValueValid(
            mZipCode,
            mZipCodeValidState,
            "Zip Code",
            false
        )
    }

    fun isFormValid(): Boolean {
        // && stops at the first failing check, so later fields' error states are not updated in
        // that pass. For example, if the first name is blank, only firstNameValidState changes.
        return isFirstNameValid() &&
                isLastNameValid() &&
                isAddressLine1Valid() &&
                isAddressLine2Valid() &&
                isCityValid() &&
                isStateValid() &&
                isZipCodeValid()
    }

    fun saveContact() {
        // The validation error goes to contactSaveState even in ElraDor mode, although that path
        // reports success and failure through the action channel.
        if (isFormValid()) {
            if (isElraDor) {
                updateElraDorRecipientDetails()
            } else {
                saveContactForAddressBook()
            }
        } else {
            mContactSaveState.value =
                Resource(Resource.Status.ERROR, null, "Please fill out all required fields.")
        }
    }

    private fun saveContactForAddressBook() {
        // The first two constructor arguments are passed as null. fullName uses the same
        // formatting as the preview, and abContactId comes from the contact the form was
        // initialised with.
        val contact = AddressBookContact(
            null,
            null,
            title = mTitle,
            firstName = mFirstName ?: "",
            lastName = mLastName ?: "",
            fullName = getFullNameString(),
            abContactId = addressBookContact?.abContactId,
            address = Address(
                line1 = mAddressLine1,
                line2 = mAddressLine2,
                city = mCity,
                state = mState,
                zipcode = mZipCode
            )
        )

        // Set before launching, so observers see LOADING before any result.
        mContactSaveState.value =
            Resource(Resource.Status.LOADING, null, "")

        viewModelScope.launch(Dispatchers.IO) {
            when (val result = addressBookRepository.updateContact(contact)) {
                is Result.Success -> {
                    // Success publishes the contact built above, not anything returned by the
                    // repository.
                    mContactSaveState.postValue(
                        Resource(
                            Resource.Status.SUCCESS,
                            contact,
                            ""
                        )
                    )
                }
                is Result.Failure -> {
                    mContactSaveState.postValue(
                        Resource(
                            Resource.Status.ERROR,
                            null,
                            ErrorMessages.failureMessage(result)
                        )
                    )
                }
            }
        }
    }

    private fun updateElraDorRecipientDetails() {
        // Unlike the address-book save, this posts no LOADING state and reports the result through
        // actionChannel, not contactSaveState. The squad id, headers and name are copied unchanged
        // from elraDorDetails.
        viewModelScope.launch(Dispatchers.IO) {
            // squadId is converted to a String. The header URLs and squad name pass through
            // unchanged. Each value the flow emits is handled in turn, and every send waits until
            // the UI receives it, so collection pauses whenever no receiver is active.
            elraDorRepository.updateElraDorFlow(
                    UpdateElraDorRequest(
                        squadId = getElraDorDetails().squadId.toString(),
                        headerLargeUrl = getElraDorDetails().headerLargeUrl,
                        headerSmallUrl = getElraDorDetails().headerSmallUrl,
                        squadName = getElraDorDetails().squadName,
                        supporteeLastName = getLastName() ?: "",
                        supporteeAddress = Address(
                            null,
                            line1 = getAddressLine1(),
                            line2 = getAddressLine2(),
                            city = getCity(),
                            state = getState(),
                            zipcode = getZipCode(),
                        ),
                        supporteeTitle = getTitle() ?: "",
                        supporteeFirstName = getFirstName() ?: "",
                        supporteeFullName = getFullNameString(),
                    )
                ).collect { result ->
                when (result) {
                    is Result.Success -> actionChannel.send(UiAction.Success)
                    is Result.Failure -> actionChannel.send(UiAction.Error(result.error.message))
                }
            }
        }
    }

    /**
     * Must be called before saveContact for the ElraDor path to be taken.
     */
    fun setElraDor(isElraDor: Boolean) {
        this.isElraDor = isElraDor
    }

    fun setElraDorDetails(elraDorFull: ElraDorFull) {
        this.elraDorDetails = elraDorFull
    }

    /**
     * Throws UninitializedPropertyAccessException if setElraDorDetails has not been called.
     */
    fun getElraDorDetails(): ElraDorFull {
        return elraDorDetails
    }

    fun isElraDor(): Boolean {
        return isElraDor
    }

    /**
     * Returns the channel itself, not a receive-only view, so callers can also send on it or close
     * it.
     */
    fun getActionChannel(): Channel<UiAction> {
        return actionChannel
    }

    companion object {
        private const val MAX_LENGTH = 40
    }
}
