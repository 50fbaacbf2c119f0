/*
 * Runs a community profile form: it loads field definitions from CommunityApi, holds the user's
 * answers and submits them before joining. fetchFields runs at construction. It publishes the
 * fields without the timezone one, drops answers for keys the server no longer lists, prefills
 * from CurrentUser and picks the device timezone. The UI reads the StateFlows and fieldValues,
 * writes through updateFieldValue and then calls submitProfile. submitProfile saves the answers,
 * checks membership status and joins only when the user is not already a member, reporting the
 * result as a one-shot event on eventChannel.
 */
package com.cymedor.android.community.ui.profileform

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community.CommunityApi
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.isError
import com.cymedor.android.common.data.network.isSuccess
import com.cymedor.android.common.utils.getMessage
import com.cymedor.android.community.data.models.CommunityField
import com.cymedor.android.community.data.models.CommunityMemberStatus
import com.cymedor.android.core_library.model.CurrentUser
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.TimeZone

@HiltViewModel
class CommunityProfileFormViewModel @Inject constructor(
    private val communityService: CommunityApi,
) : ViewModel() {

    /**
     * One-shot results of submitProfile; SubmitSuccess carries the access token returned by join.
     */
    sealed class Event {
        data class SubmitSuccess(val accessToken: String) : Event()
        data object ProfileSavedRecheckStatus : Event()
    }

    /**
     * The full server list, timezone included, kept apart from _fields so that pruning and
     * timezone matching still see the hidden field.
     */
    private var allFields: List<CommunityField> = emptyList()

    private val _fields = MutableStateFlow(allFields)
    val fields: StateFlow<List<CommunityField>> = _fields.asStateFlow()

    /**
     * Answers keyed by field key, held in a Compose snapshot map so that edits recompose the form;
     * it also holds the hidden timezone answer, which is sent with the profile.
     */
    val fieldValues: SnapshotStateMap<String, String> = mutableStateMapOf()

    private val _isLoadingFields = MutableStateFlow(false)
    val isLoadingFields: StateFlow<Boolean> = _isLoadingFields.asStateFlow()

    private val _isSubmitting = MutableStateFlow(false)
    val isSubmitting: StateFlow<Boolean> = _isSubmitting.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    /**
     * An unbuffered channel whose send suspends until a collector receives it, and each event
     * reaches one collector only, so an event is delivered once rather than replayed like state.
     */
    private val _eventChannel = Channel<Event>()
    val eventChannel: Flow<Event> = _eventChannel.receiveAsFlow()

    /**
     * Recomputed on every read; an empty required list, as before fields load, counts as valid.
     */
    val isFormValid: Boolean
        get() = requiredFields().all { hasValue(it.key) }

    fun requiredFields(): List<CommunityField> = _fields.value.filter { it.required }

    fun optionalFields(): List<CommunityField> = _fields.value.filter { !it.required }

    /**
     * For example, with three required fields of which two have non-blank text, this returns 2
     * against requiredTotalCount 3.
     */
    fun requiredFilledCount(): Int = requiredFields().count { hasValue(it.key) }

    fun requiredTotalCount(): Int = requiredFields().size

    init {
        fetchFields()
    }

    /**
     * Clears any earlier error, so it can be called again to retry after a failure.
     */
    fun fetchFields() {
        _isLoadingFields.update { true }
        _errorMessage.update { null }
        viewModelScope.launch {
            val result = communityService.getFields()
            // Reset before the result is checked, so loading stops on success and on error alike.
            _isLoadingFields.update { false }
            if (result.isSuccess()) {
                allFields = (result as NetRequestStatus.Success).value.fields
                // The timezone field is filled in from the device and not shown in the form
                _fields.update { allFields.filter { it.key != TIMEZONE_KEY } }
                // Pruning runs before prefill and timezone, so the values those two steps write
                // are not removed again.
                pruneStaleFieldValues()
                prepopulateFields()
                setDeviceTimezone()
            } else if (result.isError()) {
                _errorMessage.update { (result as NetRequestStatus.Error).error.getMessage() }
            }
        }
    }

    private fun prepopulateFields() {
        // With no current user the form is not prefilled; only keys the server offers are filled,
        // and blank profile values are skipped.
        val user = CurrentUser.getCurrent() ?: return
        val fieldKeys = _fields.value.map { it.key }.toSet()
        val values = mapOf(
            "name" to user.fullName,
            "city" to user.address?.city,
            "state" to user.address?.state,
            "country" to user.address?.country,
        )
        for ((key, value) in values) {
            if (key in fieldKeys && value != null && !value.isNullOrBlank()) {
                fieldValues[key] = value
            }
        }
    }

    /**
     * Compares against allFields, not the visible list, so the timezone answer survives; with
     * saved keys {name, bio} and server keys {name, timezone}, bio is removed.
     */
    private fun pruneStaleFieldValues() {
        val currentKeys = allFields.map { it.key }.toSet()
        val staleKeys = fieldValues.keys - currentKeys
        staleKeys.forEach { fieldValues.remove(it) }
    }

    fun updateFieldValue(key: String, value: String) {
        fieldValues[key] = value
    }

    /**
     * A missing entry or one holding only whitespace counts as empty.
     */
    fun hasValue(key: String): Boolean {
        val value = fieldValues[key] ?: return false
        return value.isNotBlank()
    }

    fun submitProfile() {
        if (!isFormValid) return

        _isSubmitting.update { true }
        _errorMessage.update { null }

        viewModelScope.launch {
            // toMap copies the answers at this point, so edits made during the request do not
            // change what is sent.
            val submitResult = communityService.updateProfile(fieldValues.toMap())
            if (submitResult.isError()) {
                _isSubmitting.update { false }
                _errorMessage.update { (submitResult as NetRequestStatus.Error).error.getMessage() }
                return@launch
            }

            val statusResult = communityService.getStatus()
            // A member, or a failed status call, leads to ProfileSavedRecheckStatus instead of
            // joining; the landing then checks the status again.
            val alreadyJoined = statusResult.isSuccess() && (statusResult as NetRequestStatus.Success).value.status == CommunityMemberStatus.MEMBER

            if (alreadyJoined || !statusResult.isSuccess()) {
                _isSubmitting.update { false }
                _eventChannel.send(Event.ProfileSavedRecheckStatus)
                return@launch
            }

            // The profile is already saved here, so a failed join still leads to a status recheck
            // rather than an error message.
            val joinResult = communityService.join()
            _isSubmitting.update { false }
            if (joinResult.isSuccess()) {
                _eventChannel.send(Event.SubmitSuccess((joinResult as NetRequestStatus.Success).value.accessToken))
            } else {
                _eventChannel.send(Event.ProfileSavedRecheckStatus)
            }
        }
    }

    // Picks the device timezone from the field's options: exact id, id ignoring case,
    // same raw offset, then a UTC alias.
    private fun setDeviceTimezone() {
        val timezoneField = allFields.firstOrNull { it.key == TIMEZONE_KEY } ?: return
        val options = timezoneField.options ?: return
        if (options.isEmpty()) return

        val tz = TimeZone.getDefault()
        val deviceId = tz.id

        // TimeZone.getTimeZone returns GMT for ids it does not recognise, so this check keeps
        // unparseable options out of the offset match.
        fun TimeZone.isIdentifiableTimeZone(): Boolean = id != "GMT"

        val byId = options.firstOrNull { it == deviceId }
        if (byId != null) {
            fieldValues[TIMEZONE_KEY] = byId
            return
        }
        val byIdCaseInsensitive = options.firstOrNull { it.equals(deviceId, ignoreCase = true) }
        if (byIdCaseInsensitive != null) {
            fieldValues[TIMEZONE_KEY] = byIdCaseInsensitive
            return
        }

        // rawOffset ignores daylight saving, so the first option sharing the device's standard
        // offset wins even when the region differs.
        val deviceOffset = TimeZone.getDefault().rawOffset
        val byOffset = options.firstOrNull { option ->
            val optionTz = TimeZone.getTimeZone(option)
            optionTz.isIdentifiableTimeZone() && optionTz.rawOffset == deviceOffset
        }
        if (byOffset != null) {
            fieldValues[TIMEZONE_KEY] = byOffset
            return
        }

        fieldValues[TIMEZONE_KEY] = utcFallback(options)
    }

    /**
     * Tries the aliases in this order, ignoring case, and otherwise falls back to the first
     * option; the caller has already returned when options is empty.
     */
    private fun utcFallback(options: List<String>): String {
        val utcAliases = listOf("UTC", "Etc/UTC", "GMT", "Etc/GMT")
        for (alias in utcAliases) {
            options.firstOrNull { it.equals(alias, ignoreCase = true) }?.let { return it }
        }
        return options.first()
    }

    companion object {
        /**
         * The same key hides the field from the form and stores its answer in fieldValues.
         */
        private const val TIMEZONE_KEY = "timezone"
    }
}
