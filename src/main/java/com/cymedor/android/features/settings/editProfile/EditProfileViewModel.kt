/*
 * Holds the signed-in user's editable profile for a Compose screen and sends each edit to the
 * server through UserRepository. Every edit changes the local state at once, then launches a
 * coroutine on the injected IO dispatcher. That coroutine sends one request and, whether it
 * succeeds or fails, refetches the account with loadUpdatedUser, which rebuilds the whole state
 * from the server's copy and refreshes the shared CurrentUserModel. An avatar change takes two
 * steps: CymedorImageUploadManager uploads the image, then the returned key is saved to the
 * account, with progress reported in avatarUploadState. Server error messages go out as one-shot
 * strings on errorEvents.
 */
package com.cymedor.android.features.settings.editProfile

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.Stable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.di.IoDispatcher
import com.cymedor.android.common.user.UserRepository
import com.cymedor.android.common.user.network.model.CurrentUserModel
import com.cymedor.android.common.user.network.model.Gender
import com.cymedor.android.common.user.network.model.MaritalStatus
import com.cymedor.android.common.user.network.model.UpdateAvatarRequest
import com.cymedor.android.common.user.network.model.UserAccount
import com.cymedor.android.common.user.network.model.UserAttributes
import com.cymedor.android.common.utils.media.CymedorImageUploadManager
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.common.rolewizard.models.network.UpdateShipDateRequest
import com.cymedor.android.common.user.network.model.UpdateUserAttributeRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

/**
 * The init block starts fetching the account as soon as the view model is created, so the screen
 * sees an all-default state until that fetch finishes.
 */
@HiltViewModel
class EditProfileViewModel @Inject constructor(
    private val imageUploadManager: CymedorImageUploadManager,
    application: Application,
    val userRepository: UserRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : AndroidViewModel(application) {

    /**
     * A display-ready snapshot of the profile. Text fields are null when the server value is
     * missing or empty, except gender, roleAndBranch and depLocation, which toEditProfileState can
     * set to the text "Not Specified".
     */
    @Stable
    data class EditProfileState(
        val firstName : String? = null,
        val lastName : String? = null,
        val gender : String? = null,
        val avatarUrl : String? = null,
        val maritalStatus : MaritalStatus? = null,
        val birthday: String? = null,
        val address: String? = null,
        val useCymedorTo: String? = null,
        val roleName: String? = null,
        val branchName:String? = null,
        val roleAndBranch:String ?=null,
        val rootPersonaType: UserAccount.RootPersonaType = UserAccount.RootPersonaType.UNKNOWN,
        val personaName: String? = null,
        val depLocation:String?=null,
        val isDepEnabled:Boolean = false,
        val rank: String? = null,
        val isMilitaryRole:Boolean = false,
        val isMilitaryBranch:Boolean = false,
        val dateOfRank:String? = null,
        val serviceEntryDate:String? = null,
        val serviceSeparationDate:String? = null,
        val basicTrainingShipDate:String? = null,
        val pcsDate:String? = null,
        val codeType: String? = null,
        val code : String?= null,
        val billet:String?=null,
        val personasChain : List<String> = listOf()

    )

    /**
     * Replaced wholesale after each refetch and patched with update() for local edits; update
     * reruns its lambda until its compare-and-set succeeds, so concurrent patches are not lost.
     */
    private val _editProfileState: MutableStateFlow<EditProfileState> =
        MutableStateFlow(EditProfileState())

    val editProfileState = _editProfileState.asStateFlow()

    /**
     * Null until the first upload, then LOADING, and finally SUCCESS, or ERROR carrying the
     * failure message.
     */
    private val _avatarUploadState : MutableStateFlow<Resource<Void?>?> =
        MutableStateFlow(null)

    val avatarUploadState = _avatarUploadState.asStateFlow()

    /**
     * There is no replay, so a message emitted while nobody collects is lost. With five buffered
     * slots, tryEmit returns false and drops the message when a slow collector has left the buffer
     * full.
     */
    private val _errorEvents: MutableSharedFlow<String> =
        MutableSharedFlow(
            extraBufferCapacity = 5
        )


    val errorEvents = _errorEvents.asSharedFlow()

    init {
        loadCurrentUser()
    }

    /**
     * Non-suspending, so any branch can call it; the boolean from tryEmit is ignored.
     */
    private fun emitError(message: String){
        _errorEvents.tryEmit(
            message
        )
    }

    /**
     * Refetches on both outcomes, so an optimistic local edit is replaced by whatever the server
     * actually holds, which reverts the edit after a failure.
     */
    private suspend fun handleAttributeResult(res: Result<Unit>){
        when(res){
            is Result.Success -> {
                loadUpdatedUser()
            }
            is Result.Failure -> {
                emitError(res.error.message)
                loadUpdatedUser()
            }
        }
    }

    /**
     * A failure here only raises an error event; the current state, including any optimistic edit,
     * stays as it is. Exceptions from the repository propagate to the caller's catch.
     */
    private suspend fun loadUpdatedUser() {
        val updatedResult = userRepository.getUserAccount()
        when (updatedResult) {
            is Result.Success -> {
                // The shared singleton is populated before the state is published, so code reading
                // CurrentUserModel sees the same account as the screen.
                CurrentUserModel.instance().populate(updatedResult.data)
                _editProfileState.value = updatedResult.data.toEditProfileState()
            }
            is Result.Failure -> {
                emitError(updatedResult.error.message)
            }
        }
    }
    /**
     * Only first and last name are mirrored into both CurrentUserModel and CurrentUser; other
     * fields reach them only through the refetch. If CurrentUser.getCurrent() returns null, the
     * safe call passes null to setCurrent.
     */
    private fun syncCurrentUser(field: RecruitingOption, newValue: String){
        when(field){
            is RecruitingOption.FirstNameOption -> {
                CurrentUserModel.instance().mFirstName = newValue
                CurrentUser.setCurrent(CurrentUser.getCurrent()?.copy(firstName = newValue))
            }
            is RecruitingOption.LastNameOption -> {
                CurrentUserModel.instance().mLastName = newValue
                CurrentUser.setCurrent(CurrentUser.getCurrent()?.copy(lastName = newValue))
            }
            else -> Unit
        }
    }

    /**
     * Maps an option to its attribute for the generic update endpoint. Null means that endpoint
     * has no attribute for the option, which is the case for ShipDateOption and for any option not
     * listed.
     */
    private fun RecruitingOption.toAttribute(): UserAttributes?{
        return when(this){
            is RecruitingOption.FirstNameOption -> UserAttributes.FIRST_NAME
            is RecruitingOption.LastNameOption -> UserAttributes.LAST_NAME
            is RecruitingOption.BirthdayOption -> UserAttributes.BIRTHDAY
            is RecruitingOption.DateOfRankOption -> UserAttributes.DATE_OF_RANK
            is RecruitingOption.ServiceEntryDateOption -> UserAttributes.SERVICE_ENTRY_DATE
            is RecruitingOption.ServiceSeparationDateOption -> UserAttributes.SERVICE_SEPARATION_DATE
            is RecruitingOption.PcsDateOption -> UserAttributes.PCS_DATE
            is RecruitingOption.MosCodeOption ->  UserAttributes.OCCUPATION
            is RecruitingOption.BilletOption -> UserAttributes.BILLET
            else -> null
        }
    }


    private fun UserAccount.toEditProfileState(): EditProfileState {
        // For example, locale "North" and office "Office 2" give "North • Office 2"; a null
        // depLocation gives "Not Specified".
        val depLocationString =
            depLocation?.let {
                "${it.locale} • ${it.office}"
            } ?: "Not Specified"

        // For example, role "Recruit" with branch "Navy" gives "Recruit / Navy", and an empty or
        // null branch name gives just "Recruit". With no role display name the branch is ignored
        // and the result is "Not Specified".
        val roleAndBranchString =
            role?.displayName?.let { roleName ->
                val branchSuffix =
                    branch?.getDisplayName()
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { " / ${branch?.getDisplayName()}" }
                        ?: ""
                "$roleName$branchSuffix"
            } ?: "Not Specified"


        // Gender becomes "Not Specified" only when the gender reports isEmpty; a null gender stays
        // null. A missing branch yields isDepEnabled true, and personasChain keeps only personas
        // with a non-null id, in their original order.
        return EditProfileState(
            firstName = firstName,
            lastName = lastName,
            gender = if (gender?.isEmpty == true) "Not Specified" else gender?.simpleName,
            avatarUrl = avatarUrl,
            maritalStatus = maritalStatus,
            birthday = birthday?.takeIf { it.isNotEmpty() },
            address = address?.line1?.takeIf { it.isNotEmpty() },
            useCymedorTo = useCymedorTo,
            roleName = role?.displayName,
            branchName = branch?.getDisplayName(),
            roleAndBranch = roleAndBranchString,
            rootPersonaType = rootPersonaType,
            personaName = persona?.displayName,
            depLocation = depLocationString,
            isDepEnabled = branch?.isDepEnabled() ?: true,
            rank = rank?.takeIf { it.isNotEmpty() },
            isMilitaryRole = role?.isMilitary == true,
            isMilitaryBranch = branch?.isMilitary() == true,
            dateOfRank = dateOfRank?.takeIf { it.isNotEmpty() },
            serviceEntryDate = activeServiceStartDate?.takeIf { it.isNotEmpty() },
            serviceSeparationDate = activeServiceEndDate?.takeIf { it.isNotEmpty() },
            basicTrainingShipDate = basicTrainingShipDate?.takeIf { it.isNotEmpty() },
            pcsDate = pcsShipDate?.takeIf { it.isNotEmpty() },
            codeType = rank,
            code = occupation.takeIf { it.isNotEmpty() },
            billet = billet?.takeIf { it.isNotEmpty() },
            personasChain = personas.orEmpty().mapNotNull { it.id }
        )
    }

    /**
     * Called only after the image upload has returned a key. Success sets the upload state to
     * SUCCESS and refetches. Failure sets ERROR with the server message and does not refetch, so
     * the avatarUrl already written to local state remains.
     */
    private suspend fun updateUserAvatarUrl(avatarUrl: String){
        when(
            val res = userRepository.updateUserAvatarUrl(
                updateAvatarRequest = UpdateAvatarRequest(
                    avatarS = avatarUrl
                )
            )
        ){
            is Result.Success -> {
                _avatarUploadState.value = Resource<Void?>(Resource.Status.SUCCESS, null, "")
                loadUpdatedUser()
            }
            is Result.Failure -> {
                val message = res.error.message
                _avatarUploadState.value = Resource<Void?>(Resource.Status.ERROR, null, message)
            }
        }
    }

    /**
     * Public so the screen can refresh on demand. Unlike the edit methods, it turns any thrown
     * exception into a generic error event as well as a log line.
     */
    fun loadCurrentUser() {
        viewModelScope.launch(context = ioDispatcher){
            try {
                loadUpdatedUser()
            } catch (e: Throwable){
                Timber.e("Caught $e")
                emitError(
                    "Failed to refresh profile"
                )
            }
        }
    }

    /**
     * The state shows "Not Specified" for an empty gender, while the request always sends
     * simpleName.
     */
    fun updateGender(gender: Gender) {
        _editProfileState.update {
            it.copy(
                gender = if (gender.isEmpty) "Not Specified" else gender.simpleName
            )
        }
        viewModelScope.launch(context = ioDispatcher){
            try {
                when(
                    val res = userRepository.updateUserAttribute(
                        UserAttributes.GENDER,
                        updateRequest = UpdateUserAttributeRequest(
                            value = gender.simpleName
                        )
                    )
                ){
                    is Result.Success -> {
                        // Set only on success; the refetch that follows repopulates the singleton
                        // anyway.
                        CurrentUserModel.instance().mGender = gender
                        loadUpdatedUser()
                    }
                    is Result.Failure -> {
                        emitError(res.error.message)
                        loadUpdatedUser()
                    }
                }
            }
            catch (e: Throwable){
                Timber.e("Caught $e")
            }
        }
    }

    fun updateMaritalStatus(status: MaritalStatus){
        _editProfileState.update {
            it.copy(
                maritalStatus = status
            )
        }
        // Sends the status's getWireValue form. Here, as in updateGender and
        // updateUserFieldSilently, a thrown exception is only logged and raises no error event.
        viewModelScope.launch(context = ioDispatcher){
            try {
                when(
                    val res = userRepository.updateUserAttribute(
                        UserAttributes.MARITAL_STATUS,
                        updateRequest = UpdateUserAttributeRequest(
                            value = status.getWireValue()
                        )
                    )
                ){
                    is Result.Success -> {
                        CurrentUserModel.instance().mMarital = status
                        loadUpdatedUser()

                    }
                    is Result.Failure -> {
                        emitError(res.error.message)
                        loadUpdatedUser()
                    }
                }
            } catch (e: Throwable){
                Timber.e("Caught $e")
            }
        }
    }

    /**
     * Applies a text edit for one option to local state at once and saves it in the background. An
     * option with no state field and no attribute changes nothing and only logs.
     */
    fun updateUserFieldSilently(field: RecruitingOption, newValue: String){
        Timber.d(
            "Field %s got new value %s", field.label, newValue
        )

        // An empty string clears the field locally to null, yet the unmodified newValue is what
        // goes to the server; clearing the billet, for example, sends value "".
        val normalizedValue : String? = newValue.takeIf { it.length > 0 }
        _editProfileState.update {
            when(field){
                is RecruitingOption.FirstNameOption ->  {
                    it.copy(firstName = normalizedValue)
                }
                is RecruitingOption.LastNameOption -> {
                    it.copy(lastName = normalizedValue)
                }
                is RecruitingOption.BirthdayOption -> {
                    it.copy(birthday = normalizedValue)
                }
                is RecruitingOption.DateOfRankOption -> {
                    it.copy(dateOfRank = normalizedValue)
                }
                is RecruitingOption.ServiceEntryDateOption -> {
                    it.copy(serviceEntryDate = normalizedValue)
                }
                is RecruitingOption.ServiceSeparationDateOption -> {
                    it.copy(serviceSeparationDate = normalizedValue)
                }
                is RecruitingOption.PcsDateOption -> {
                    it.copy(pcsDate = normalizedValue)
                }
                is RecruitingOption.MosCodeOption ->{
                    it.copy(
                        code = normalizedValue
                    )
                }
                is RecruitingOption.BilletOption -> {
                    it.copy(
                        billet = normalizedValue
                    )
                }
                is RecruitingOption.ShipDateOption ->{
                    it.copy(basicTrainingShipDate =  normalizedValue)
                }
                else -> {
                    it
                }
            }
        }

        // Launched after the local update, so the screen shows the new text before the request
        // completes.
        viewModelScope.launch(context = ioDispatcher) {
            try {
                // The ship date has its own endpoint instead of the generic attribute update
                if (field is RecruitingOption.ShipDateOption) {
                    val res = userRepository.updateUserShipDate(UpdateShipDateRequest(shipDate = newValue))
                    handleAttributeResult(res)
                } else {
                    // ShipDateOption never reaches this branch, so a null attribute means an
                    // option that toAttribute does not list.
                    val attributeValue = field.toAttribute()
                    if (attributeValue == null) {
                        Timber.e("Unsupported Field: ${field.label}")
                    } else {
                        when (val res = userRepository.updateUserAttribute(
                            attribute = attributeValue,
                            updateRequest = UpdateUserAttributeRequest(value = newValue)
                        )) {
                            is Result.Success -> {
                                // Names are pushed into the shared user objects before the
                                // refetch, so they change even if the refetch fails.
                                syncCurrentUser(field, newValue)
                                loadUpdatedUser()
                            }
                            is Result.Failure -> {
                                emitError(res.error.message)
                                loadUpdatedUser()
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                Timber.e("Caught $e")
            }
        }
    }

    /**
     * The steps run in order within one coroutine: upload the file, write its key into local
     * state, then save the key to the account. A failed upload stops before any state or account
     * change.
     */
    fun uploadAvatarImage(path: Uri){
        // Set synchronously before launching, so the screen shows progress immediately.
        _avatarUploadState.value = Resource<Void?>(Resource.Status.LOADING, null, "")
        viewModelScope.launch(context = ioDispatcher){
            try {
                when(
                    val uploadResult = imageUploadManager.uploadLetterImage(path.path)
                ){
                    is Result.Failure -> {
                        _avatarUploadState.value = Resource<Void?>(
                            Resource.Status.ERROR, null, uploadResult.error.message
                        )
                    }
                    is Result.Success ->{
                        // The value returned by the upload manager is stored unchanged as
                        // avatarUrl, both locally and on the server.
                        val s3Key = uploadResult.data
                        _editProfileState.update {
                            it.copy(
                                avatarUrl = s3Key
                            )
                        }
                        updateUserAvatarUrl(avatarUrl = s3Key)
                    }
                }
            } catch (e: Throwable){
                // This catch also covers exceptions from updateUserAvatarUrl and its refetch,
                // turning them into an ERROR state; "error" is used when the exception has no
                // message.
                Timber.e("Caught $e")
                _avatarUploadState.value = Resource<Void?>(
                    Resource.Status.ERROR, null, e.message ?: "error"
                )
            }

        }
    }
}
