/*
 * Loads one graduation (passed in, or the first one fetched from the user API), then its
 * consumption records and weekly templates, and publishes the combined list as a NetRequestStatus
 * through state. The consumption list is cached in a field for buildUiState to read, and
 * loadedGraduation is set partway through load. onUpdateOpened and onSendLetter do nothing until a
 * load has set loadedGraduation. One-shot navigation and share requests go out through events.
 * Analytics calls are sent through eventLogger along the way.
 */
package com.cymedor.android.torlenia.ui.viewmodels

import militaryaddress.MilitaryAddressRepository
import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.analytics2.FirebaseEventSender
import app.analytics2.ScreenViewEvent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.data.network.toError
import com.cymedor.android.common.letter.LetterRepository
import com.cymedor.android.common.letter.model.LetterDraftUser
import com.cymedor.android.common.login.model.Graduation
import com.cymedor.android.common.user.network.UserApiService
import com.cymedor.android.common.user.network.model.WeeklyUpdateConsumptionRequest
import com.cymedor.android.common.user.network.model.WeeklyUpdateConsumptionResponse
import com.cymedor.android.torlenia.data.models.WeeklyUpdate
import com.cymedor.android.torlenia.data.models.WeeklyUpdateTemplate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import weeklyservice.WeeklyUpdateService
import weeklystate.TorleNiaUiState

@HiltViewModel
class TorleNiaListViewModel @Inject constructor(
    private val weeklyUpdateService: WeeklyUpdateService,
    private val userApiService: UserApiService,
    private val letterRepository: LetterRepository,
    private val militaryAddressRepository: MilitaryAddressRepository,
    private val eventLogger: FirebaseEventSender
) : ViewModel() {

    /**
     * Resolved with a null graduation means none was supplied and the fetched list was empty;
     * FetchFailed carries the API error message.
     */
    sealed interface ResolveResult {
        data class Resolved(val graduation: Graduation?) : ResolveResult
        data class FetchFailed(val error: IllegalStateException) : ResolveResult
    }

    /**
     * Starts pending with no value, so the UI sees a loading state before the first load.
     */
    private val _state = MutableStateFlow<NetRequestStatus<TorleNiaUiState>>(
        NetRequestStatus.pending()
    )
    val state: StateFlow<NetRequestStatus<TorleNiaUiState>> = _state.asStateFlow()

    /**
     * With extra capacity and DROP_OLDEST, tryEmit never fails. A collector that subscribes again
     * does not receive earlier events.
     */
    private val _events: MutableSharedFlow<TorleNiaListEvent> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val events: SharedFlow<TorleNiaListEvent> = _events.asSharedFlow()

    /**
     * Replaced on every successful consumption fetch and read by buildUiState to work out which
     * weeks are read.
     */
    private var consumptionData: List<WeeklyUpdateConsumptionResponse> = emptyList()
    /**
     * Set only after consumption loads, even if templates then fail; gates onUpdateOpened and
     * onSendLetter.
     */
    private var loadedGraduation: Graduation? = null
    /**
     * Held so that a new load cancels the running one and a late result cannot overwrite newer
     * state.
     */
    private var loadJob: Job? = null

    /**
     * Whether the list has already auto-scrolled to the current week.
     */
    var hasAutoScrolledToCurrentWeek by mutableStateOf(false)
        private set

    fun load(graduation: Graduation?) {
        loadJob?.cancel()
        // Carries the last loaded value into the pending status so the UI can keep showing the old
        // list while reloading.
        val previous = _state.value.value
        _state.value = NetRequestStatus.pending(previous)
        loadJob = viewModelScope.launch {
            when (val resolved = resolveGraduation(graduation)) {
                is ResolveResult.FetchFailed ->
                    _state.value = _state.value.toError(resolved.error)
                is ResolveResult.Resolved -> {
                    val resolvedGraduation = resolved.graduation
                    // With no graduation, the state becomes an empty success without fetching
                    // consumption or templates.
                    if (resolvedGraduation == null) {
                        _state.value = NetRequestStatus.success(emptyUiState())
                        return@launch
                    }
                    // fetchConsumption returns a Terminal status, so only Success and Error need
                    // handling here.
                    when (val consumptionResult = fetchConsumption()) {
                        is NetRequestStatus.Success -> consumptionData = consumptionResult.value
                        is NetRequestStatus.Error -> {
                            _state.value = _state.value.toError(consumptionResult.error)
                            return@launch
                        }
                    }
                    loadedGraduation = resolvedGraduation
                    // Called before buildUiState, which looks up the training base's address from
                    // this repository.
                    militaryAddressRepository.refreshAddresses(null)
                    when (val templatesResult = weeklyUpdateService.fetchTemplates(torleNiaTrack(resolvedGraduation))) {
                        is NetRequestStatus.Success -> {
                            _state.value = NetRequestStatus.success(
                                buildUiState(templatesResult.value, resolvedGraduation)
                            )
                            // Log section viewed only after content loads successfully
                            if (!hasLoggedSectionView) {
                                hasLoggedSectionView = true
                                eventLogger.logEvent(EventRequest(AnalyticsEvent.ContentEvent("weekly_updates_viewed")))
                            }
                        }
                        is NetRequestStatus.Error ->
                            _state.update { it.toError(templatesResult.error) }
                    }
                }
            }
        }
    }

    /**
     * Lowercases only the base: trainingBase "Alpha" with specialization "B2" gives "alpha-B2",
     * and with no specialization gives "alpha".
     */
    private fun torleNiaTrack(graduation: Graduation): String {
        val base = graduation.trainingBase.lowercase()
        return if (graduation.specialization != null) {
            "$base-${graduation.specialization}"
        } else {
            base
        }
    }

    private fun buildUiState(
        templates: List<WeeklyUpdateTemplate>,
        graduation: Graduation
    ): TorleNiaUiState {
        // Takes the first entry with a matching track code; with no match, no week counts as read.
        val graduationConsumption = consumptionData
            .find { it.graduationTrackCode == graduation.graduationTrackCode }
        val consumedWeeks = graduationConsumption?.weekNumbers?.toSet() ?: emptySet()

        // Sorted by week ascending. With currentWeek 3, weeks 1 to 3 are available and week 4 is
        // not.
        val updates = templates
            .sortedWith(WeeklyUpdateTemplateComparator())
            .map { template ->
                WeeklyUpdate(
                    template = template,
                    isAvailable = template.week <= graduation.currentWeek,
                    isRead = consumedWeeks.contains(template.week),
                    recruitFirstName = graduation.recruitFirstName,
                    recruitLastName = graduation.recruitLastName
                )
            }

        return TorleNiaUiState(
            updates = updates,
            currentWeek = graduation.currentWeek.coerceAtLeast(0),
            totalWeeks = updates.size,
            recruitFirstName = graduation.recruitFirstName,
            militaryAddress = militaryAddressRepository.getAddressForBase(graduation.trainingBase),
            startDate = graduation.getStartDate(),
            graduationDate = graduation.getGraduationDate()
        )
    }

    private fun emptyUiState(): TorleNiaUiState = TorleNiaUiState(
        updates = emptyList(),
        currentWeek = 0,
        totalWeeks = 0,
        recruitFirstName = null,
        militaryAddress = null,
        startDate = null,
        graduationDate = null
    )

    private suspend fun resolveGraduation(provided: Graduation?): ResolveResult {
        return if (provided != null) {
            ResolveResult.Resolved(provided)
        } else {
            // Only the first graduation in the list is used; an empty list resolves to null.
            when (val result = userApiService.getGraduationListApi()) {
                is Result.Success -> ResolveResult.Resolved(result.data.firstOrNull())
                is Result.Failure -> ResolveResult.FetchFailed(
                    IllegalStateException(result.error.message)
                )
            }
        }
    }

    private suspend fun fetchConsumption(): NetRequestStatus.Terminal<List<WeeklyUpdateConsumptionResponse>> =
        weeklyUpdateService.fetchConsumption()

    /**
     * Returns early, sending no event and recording nothing, when the update is locked, no
     * graduation is loaded, or it is already read.
     */
    fun onUpdateOpened(update: WeeklyUpdate) {
        if (!update.isAvailable) return
        val graduation = loadedGraduation ?: return
        if (update.isRead) return
        val params = update.template.contentKey?.let { key -> bundleOf("content_key" to key) }
        eventLogger.logEvent(
            EventRequest(AnalyticsEvent.ContentEvent("weekly_update_viewed", extras = params))
        )
        // Mark as read in local state
        val current = _state.value.value ?: return
        // Matches by slug, so every entry sharing that slug is marked read.
        val updatedList = current.updates.map {
            if (it.template.slug == update.template.slug) it.copy(isRead = true) else it
        }
        // Always written as success, which replaces a pending or error status that still held a
        // value.
        _state.value = NetRequestStatus.success(current.copy(updates = updatedList))
        // Record consumption
        viewModelScope.launch {
            // The result is not inspected; the local read flag set above stays as it is either
            // way.
            weeklyUpdateService.recordConsumption(
                WeeklyUpdateConsumptionRequest(
                    graduation.graduationTrackCode,
                    update.weekNumber
                )
            )
        }
    }

    /**
     * Does nothing until a load has set loadedGraduation.
     */
    fun onSendLetter() {
        val graduation = loadedGraduation ?: return
        viewModelScope.launch {
            // When the graduation has a contact, the draft recipient is set first, in the same
            // coroutine, before the letter flow event goes out.
            val sender = graduation.contact?.let { LetterDraftUser.createFromContact(it) }
            if (sender != null) {
                letterRepository.updateDraftRecipient(sender)
            }
            _events.tryEmit(TorleNiaListEvent.LaunchLetterFlow(graduation))
        }
    }

    fun onShare(update: WeeklyUpdate) {
        // With replay 0, an event emitted while nothing is collecting is lost.
        _events.tryEmit(TorleNiaListEvent.Share(update))
    }

    /**
     * Read and set only in load's success branch.
     */
    private var hasLoggedSectionView = false

    private fun logScreenView(screenName: String, contentKey: String? = null) {
        // Without a content key the screen view carries an empty parameter map; the screen name
        // fills both name arguments.
        val params = contentKey?.let { mapOf("content_key" to it) } ?: emptyMap()
        eventLogger.logEvent(
            EventRequest(
                AnalyticsEvent.ContentEvent(
                    "screen_view",
                    onResult = ScreenViewEvent(screenName, screenName, params)
                )
            )
        )
    }

    fun onListScreenViewed() {
        logScreenView(WEEKLY_UPDATES_LIST_SCREEN_NAME)
    }

    fun onDetailScreenViewed(contentKey: String?) {
        logScreenView(WEEKLY_UPDATE_DETAIL_SCREEN_NAME, contentKey)
    }

    /**
     * The click is logged even when no graduation is loaded and onSendLetter then does nothing.
     */
    fun onDetailCtaClicked() {
        eventLogger.logEvent(EventRequest(AnalyticsEvent.ContentEvent("weekly_update_cta_clicked")))
        onSendLetter()
    }

    /**
     * Only ever set to true here, so the auto-scroll runs at most once per view model.
     */
    fun markAutoScrolledToCurrentWeek() {
        hasAutoScrolledToCurrentWeek = true
    }

    /**
     * Compares only week numbers; sortedWith is stable, so templates with the same week keep their
     * fetched order.
     */
    private class WeeklyUpdateTemplateComparator : Comparator<WeeklyUpdateTemplate> {
        override fun compare(a: WeeklyUpdateTemplate, b: WeeklyUpdateTemplate): Int =
            a.week.compareTo(b.week)
    }

    /**
     * Screen names sent with the list and detail screen view events.
     */
    companion object {
        private const val WEEKLY_UPDATES_LIST_SCREEN_NAME = "TorleNiaListView"
        private const val WEEKLY_UPDATE_DETAIL_SCREEN_NAME = "WeeklyUpdateDetailScreen"
    }
}
