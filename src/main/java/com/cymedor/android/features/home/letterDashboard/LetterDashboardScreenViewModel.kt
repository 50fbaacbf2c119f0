/*
 * Builds the state for a home dashboard screen: it fetches the user dashboard first, then
 * graduation dates, Iterable embedded messages, newsletter products and news articles, and merges
 * each result into one LetterDashboardState flow. loadDashboardItems drives the sequence inside
 * one coroutine, and loadAllData runs last to fold the stored dashboard and current-user flags
 * into the same snapshot. A CountDownTimer counts down to the next letter cutoff and publishes the
 * remaining time and a cutoff-passed flag as separate flows. The embedded-message listener must be
 * registered with setupIterableEmbeddedMessaging and later removed with
 * removeIterableEmbeddedMessagingListener, using the same lazily created instance.
 */
package com.cymedor.android.features.home.letterDashboard

import militaryaddress.MilitaryAddressRepository
import app.analytics2.FirebaseEventSender
import android.content.SharedPreferences
import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.iterable.iterableapi.IterableEmbeddedManager
import com.iterable.iterableapi.IterableEmbeddedMessage
import com.iterable.iterableapi.IterableEmbeddedUpdateHandler
import com.cymedor.android.common.data.network.GenericResponse
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.letter.LetterRepository
import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.common.letter.model.ReplyLetter
import com.cymedor.android.common.letter.model.UserDashboard
import com.cymedor.android.common.login.model.Graduation
import com.cymedor.android.common.user.UserRepository
import com.cymedor.android.common.user.network.model.UpdateUserGraduationJointRequest
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.core_library.interfaces.IViewModel.UiError
import com.cymedor.android.core_library.interfaces.IViewModel.UiState
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.data.model.news.NewsArticle
import com.cymedor.android.data.repo.NewsRepository
import com.cymedor.android.features.home.letterDashboard.models.EmbeddedMessagePlacement
import com.cymedor.android.store.data.models.NewsletterProduct
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.flows.IntFlowProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import newsletter.NewsletterService
import app.session.SessionPreferences
import timber.log.Timber
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.coroutines.cancellation.CancellationException

/**
 * inboxManager, eventLogger and militaryAddressRepository are not used while loading; they are
 * only returned or delegated to by the accessors at the end of the class.
 */
@HiltViewModel
class LetterDashboardScreenViewModel @Inject constructor(
    private val eventLogger: FirebaseEventSender,
    private val sessionStore: SessionPreferences,
    private val userRepository: UserRepository,
    private val letterRepository: LetterRepository,
    private val inboxManager: IntFlowProvider,
    private val iterableEmbeddedManager: IterableEmbeddedManager,
    private val newsletterService: NewsletterService,
    private val newsRepository: NewsRepository,
    private val militaryAddressRepository: MilitaryAddressRepository,
) : IViewModel() {

    /**
     * Immutable snapshot of everything the screen shows; every loader changes it through update
     * with copy, so each one replaces only its own fields and leaves the rest as they were.
     */
    data class LetterDashboardState(
        val userDashboard: UserDashboard? = null,
        val graduation: List<Graduation> = mutableListOf(),
        val firstName: String = "",
        val isFirstLaunch: Boolean = false,
        val letterCutoffTime: UserDashboard.CutoffTime? = null,
        val currentActiveWriters: Int = 0,
        val activeDraft: UserDashboard.ActiveDraft? = null,
        val userCredits: Int = 0,
        val promoCarousel: List<UserDashboard.PromotionCarousel> = emptyList(),
        val recentLetter: Letter? = null,
        val recentReply: ReplyLetter? = null,
        val hasWeeklyUpdate: Boolean = true,
        val hasDepIntel: Boolean = false,
        val hasCymedorPlus: Boolean = false,
        val embeddedAds: List<IterableEmbeddedMessage> = emptyList(),
        val embeddedAlerts: List<IterableEmbeddedMessage> = emptyList(),
        val embeddedMessages: List<IterableEmbeddedMessage> = emptyList(),
        val dismissedAlertIds: List<String> = emptyList(),
        val newsletterProducts: List<NewsletterProduct> = emptyList(),
        val newsArticles: List<NewsArticle> = emptyList()
    )

    private val _letterDashboardState = MutableStateFlow(LetterDashboardState())
    /**
     * The getter returns the mutable flow itself rather than a read-only view, so outside callers
     * can replace the snapshot, just as updateState does.
     */
    val letterDashboardState: MutableStateFlow<LetterDashboardState> get() = _letterDashboardState

    // Countdown timer state
    private var countdownTimer: CountDownTimer? = null
    /**
     * Holds null when no countdown is running or the last one has finished; otherwise a text such
     * as "2h 5m" or "45m" written on each tick.
     */
    private val _timeRemaining = MutableStateFlow<String?>(null)
    val timeRemaining: StateFlow<String?> = _timeRemaining.asStateFlow()
    /**
     * Set true only by CutoffCountdownTimer.onFinish, and reset to false whenever a new countdown
     * starts or no cutoff is known.
     */
    private val _hasCutoffPassed = MutableStateFlow(false)
    val hasCutoffPassed: StateFlow<Boolean> = _hasCutoffPassed.asStateFlow()

    // Campaign response as local state
    private val _campaignResponse = MutableStateFlow<NetRequestStatus<GenericResponse>>(NetRequestStatus.pending())
    /**
     * Starts as pending, becomes Success or Error after redeemCreditCampaign, and is set back to
     * pending at the end of every embedded-message sync.
     */
    val campaignResponse: StateFlow<NetRequestStatus<GenericResponse>> = _campaignResponse.asStateFlow()

    /**
     * Forwards Iterable callbacks to the view model: disabling clears alerts and messages but
     * keeps ads, and an update reads all three placements again.
     */
    private class EmbeddedMessagingListener(
        private val viewModel: LetterDashboardScreenViewModel
    ) : IterableEmbeddedUpdateHandler {
        override fun onEmbeddedMessagingDisabled() {
            viewModel.clearEmbeddedMessages()
        }

        override fun onMessagesUpdated() {
            viewModel.setNewEmbeddedMessages()
        }
    }

    /**
     * Created lazily once, so addUpdateListener and removeUpdateListener always receive the same
     * object.
     */
    private val embeddedMessagingListener: IterableEmbeddedUpdateHandler by lazy {
        EmbeddedMessagingListener(this)
    }

    /**
     * Only the loading state is set here; no data is requested until loadDashboardItems or
     * onResume runs.
     */
    init {
        updateState(UiState.LoadingState(true))
    }

    // ========================================================================
    // DATA FETCHING AND BACKGROUND OPERATIONS
    // ========================================================================

    private fun loadAllData() {
        // Donkey proofing: Ensure user is logged in
        val user = CurrentUser.getCurrent() ?: return
        val firstName = user.firstName
        // This is whatever loadDashboardItems last stored, so if this load's request failed the
        // previous dashboard is used, and on a first failed load it is null and counts fall back
        // to 0 and lists to empty.
        val userDashboard = _letterDashboardState.value.userDashboard

        val cutoffTime = userDashboard?.letterCutOffTime
        val currentActiveWriters = userDashboard?.currentActiveWriters ?: 0
        val activeDraft = userDashboard?.activeDraft
        val userCredits = userDashboard?.userCredits ?: 0
        val promoCarousel = userDashboard?.promoCarousel?.toList() ?: emptyList()
        val mostRecentLetter = userDashboard?.mostRecentLetter
        val mostRecentReplyLetter = userDashboard?.mostRecentReplyLetter
        // These two flags come from the current user, not from the dashboard response.
        val hasCymedorPlus = user.hasCymedorPlus
        val hasDepIntel = user.isDepper()

        // Writes several of the same fields that loadDashboardItems has just set, plus the first
        // name and the user flags; hasWeeklyUpdate is always set to true.
        _letterDashboardState.update {
            it.copy(
                firstName = firstName,
                letterCutoffTime = cutoffTime,
                currentActiveWriters = currentActiveWriters,
                activeDraft = activeDraft,
                userCredits = userCredits,
                promoCarousel = promoCarousel,
                recentLetter = mostRecentLetter,
                recentReply = mostRecentReplyLetter,
                hasWeeklyUpdate = true,
                hasDepIntel = hasDepIntel,
                hasCymedorPlus = hasCymedorPlus
            )
        }
    }

    /**
     * Runs after the dashboard loads and again after a successful week update; success replaces
     * the whole list, while failure keeps the old list and switches the UI to an error state.
     */
    private suspend fun loadGraduationInfo() {
        try {
            val graduationResult = userRepository.getGraduationList()

            when (graduationResult) {
                is Result.Success -> {
                    val graduations = graduationResult.data
                    _letterDashboardState.update {
                        it.copy(graduation = graduations)
                    }
                }

                is Result.Failure -> {
                    val errorMessage =
                        "Something went fetching your graduation dates. Try again later."
                    //show error message to user
                    updateState(UiState.ErrorState(UiError.MessageError(errorMessage)))
                    // Only the error message is wrapped in a new Exception for Crashlytics, so the
                    // original stack trace is not recorded.
                    FirebaseCrashlytics.getInstance()
                        .recordException(Exception(graduationResult.error.message))
                }
            }
        } catch (e: Throwable) {
            val errorMessage = "Something went fetching your graduation dates. Try again later."
            FirebaseCrashlytics.getInstance().recordException(e)
            //show error message to user
            updateState(UiState.ErrorState(UiError.MessageError(errorMessage)))
        }
    }

    /** Loads the first page of news articles for the dashboard. */
    private suspend fun loadNewsArticles() {
        try {
            // The repository is called with the arguments 1 and 5; on success the list fully
            // replaces any earlier articles.
            when (val result = newsRepository.getNewsArticles(1, 5)) {
                is Result.Success -> {
                    _letterDashboardState.update { it.copy(newsArticles = result.data) }
                }
                is Result.Failure -> {
                    Timber.w("Dashboard news: fetch failed: ${result.error.message}")
                    // Failure clears the list instead of keeping articles from an earlier load.
                    _letterDashboardState.update { it.copy(newsArticles = emptyList()) }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine actually stops instead of being absorbed
            // by the general Exception handler below.
            throw e
        } catch (e: Exception) {
            // Donkey proofing: Log network errors but don't crash the app
            Timber.e(e, "Dashboard news: fetch failed")
            _letterDashboardState.update { it.copy(newsArticles = emptyList()) }
        }
    }

    /**
     * There is no try here, so an exception thrown by fetchProducts reaches the catch in
     * loadDashboardItems, and loadNewsArticles is then skipped for that load.
     */
    private suspend fun loadNewsletterProducts() {
        // The filter below drops, for example, a product whose id is blank, or one whose handle is
        // null or blank; the remaining products keep their order.
        when (val status = newsletterService.fetchProducts("newsletter", 0)) {
            is NetRequestStatus.Success -> {
                // Keep only products that have both an id and a handle
                val productsWithHandles = status.value.filter { product ->
                    product.id.isNotBlank() && !product.handle.isNullOrBlank()
                }

                _letterDashboardState.update {
                    it.copy(
                        newsletterProducts = productsWithHandles
                    )
                }
            }

            is NetRequestStatus.Error -> {
                Timber.e(status.error, "Newsletter carousel: fetch failed")
                // Donkey proofing: Set empty array to show empty state instead of success with error
                _letterDashboardState.update {
                    it.copy(newsletterProducts = emptyList())
                }
            }
        }
    }

    // ========================================================================
    // EVENT HANDLING
    // ========================================================================

    /**
     * Loads data from the API.
     */
    fun loadDashboardItems() {
        //Reset flag users saw dashboard walkthrough.
        if (sessionStore.isFirstLaunch()) {
            // The flag is cleared directly in the preferences under "first_launch"; apply queues
            // the write without waiting for it to finish.
            val editor: SharedPreferences.Editor = sessionStore.prefs.edit()
            editor.putBoolean("first_launch", false)
            editor.apply()
        }
        // The handler records and shows errors that escape the block, such as ones from
        // loadAllData, which runs outside the inner try.
        runLoadingTask(
            CoroutineExceptionHandler { _, e ->
                Timber.w("Caught $e")
                FirebaseCrashlytics.getInstance().recordException(e)
                updateState(UiState.ErrorState(UiError.MessageError(e.message ?: "Error")))
            }
        ) {
            try {
                // Every later step in the success branch depends on this response arriving first.
                val userDashboardResult = userRepository.getUserDashboard()

                when (userDashboardResult) {
                    is Result.Success -> {
                        val userDashboard = userDashboardResult.data

                        // Map CutoffTime
                        val cutoffTime = userDashboard.letterCutOffTime

                        // Map current active writers
                        val currentActiveWriters = userDashboard.currentActiveWriters

                        // Map active draft
                        val activeDraft = userDashboard.activeDraft

                        // Map user credits
                        val userCredits = userDashboard.userCredits

                        // Map promo carousel
                        val promoCarousel =
                            userDashboard.promoCarousel?.toList() ?: emptyList()

                        // Fetch the draft letter
                        letterRepository.getLetterDraft()

                        // State is written before updateCountdownTimer, because that method reads
                        // letterCutoffTime back from the state.
                        _letterDashboardState.update {
                            it.copy(
                                userDashboard = userDashboard,
                                letterCutoffTime = cutoffTime,
                                currentActiveWriters = currentActiveWriters,
                                activeDraft = activeDraft,
                                userCredits = userCredits,
                                promoCarousel = promoCarousel,
                                recentLetter = userDashboard.mostRecentLetter,
                                recentReply = userDashboard.mostRecentReplyLetter,
                            )
                        }

                        // The loaders run one after another in this coroutine, except
                        // syncEmbeddedMessages, which launches its own coroutine and returns at
                        // once.
                        updateCountdownTimer()
                        loadGraduationInfo()
                        syncEmbeddedMessages()
                        loadNewsletterProducts()
                        loadNewsArticles()
                    }

                    is Result.Failure -> {
                        // Only the error is shown here; loadAllData still runs afterwards using
                        // the previous dashboard.
                        val errorMessage = userDashboardResult.error.message
                        updateState(UiState.ErrorState(UiError.MessageError(errorMessage)))
                    }
                }

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                val errorMessage = e.message ?: "Unknown error"
                updateState(UiState.ErrorState(UiError.MessageError(errorMessage)))
            }
            // Runs after success, failure and a caught exception alike.
            loadAllData()
        }
    }

    /**
     * Updates a graduation week by calling the specific API endpoint.
     */
    fun updateGraduationWeek(graduation: Graduation, week: Int) {
        // The update runs in viewModelScope, so it is cancelled with the view model; failures are
        // only logged and never reach the UI state.
        viewModelScope.launch {
            GraduationWeekUpdater(
                graduation = graduation,
                newWeek = week,
                viewModel = this@LetterDashboardScreenViewModel
            ).run()
        }
    }


    /**
     * Redeem a reward
     */
    fun redeemCreditCampaign(redeemCampaignId: Int) {
        viewModelScope.launch {
            // The outcome is only stored in campaignResponse for the screen to observe.
            when (val response = userRepository.redeemIterableCreditCampaign(redeemCampaignId)) {
                is NetRequestStatus.Success -> {
                    _campaignResponse.update { NetRequestStatus.Success(response.value) }
                }

                is NetRequestStatus.Error -> {
                    _campaignResponse.update { NetRequestStatus.Error(response.error) }
                }
            }
        }
    }

    /**
     * Replaces the whole snapshot; this overload takes LetterDashboardState, unlike the UiState
     * overload used for loading and error states.
     */
    fun updateState(newState: LetterDashboardState) {
        _letterDashboardState.value = newState
    }

    /**
     * Reloads the dashboard's most recent letter and replaces
     * [LetterDashboardState.recentLetter] when the request succeeds.
     */
    fun refreshLetter() {
        // Returns without a request when there is no recent letter or the letter has no id.
        val dashboardLetter = _letterDashboardState.value.recentLetter ?: return
        val letterId = dashboardLetter.id ?: return
        viewModelScope.launch {
            when (val response = letterRepository.getLetter(letterId)) {
                is NetRequestStatus.Success -> {
                    _letterDashboardState.update {
                        it.copy(recentLetter = response.value)
                    }
                }
                is NetRequestStatus.Error -> {
                    /* Keep previous dashboard letter if network or server error */
                }
            }
        }
    }

    /**
     * Returns the first graduation, or null when the list is empty.
     */
    fun getSingleGraduation(): Graduation? {
        if (_letterDashboardState.value.graduation.isEmpty()) return null
        return _letterDashboardState.value.graduation[0]
    }

    fun getHasMultipleGraduations(): Boolean {
        // True only when there are at least two graduations.
        return _letterDashboardState.value.graduation.size > 1
    }

    // ========================================================================
    // LIFECYCLE AND CLEANUP
    // ========================================================================

    /**
     * Cancels the countdown timer when this view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        // A CountDownTimer keeps ticking until cancelled, and its ticks hold a reference to this
        // view model, so it is stopped here.
        countdownTimer?.cancel()
        countdownTimer = null
    }

    /**
     * Ticks every 1000 ms, but the text is worked out again from the wall clock on every tick
     * rather than from millisLeft.
     */
    internal class CutoffCountdownTimer(
        time: Long,
        private val dateTimeString: String,
        private val model: LetterDashboardScreenViewModel
    ) : CountDownTimer(time, 1000) {

        override fun onFinish() {
            // Clears the text and raises the cutoff flag once the full length has elapsed.
            model._timeRemaining.update { null }
            model._hasCutoffPassed.update { true }
        }

        override fun onTick(millisLeft: Long) {
            // Compute hours and minutes for display
            val minutesUntil = getMinutesUntil(dateTimeString)
            // Example: a cutoff 125 whole minutes away gives hours 2 and minutes 5, shown as "2h
            // 5m"; 45 minutes gives hours 0, shown as "45m".
            val hours = minutesUntil / 60
            val minutes = minutesUntil % 60
            val display = if (hours > 0) "${hours}h ${minutes}m" else "${minutes}m"
            model._timeRemaining.update { display }
        }

        private fun getMinutesUntil(dateString: String): Long {
            // An empty string gives 0 minutes, shown as "0m".
            if (dateString.isEmpty()) {
                Timber.w("getMinutesUntil :: empty or null dateString")
                return 0L
            }
            // LocalDateTime drops any offset or zone in the string, and the result is compared
            // with the current UTC time, so the value is treated as UTC; ChronoUnit.MINUTES counts
            // whole minutes only.
            val targetDateTime = LocalDateTime.parse(dateString, DateTimeFormatter.ISO_DATE_TIME)
            return LocalDateTime.now(ZoneId.of("UTC")).until(targetDateTime, ChronoUnit.MINUTES)
        }
    }

    /**
     * Updates the user's graduation week and reloads the graduation info on success.
     */
    private class GraduationWeekUpdater(
        private val graduation: Graduation,
        private val newWeek: Int,
        private val viewModel: LetterDashboardScreenViewModel
    ) {
        suspend fun run() {
            val request = UpdateUserGraduationJointRequest(
                graduation.gradJointId.toString(),
                newWeek
            )
            // A nested class may reach the outer class's private userRepository and
            // loadGraduationInfo.
            when (val result = viewModel.userRepository.updateUserGraduationJoint(request)) {
                is Result.Success -> {
                    // Reloads the list so the screen shows the new week.
                    viewModel.loadGraduationInfo()
                }

                is Result.Failure -> {
                    val e = result.error
                    // Error code, HTTP status and message are packed into one exception for both
                    // Timber and Crashlytics.
                    val failure = Exception(
                        "Update graduation week failed: code=${e.errorCode} http=${e.httpStatusCode} ${e.message}"
                    )
                    Timber.e(failure, "Failed to update graduation week")
                    FirebaseCrashlytics.getInstance().recordException(failure)
                }
            }

        }
    }

    /**
     * Starts the cutoff countdown when the next cutoff time is known, otherwise resets it.
     */
    private fun updateCountdownTimer() {
        val letterDashboardState = _letterDashboardState.value
        val cutoffTime = letterDashboardState.letterCutoffTime

        // Despite its name, timeUntilNextCutoff is passed on as a date-time string that is parsed
        // as an ISO date-time, not as a duration.
        if (cutoffTime != null && !cutoffTime.timeUntilNextCutoff.isNullOrBlank()) {
            // Start the countdown on the main thread
            viewModelScope.launch(Dispatchers.Main) {
                countdownToDateTime(cutoffTime.timeUntilNextCutoff)
            }
        } else {
            // With no usable cutoff, any running countdown is stopped and both flows go back to
            // their idle values.
            countdownTimer?.cancel()
            countdownTimer = null
            _timeRemaining.update { null }
            _hasCutoffPassed.update { false }
        }
    }

    /**
     * Start a countdown timer that ticks every second until [dateTimeString] (UTC)
     * and shows the remaining time in hours and minutes.
     */
    fun countdownToDateTime(dateTimeString: String) {
        // Reset any existing countdown
        countdownTimer?.cancel()

        // Parse cutoff time as UTC and compare with current UTC time
        val targetDateTime = if (dateTimeString.isEmpty()) {
            // An empty string gives a length of 0 ms, so the timer finishes at once and marks the
            // cutoff as passed.
            Timber.w("millisecondsUntil :: empty dateString")
            0L
        } else {
            val targetDate = LocalDateTime.parse(dateTimeString, DateTimeFormatter.ISO_DATE_TIME)
            // A target already in the past gives a length of zero or less; CountDownTimer then
            // calls onFinish as soon as it starts.
            LocalDateTime.now(ZoneId.of("UTC")).until(targetDate, ChronoUnit.MILLIS)
        }

        // Reset cutoff flag
        _hasCutoffPassed.update { false }

        // Start timer
        val timer = CutoffCountdownTimer(targetDateTime, dateTimeString, this)
        timer.start()
        // Kept so the next call, updateCountdownTimer or onCleared can cancel it.
        countdownTimer = timer
    }

    private fun syncEmbeddedMessages() {
        viewModelScope.launch {
            try {
                // After the sync the messages are read directly on the main thread, so the screen
                // updates even if no listener callback arrives.
                iterableEmbeddedManager.syncMessages()
                withContext(Dispatchers.Main) {
                    setNewEmbeddedMessages()
                }
            } catch (e: Exception) {
                Timber.d(e, "Error syncing embedded messages")
                // On failure all three lists are cleared, ads included, unlike
                // clearEmbeddedMessages.
                _letterDashboardState.update {
                    it.copy(
                        embeddedAds = emptyList(),
                        embeddedAlerts = emptyList(),
                        embeddedMessages = emptyList(),
                    )
                }
            }
            // Runs after both success and failure, so any earlier redemption result is reset to
            // pending.
            _campaignResponse.update { NetRequestStatus.pending() }
        }
    }

    fun clearEmbeddedMessages() {
        // Ads are left in place; only alerts and messages are cleared.
        _letterDashboardState.update {
            it.copy(
                embeddedAlerts = emptyList(),
                embeddedMessages = emptyList(),
            )
        }
    }

    fun setNewEmbeddedMessages() {
        // Each placement is read separately, and a null result becomes an empty list so the state
        // never holds null.
        val alerts = iterableEmbeddedManager.getMessages(EmbeddedMessagePlacement.ALERTS.id) ?: emptyList()
        val embeddedMessages = iterableEmbeddedManager.getMessages(EmbeddedMessagePlacement.MESSAGES.id) ?: emptyList()
        val ads = iterableEmbeddedManager.getMessages(EmbeddedMessagePlacement.ADS.id) ?: emptyList()
        _letterDashboardState.update {
            it.copy(
                embeddedAlerts = alerts,
                embeddedMessages = embeddedMessages,
                embeddedAds = ads,
            )
        }
    }

    fun updateDismissedAlertIds(id: String) {
        _letterDashboardState.update {
            // Appends without checking for duplicates; dismissing "a" twice stores ["a", "a"].
            it.copy(dismissedAlertIds = it.dismissedAlertIds + id)
        }
    }


    /** The dashboard reloads each time its screen resumes, including returns from other screens. */
    fun onResume() = loadDashboardItems()

    fun setupIterableEmbeddedMessaging() {
        // The listener is added before the sync, and the sync itself also reads the messages when
        // it finishes.
        iterableEmbeddedManager.addUpdateListener(embeddedMessagingListener)
        syncEmbeddedMessages()
    }

    fun removeIterableEmbeddedMessagingListener() {
        // Relies on the same lazy instance that setupIterableEmbeddedMessaging added.
        iterableEmbeddedManager.removeUpdateListener(embeddedMessagingListener)
    }

    fun getInboxManager(): IntFlowProvider = inboxManager
    fun getEventLogger(): FirebaseEventSender = eventLogger
    /**
     * Delegates directly to the repository with no caching here.
     */
    fun resolveBaseName(code: String): String =
        militaryAddressRepository.resolveBaseName(code)
}
