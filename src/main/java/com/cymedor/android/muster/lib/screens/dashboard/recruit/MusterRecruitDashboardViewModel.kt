/*
 * Holds the recruit dashboard in one MutableStateFlow and fills it from the dashboard use case on
 * creation, on reload and after a ship date is submitted. It also holds embedded messages read
 * from the Iterable embedded manager. Every write copies the current state with a few fields
 * changed, inside a compareAndSet retry loop. On init the class starts logging states, starts the
 * first fetch, and registers an embedded update listener that stays registered until
 * viewModelScope is cancelled. Failures leave earlier data in place and set an error that
 * resetError clears.
 */
package com.cymedor.android.muster.lib.screens.dashboard.recruit

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.repositories.MusterRepository
import app.repositories.SubmitShippingDateLambda
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.iterable.iterableapi.IterableEmbeddedManager
import com.iterable.iterableapi.IterableEmbeddedMessage
import com.cymedor.android.R
import com.cymedor.android.common.BuildFlavor
import com.cymedor.android.common.CommonBuildConfig
import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.common.user.network.model.UserDepLocation
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.muster.lib.models.request.ApiMusterContactResponse
import com.cymedor.android.muster.lib.models.response.MusterRecruitDashboardResponse
import com.cymedor.android.muster.lib.usecases.UseCaseFetchDashboardDetails
import com.cymedor.android.muster.lib.usecases.UseCaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import timber.log.Timber
import java.util.Date

@HiltViewModel
class MusterRecruitDashboardViewModel @Inject constructor(
    private val useCaseFetchDashboardDetails: UseCaseFetchDashboardDetails,
    private val musterRepository: MusterRepository,
    internal val iterableEmbeddedManager: IterableEmbeddedManager,
) :
    IViewModel() {

    /**
     * Only UnknownError and ErrorUpdatingShipDate are assigned in this class.
     */
    enum class RecruitDashboardError : IViewModel.ErrorType {
        UnknownError,
        TokenAlreadyUsedError,
        TokenNotFoundError,
        ErrorJoiningMuster,
        ErrorUpdatingShipDate
    }

    @Serializable
    data class RecruitDashboardState(
        val dashboardResponse: MusterRecruitDashboardResponse? = null,
        val daysLeft: Int = -1,
        val depLocation: UserDepLocation? = null,
        val branchId: MilitaryBranch = MilitaryBranch.UNKNOWN,
        val connectedRecruiter: ApiMusterContactResponse? = null,
        val error: RecruitDashboardError? = null,
        @Transient val embeddedMessages: List<IterableEmbeddedMessage> = listOf()
    )

    /**
     * Each writer retries compareAndSet until the value it read is still the current one.
     */
    val recruitDashboardState = MutableStateFlow(RecruitDashboardState())

    init {
        /**
         * This collection never completes, so the logging coroutine lives as long as
         * viewModelScope and hands each value it sees to RecruitStateLogger.
         */
        viewModelScope.launch {
            recruitDashboardState.collect(RecruitStateLogger)
        }

        fetchDashboardData()

        // Keeps the embedded update listener registered until the scope is cancelled
        viewModelScope.launch {
            // The continuation is never resumed, so this coroutine stays suspended until
            // cancellation, which keeps the listener registered. The listener is added before the
            // sync starts, so it is already in place when the sync runs.
            suspendCancellableCoroutine<Unit> { cont ->
                val listener = lazy(UpdateListenerFactory(this@MusterRecruitDashboardViewModel))

                iterableEmbeddedManager.addUpdateListener(listener.value)
                // This returns at once because syncEmbeddedMessages launches its own coroutine.
                syncEmbeddedMessages()

                // Runs when viewModelScope is cancelled and unregisters the instance that was
                // added above.
                cont.invokeOnCancellation(
                    UpdateListenerRemover(
                        this@MusterRecruitDashboardViewModel,
                        listener
                    )
                )
            }
        }
    }

    /**
     * Copies the manager's current messages for this flavor's placement into state. A null result
     * from getMessages becomes an empty list.
     */
    internal fun setNewEmbeddedMessages() {
        // Embedded message placement differs between staging and other flavors
        var placementId = 2254L
        // Staging builds use placement 2255 and every other flavor uses 2254. syncEmbeddedMessages
        // makes the same choice, so the two must be changed together.
        if (CommonBuildConfig.buildFlavor == BuildFlavor.STAGING) {
            placementId = 2255L
        }

        val messages = iterableEmbeddedManager.getMessages(placementId) ?: listOf()
        Timber.e("setNewEmbeddedMessages: Found ${messages.size} embedded messages for placementId $placementId")
        // If another writer changed the state between the read and the set, compareAndSet fails
        // and the copy is redone.
        do {
            val itemValue = recruitDashboardState.value
            val newValue = recruitDashboardState.value.copy(
                embeddedMessages = messages
            )
        } while (!recruitDashboardState.compareAndSet(itemValue, newValue))
    }

    /**
     * Syncs the placement and then stores the refreshed messages. Any exception from the sync or
     * the store empties the message list in state instead.
     */
    private fun syncEmbeddedMessages() {
        viewModelScope.launch {
            try {
                var placementId = 2254L
                if (CommonBuildConfig.buildFlavor == BuildFlavor.STAGING) {
                    placementId = 2255L
                }
                iterableEmbeddedManager.syncMessages(arrayOf(placementId))
                setNewEmbeddedMessages()
            }
            catch (ex: Exception) {
                Timber.d(ex, "Error syncing embedded messages")
                do {
                    val itemValue = recruitDashboardState.value
                    val newValue = recruitDashboardState.value.copy(
                        embeddedMessages = listOf()
                    )
                } while (!recruitDashboardState.compareAndSet(itemValue, newValue))
            }
        }
    }

    /**
     * Checks 0 and 1 before the plural branch, so those values never reach the plural resource.
     * For example, 0 gives the today text, 1 gives tomorrow, -3 gives shipped, and 5 passes 5 as
     * both the quantity and the format argument.
     */
    fun daysLeft(context: Context, daysLeft: Int): String {
        return when {
            daysLeft == 0 -> context.getString(R.string.muster_header_today)
            daysLeft == 1 -> context.getString(R.string.muster_header_tomorrow)
            daysLeft < 0 -> context.getString(R.string.muster_header_shipped)
            else -> context.resources.getQuantityString(
                R.plurals.day_util_shipping,
                daysLeft,
                daysLeft
            )
        }
    }

    /**
     * Runs the use case on the IO dispatcher inside runLoadingTask. Success replaces all the
     * dashboard fields at once. Failure only sets UnknownError and keeps the previous data.
     */
    fun fetchDashboardData() {
        runLoadingTask {
            when (val result =
                withContext(Dispatchers.IO) { useCaseFetchDashboardDetails() }) {
                is UseCaseResult.Success -> {
                    // run makes result.data the receiver, so the bare names below are its fields.
                    result.data.run {
                        do {
                            val itemValue = recruitDashboardState.value
                            // A missing ship date gives daysLeft 0, which daysLeft() shows as
                            // today. connectedRecruiter is the first contact, or null when the
                            // contact list is null or empty.
                            val newValue = recruitDashboardState.value.copy(
                                dashboardResponse = requiresRecruitDetails,
                                daysLeft = requiresRecruitDetails?.dateToShipDate ?: 0,
                                depLocation = depLocation,
                                branchId = MilitaryBranch.from(branchId),
                                connectedRecruiter = contacts?.firstOrNull()
                            )
                        } while (!recruitDashboardState.compareAndSet(itemValue, newValue))
                    }
                }
                is UseCaseResult.Failure -> {
                    // The earlier dashboard data stays as it was; only the error is marked.
                    do {
                        val itemValue = recruitDashboardState.value
                        val newValue = recruitDashboardState.value.copy(
                            error = RecruitDashboardError.UnknownError
                        )
                    } while (!recruitDashboardState.compareAndSet(itemValue, newValue))
                }
            }
        }
    }

    /** Loads the dashboard again, as after the recruiting station screen returns. */
    fun reload() = fetchDashboardData()

    /** The ship date picked on the dashboard, in milliseconds since the epoch. */
    fun updateShipDate(dateMillis: Long) = submitShippingDate(Date(dateMillis))

    /**
     * Only the error is set back to null; all other fields keep their values.
     */
    fun resetError() {
        do {
            val itemVal = recruitDashboardState.value
            val newVal = recruitDashboardState.value.copy(
                error = null
            )
        } while (!recruitDashboardState.compareAndSet(itemVal, newVal))
    }

    /**
     * Submits the date on IO. A true result triggers a second fetch to refresh the dashboard, and
     * false sets ErrorUpdatingShipDate. A failed refetch, or a success with null recruitDetails,
     * leaves the state untouched and sets no error.
     */
    fun submitShippingDate(c: Date) {
        runLoadingTask {
            // Builds the lambda object and invokes it at once; its Boolean result becomes
            // isSuccessful.
            withContext(Dispatchers.IO) { SubmitShippingDateLambda(c, musterRepository)() }
                .also { isSuccessful ->
                    if (isSuccessful) {
                        when (val result =
                            withContext(Dispatchers.IO) { useCaseFetchDashboardDetails() }) {
                            is UseCaseResult.Success -> {
                                result.data.run {
                                    // The state is replaced only when recruitDetails is non-null,
                                    // although the copied fields come from requiresRecruitDetails.
                                    if (recruitDetails != null) {
                                        do {
                                            val itemValue = recruitDashboardState.value
                                            val newValue = recruitDashboardState.value.copy(
                                                dashboardResponse = requiresRecruitDetails,
                                                daysLeft = requiresRecruitDetails?.dateToShipDate
                                                    ?: 0,
                                                depLocation = depLocation,
                                                branchId = MilitaryBranch.from(branchId),
                                                connectedRecruiter = contacts?.firstOrNull()
                                            )
                                        } while (!recruitDashboardState.compareAndSet(
                                                itemValue,
                                                newValue
                                            )
                                        )
                                    }
                                }
                            }
                            else -> {}
                        }
                    } else {
                        // Earlier dashboard data is kept; only the error is set.
                        do {
                            val itemVal = recruitDashboardState.value
                            val newVal = recruitDashboardState.value.copy(
                                error = RecruitDashboardError.ErrorUpdatingShipDate
                            )
                        } while (!recruitDashboardState.compareAndSet(itemVal, newVal))
                    }
                }
        }
    }
}
