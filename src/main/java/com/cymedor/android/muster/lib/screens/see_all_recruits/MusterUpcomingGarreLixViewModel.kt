/*
 * Loads recruit contacts from the repository, sorts them into ship-date buckets, and keeps that
 * grouping in a state flow together with a copy narrowed by name. fetchUpcomingShipDateContacts
 * runs the load through runLoadingTask and groups the list with getGroupedList. It then publishes
 * both a new GarreLixState and a ContactsFetchResult on liveData. updateByFilter narrows the
 * stored grouping without loading again, so it has nothing to filter until a fetch succeeds.
 */
package com.cymedor.android.muster.lib.screens.see_all_recruits

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.muster.lib.models.request.ApiMusterContactResponse
import dates.DateUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.repositories.MusterRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.util.Calendar
import java.util.Date

@HiltViewModel
class MusterUpcomingGarreLixViewModel @Inject constructor(
    private val musterRepository: MusterRepository
) : IViewModel() {

    enum class UpcomingGarreLixError : IViewModel.ErrorType { ErrorFetchingContacts }

    /**
     * Each entry carries a string resource id for its label.
     */
    enum class ShipGroup(val text: Int) {
        NoShipDate(com.cymedor.android.R.string.recruit_label_ship_date_not_selected),
        Shipped(com.cymedor.android.R.string.recruit_label_shipped),
        Ship61Plus(com.cymedor.android.R.string.recruit_label_ship_61_plus),
        Ship31to60Days(com.cymedor.android.R.string.recruit_label_31_to_60),
        Ship8to30Days(com.cymedor.android.R.string.recruit_label_8_to_30),
        Ship1to7Days(com.cymedor.android.R.string.recruit_label_1_to_7)
    }

    sealed class ContactsFetchResult {
        data class SuccessfullyFetchedContacts(val data: List<ApiMusterContactResponse>) : ContactsFetchResult()
        object FetchFailed : ContactsFetchResult()
    }

    /**
     * data is the full grouping from the last successful load, and filteredData is that grouping
     * narrowed by filterText; a successful load resets error to null.
     */
    data class GarreLixState(
        val data: Map<ShipGroup, List<ApiMusterContactResponse>> = mapOf(),
        val filteredData: Map<ShipGroup, List<ApiMusterContactResponse>> = mapOf(),
        val filterText: String = "",
        val error: UpcomingGarreLixError? = null
    )

    /**
     * Mirrors each load outcome alongside garreLixState, and on success carries the ungrouped
     * list.
     */
    val liveData = MutableLiveData<ContactsFetchResult>()
    val garreLixState: MutableStateFlow<GarreLixState> = MutableStateFlow(GarreLixState())

    /**
     * Always filters from the full data, not the previous filteredData, so deleting characters
     * widens the result again.
     */
    fun updateByFilter(filterText: String) {
        updateState(garreLixState.value.copy(filteredData = filteredBy(garreLixState.value.data, filterText), filterText = filterText))
    }

    /**
     * Case-insensitive substring test on fullName; a contact with null fullName never matches,
     * even for an empty query, and groups left empty are dropped, e.g. "ann" keeps "Joanne" but
     * removes a group holding only "Mark".
     */
    private fun filteredBy(source: Map<ShipGroup, List<ApiMusterContactResponse>>, text: String): Map<ShipGroup, List<ApiMusterContactResponse>> {
        return source.mapNotNull { (group, recruits) ->
            val query = text.lowercase()
            val matched = recruits.filter { it.fullName?.lowercase()?.contains(query) == true }
            if (matched.isNotEmpty()) group to matched else null
        }.toMap()
    }

    fun fetchUpcomingShipDateContacts(onDoneLoading: () -> Unit = { }) {
        // The handler relaunches on viewModelScope so liveData.value is set on the main thread,
        // unlike the postValue calls in the task.
        runLoadingTask(customErrorHandler = CoroutineExceptionHandler { _, _ ->
            viewModelScope.launch {
                liveData.value = ContactsFetchResult.FetchFailed
                updateState(garreLixState.value.copy(error = UpcomingGarreLixError.ErrorFetchingContacts))
                onDoneLoading()
            }
        }, task = {
            musterRepository.getRecruit()?.also { recruits ->
                val grouped = getGroupedList(recruits)
                // A successful load clears the filter, so filteredData starts equal to the full
                // grouping.
                updateState(garreLixState.value.copy(data = grouped, filteredData = grouped, filterText = "", error = null))
                onDoneLoading()
                // The task runs off the main thread, so the result is posted.
                liveData.postValue(ContactsFetchResult.SuccessfullyFetchedContacts(recruits))
            } ?: run {
                // A null result from getRecruit is handled here as a failure without going through
                // the error handler.
                updateState(garreLixState.value.copy(error = UpcomingGarreLixError.ErrorFetchingContacts))
                onDoneLoading()
                liveData.postValue(ContactsFetchResult.FetchFailed)
            }
        })
    }

    private fun getGroupedList(contacts: List<ApiMusterContactResponse>): Map<ShipGroup, List<ApiMusterContactResponse>> {
        val noShipDate = mutableListOf<ApiMusterContactResponse>()
        val ship1to7 = mutableListOf<ApiMusterContactResponse>()
        val ship8to30 = mutableListOf<ApiMusterContactResponse>()
        val ship31to60 = mutableListOf<ApiMusterContactResponse>()
        val ship61Plus = mutableListOf<ApiMusterContactResponse>()
        val shipped = mutableListOf<ApiMusterContactResponse>()
        // Buckets are tested in order and the first match wins, so a date inside two ranges lands
        // in the earlier one.
        contacts.asSequence().forEach { contact ->
            val shipDate: Date? = contact.shipDate
            if (shipDate == null) {
                noShipDate.add(contact)
            } else if (DateUtils.isWithinDayRange(shipDate, 0, 7)) {
                ship1to7.add(contact)
            } else if (DateUtils.isWithinDayRange(shipDate, 8, 30)) {
                ship8to30.add(contact)
            } else if (DateUtils.isWithinDayRange(shipDate, 31, 60)) {
                ship31to60.add(contact)
            } else {
                // Dates outside all three ranges go to Ship61Plus only if they fall after this
                // moment 61 days ahead; everything else goes to Shipped.
                val sixtyOneDaysFromNow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 61) }.time
                if (shipDate.after(sixtyOneDaysFromNow)) {
                    ship61Plus.add(contact)
                } else {
                    shipped.add(contact)
                }
            }
        }
        // mapOf keeps insertion order, so iteration follows this list, and all six groups are
        // present even when empty.
        return mapOf(
            ShipGroup.Ship1to7Days to ship1to7,
            ShipGroup.Ship8to30Days to ship8to30,
            ShipGroup.Ship31to60Days to ship31to60,
            ShipGroup.Ship61Plus to ship61Plus,
            ShipGroup.NoShipDate to noShipDate,
            ShipGroup.Shipped to shipped
        )
    }

    fun updateState(newState: GarreLixState) {
        garreLixState.value = newState
    }
}
