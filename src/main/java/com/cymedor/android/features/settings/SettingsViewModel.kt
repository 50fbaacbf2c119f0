/*
 * Holds the settings screen state and backs its actions: loading the profile and dashboard counts,
 * syncing Iterable embedded messages, logging in to Intercom, and logging out. Screen data lives
 * in settingsState, and every change goes through updateState with a copy, so fields a step does
 * not set are kept. One-time navigation and retry events go out through actionChannel, and logout
 * progress goes out through logoutResult. The embedded listener must be added with
 * setupIterableEmbeddedMessaging and removed later with removeIterableEmbeddedMessagingListener,
 * and both calls use the same lazily created instance.
 */
package com.cymedor.android.features.settings

import app.profile.events.ProfileEvent
import app.analytics2.FirebaseEventSender
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cache.AppCache
import com.iterable.iterableapi.IterableEmbeddedManager
import com.iterable.iterableapi.IterableEmbeddedMessage
import com.iterable.iterableapi.IterableEmbeddedUpdateHandler
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.user.UserRepository
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.data.api.RestService
import com.cymedor.android.data.config.RemoteConfigManager
import com.cymedor.android.data.repo.AuthRepositoryV2
import com.cymedor.android.features.home.letterDashboard.models.EmbeddedMessagePlacement
import dagger.hilt.android.lifecycle.HiltViewModel
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.session2.LogoutHelper
import app.session.SessionPreferences
import timber.log.Timber
import userdata.UserDataRepository
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(
    val eventLogger: FirebaseEventSender,
    val remoteConfigManager: RemoteConfigManager,
    val sessionStore: SessionPreferences,
    private val useCaseResetAppAndMoveLogin: LogoutHelper,
    private val userDataRepository: UserDataRepository,
    private val authRepository: AuthRepositoryV2,
    private val userRepository: UserRepository,
    private val restService: RestService,
    private val iterableEmbeddedManager: IterableEmbeddedManager,
) : IViewModel() {
    /**
     * The UI observes this flow; writers read value, copy it and pass the result to updateState.
     */
    val settingsState = MutableStateFlow(SettingsState())
    private val mLogoutResult = MutableLiveData<Resource<Unit?>>()
    private val mIsPhoneVerified = MutableLiveData(false)

    /**
     * A default Channel() has no buffer, so send suspends until a collector receives the event,
     * and each event reaches only one receiver.
     */
    val actionChannel = Channel<ProfileEvent>()

    val logoutResult: LiveData<Resource<Unit?>>
        get() = mLogoutResult

    private fun doLogoutFromServer() {
        mLogoutResult.value = Resource(Resource.Status.LOADING, null, "")
        // On failure the app is still restarted, and ERROR is posted with the exception message,
        // or "error" when the message is null.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            Timber.e("Caught $exception")
            useCaseResetAppAndMoveLogin.restartApp()
            val message = exception.message ?: "error"
            mLogoutResult.postValue(Resource(Resource.Status.ERROR, null, message))
        }
        this.runLoadingTask(coroutineExceptionHandler) {
            authRepository.postLogout()
            useCaseResetAppAndMoveLogin.restartApp()
            // postValue is used because the block may not run on the main thread.
            mLogoutResult.postValue(
                Resource(Resource.Status.SUCCESS, null, "")
            )
        }

    }

    /**
     * Lazy, so that add and remove get the identical listener instance, which removal by reference
     * needs.
     */
    private val iterableUpdateListener: IterableEmbeddedUpdateHandler by lazy {
        EmbeddedUpdateListener(
            this
        )
    }

    /**
     * These defaults show an empty profile until fetchCurrentUserData succeeds.
     */
    data class SettingsState(
        val isPhoneVerified: Boolean = false,
        val fullName: String = "",
        val phone: String? = null,
        val email: String = "",
        val avatarUrl: String? = null,
        val lettersSent: Int = 0,
        val lettersRemaining: Int = 0,
        val resources: List<IterableEmbeddedMessage> = emptyList(),
    )

    internal fun setNewEmbeddedMessages() {
        /**
         * getMessages may return null; the null is stored as an empty list.
         */
        val messages = iterableEmbeddedManager.getMessages(EmbeddedMessagePlacement.RESOURCES.id)

        updateState(
            settingsState.value.copy(
                resources = messages ?: emptyList(),
            )
        )
    }

    private fun syncEmbeddedMessages() {
        viewModelScope.launch {
            try {
                iterableEmbeddedManager.syncMessages()
                // Once the sync finishes, reading and publishing the messages is switched to the
                // Main dispatcher.
                withContext(Dispatchers.Main) {
                    setNewEmbeddedMessages()
                }
            } catch (e: Exception) {
                // When the sync fails, the resources are cleared rather than left stale.
                Timber.d(e, "Error syncing embedded messages")
                updateState(
                    settingsState.value.copy(
                        resources = emptyList(),
                    )
                )
            }
        }
    }

    internal fun updateState(newState: SettingsState) {
        settingsState.value = newState
    }

    /**
     * Wipes local state in this order: the analytics user id, all shared preferences, the
     * device-token-sent flag, the install-params-consumed flag, the app cache, then the Firebase
     * sign-out and the session.
     */
    fun deleteUserData() {
        useCaseResetAppAndMoveLogin.analyticsHelper.firebaseAnalytics.setUserId(null)

        val prefs = useCaseResetAppAndMoveLogin.preferencesHolder.prefs
        prefs.edit { clear() }

        useCaseResetAppAndMoveLogin.deviceTokenStore.setSentToServer(false)
        useCaseResetAppAndMoveLogin.installParamStore.setInstallParamsConsumed(false)
        AppCache.clear()
        useCaseResetAppAndMoveLogin.signOutFirebase()
        useCaseResetAppAndMoveLogin.clearUserSession()
    }

    fun fetchAccountInfo(){
        viewModelScope.launch(Dispatchers.IO) {
            // Only emits a navigation event; send suspends on IO until the UI collects it.
            actionChannel.send(ProfileEvent.NavigateToAccountDeletion())
        }
    }

    fun fetchCurrentUserData() {
        val coroutineExceptionHandler = ErrorLoggingHandler()
        this.runLoadingTask(coroutineExceptionHandler) {

            // A failure leaves the state as it is, and the dashboard is not requested.
            when (val result = userRepository.getMeUser()) {
                is Result.Failure -> {}

                is Result.Success -> {
                    // A null email is stored as "" because the state field is non-nullable.
                    updateState(
                        settingsState.value.copy(
                            isPhoneVerified = result.data.verification.phoneVerified,
                            fullName = result.data.user.fullName,
                            phone = result.data.user.phoneNumber,
                            email = result.data.user.email ?: "",
                            avatarUrl = result.data.user.avatarUrl,
                        )
                    )
                    mIsPhoneVerified.postValue(result.data.verification.phoneVerified)
                    UserDataRepository.storeCurrentUser(result.data)
                    // This launches its own coroutine and is not awaited, so the message sync runs
                    // alongside the dashboard request below.
                    syncEmbeddedMessages()
                    when (val dashboardResult = userRepository.getUserDashboard()) {
                        is Result.Success -> {
                            // userCredits is shown as the letters remaining; a dashboard failure
                            // keeps the previous counts.
                            updateState(
                                settingsState.value.copy(
                                    lettersSent = dashboardResult.data.lettersSent,
                                    lettersRemaining = dashboardResult.data.userCredits,
                                )
                            )
                        }
                        is Result.Failure -> {}
                    }
                }
            }
        }
    }

    fun getHasCymedorPlus(): Boolean {
        val currentUser = CurrentUser.getCurrent()
        // The comparison with true makes a missing user or a null flag count as false.
        return currentUser?.hasCymedorPlus == true
    }

    fun getIntercomHash() {
        this.runLoadingTask {
            when (val result = restService.getIntercomHash()) {
                is Result.Success -> {
                    val currentUser = CurrentUser.getCurrent()
                    val currentUserId = currentUser?.id
                    val intercomHash = result.data.intercomHash

                    // A retry is offered when the user id is null or blank, or when the server
                    // hash is blank.
                    if (currentUserId == null || currentUserId.isBlank() ||
                        intercomHash.isBlank()
                    ) {
                        // Could not login user to Intercom
                        actionChannel.send(ProfileEvent.ShowRetry())
                    } else {
                        // Pass the user's hash into intercom
                        Intercom.client().setUserHash(intercomHash)
                        // Log the user in with their user ID
                        val registration = Registration.create().withUserId(currentUserId)
                        // The hash is set before the identified login, so the login carries the
                        // verified user hash.
                        Intercom.client().loginIdentifiedUser(registration)
                        actionChannel.send(ProfileEvent.IntercomRequested)
                    }
                }
                is Result.Failure -> {
                    // A failed hash request gives the same retry event as missing credentials.
                    actionChannel.send(ProfileEvent.ShowRetry())
                }
            }
        }
    }

    fun isTraineeUser(): Boolean {
        val currentUser = CurrentUser.getCurrent()
        // A missing user or role counts as not a trainee.
        return (currentUser?.role?.isTrainee == true)
    }

    fun logout() {
        // The server logout is requested first, then local data is wiped directly in this call.
        doLogoutFromServer()
        deleteUserData()
    }

    fun removeIterableEmbeddedMessagingListener() {
        // The listener must have been registered through setupIterableEmbeddedMessaging; both use
        // the lazy instance.
        iterableEmbeddedManager.removeUpdateListener(iterableUpdateListener)
    }

    fun setupIterableEmbeddedMessaging() {
        iterableEmbeddedManager.addUpdateListener(iterableUpdateListener)
    }
}
