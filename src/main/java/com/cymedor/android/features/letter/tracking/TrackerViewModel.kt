/*
 * Loads tracking data for one letter or reply letter and hands it to the UI as LiveData of
 * Resource values that move from LOADING to SUCCESS or ERROR. loadTrackingData must run first: it
 * sets the mode and order id that every getter and updateDeliveryStatus read, then starts the
 * request for that mode. For a letter, a second coroutine reads the recipient zipcode, waits for
 * the details request, then asks for destination exception info unless the letter already counts
 * as delivered. For a reply letter, the details response also seeds the user's delivered flag,
 * which updateDeliveryStatus then flips through the repository.
 */
package com.cymedor.android.features.letter.tracking

import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.analytics2.FirebaseEventSender
import app.analytics2.FunnelEvents
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.data.network.GenericResponse
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.letter.LetterRepository
import com.cymedor.android.common.letter.model.Checkpoint
import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.common.letter.model.LetterCheckpoint
import com.cymedor.android.common.letter.model.LetterDetails
import com.cymedor.android.common.letter.model.LetterDetailsJson
import com.cymedor.android.common.letter.model.LetterTransitStatus
import com.cymedor.android.common.letter.model.ReplyLetterCheckpoint
import com.cymedor.android.common.letter.model.ReplyLetterDetails
import com.cymedor.android.common.letter.model.ReplyLetterDetailsJson
import com.cymedor.android.common.letter.model.ReplyLetterScanStatus
import com.cymedor.android.core_library.model.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class TrackerViewModel @Inject constructor(
    private val eventLogger: FirebaseEventSender,
    private val letterRepository: LetterRepository
) : ViewModel() {
    /**
     * Being lateinit, reading mode before loadTrackingData throws
     * UninitializedPropertyAccessException, so checkpoints, hasDeliveredCheckpoint,
     * userMarkedAsDelivered and updateDeliveryStatus all need loadTrackingData to have run.
     */
    private lateinit var mode: Mode
    private lateinit var mailboxxOrderId: String

    /**
     * LOADING is set here with value on the calling thread, while results arrive later through
     * postValue from the IO coroutines.
     */
    private val letterDetails = MutableLiveData<Resource<LetterDetails?>>()
    private val replyLetterDetails = MutableLiveData<Resource<ReplyLetterDetails?>>()
    private val delivered = MutableLiveData<Resource<Boolean?>>()
    private val destinationInfoData = MutableLiveData<Resource<GenericResponse?>>()

    /**
     * Each read sorts a fresh list, newest scan first; it is null while nothing has loaded, after
     * an error, or when the details carry no checkpoints.
     */
    val checkpoints: List<Checkpoint>?
        get() {
            return when (mode) {
                Mode.LETTER -> {
                    // A Comparator<Any?> is accepted here because sortedWith takes a comparator of
                    // any supertype of the element type.
                    letterDetails.value?.data?.checkpoints?.sortedWith(LetterCheckpointDateComparator())
                }

                Mode.REPLY_LETTER -> {
                    replyLetterDetails.value?.data?.checkpoints?.asIterable()?.sortedWith(ReplyLetterCheckpointDateComparator())
                }
            }
        }

    val destinationInfo: LiveData<Resource<GenericResponse?>>
        get() = destinationInfoData

    /**
     * Reads the details already loaded; with no data it falls back to false, so a letter that has
     * not loaded yet counts as undelivered.
     */
    val hasDeliveredCheckpoint: Boolean
        get() {
            return when (mode) {
                Mode.LETTER -> letterDetails.value?.data?.checkpoints?.any { it.status == LetterTransitStatus.DELIVERED } ?: false
                Mode.REPLY_LETTER -> replyLetterDetails.value?.data?.checkpoints?.any { it.status == ReplyLetterScanStatus.PHASE_4 } ?: false
            }
        }

    val letterDetailData: LiveData<Resource<LetterDetails?>>
        get() = letterDetails

    val replyLetterDetailData: LiveData<Resource<ReplyLetterDetails?>>
        get() = replyLetterDetails

    /**
     * Letters cannot be marked by the user, so only reply letters report the stored flag.
     */
    val userMarkedAsDelivered: Boolean
        get() = when (mode) {
            Mode.LETTER -> false
            Mode.REPLY_LETTER -> isCurrentlyMarkedAsDelivered
        }

    val isDelivered: LiveData<Resource<Boolean?>>
        get() = delivered

    /**
     * Mirrors the server flag: set from the reply details response and flipped after each
     * successful mark or unmark call.
     */
    private var isCurrentlyMarkedAsDelivered = false

    /**
     * The mode and id are stored before the request starts, so the getters already see the new
     * mode while the data is still loading.
     */
    fun loadTrackingData(mailboxxOrderId: String, mode: Mode) {
        this.mode = mode
        this.mailboxxOrderId = mailboxxOrderId
        when (mode) {
            Mode.LETTER -> loadLetterDetails(mailboxxOrderId)
            Mode.REPLY_LETTER -> loadReplyLetterDetails(mailboxxOrderId)
        }
    }

    private fun loadLetterDetails(id: String) {
        letterDetails.value = (Resource(Resource.Status.LOADING, null, ""))
        // The job is kept so the zipcode lookup below can join it before checking delivery.
        val detailsJob = viewModelScope.launch(Dispatchers.IO) {
            when (val netRequestStatus = letterRepository.getLetterDetails(id)) {
                is NetRequestStatus.Success -> {
                    val body = netRequestStatus.value
                    val details = (body as LetterDetailsJson).letterDetails
                    letterDetails.postValue(Resource(Resource.Status.SUCCESS, details, ""))
                }
                is NetRequestStatus.Error -> {
                    val errorResponse = netRequestStatus.error
                    letterDetails.postValue(Resource(Resource.Status.ERROR, null, errorResponse.message ?: ""))
                }
            }
        }
        // This lookup runs alongside the details request, but waits for that request to finish
        // before the delivered check, which then runs on the main thread.
        viewModelScope.launch(LoggingExceptionHandler(CoroutineExceptionHandler.Key) + Dispatchers.IO) {
            // An error here leaves destinationInfo untouched, so observers see no LOADING or ERROR
            // state for it.
            when (val letterStatus = letterRepository.getLetter(id)) {
                is NetRequestStatus.Success -> {
                    val body2 = letterStatus.value
                    val url = (body2 as Letter).recipient?.address?.zipcode
                    // Joining makes sure the details result has been posted before
                    // hasDeliveredCheckpoint reads it.
                    detailsJob.join()
                    // A null zipcode skips the lookup; the switch to Main is needed because
                    // fetchDeliveryExceptionInfo sets LiveData with value, which LiveData only
                    // allows on the main thread.
                    url?.let { it1 -> withContext(Dispatchers.Main) { fetchDeliveryExceptionInfo(it1) } }
                }
                is NetRequestStatus.Error -> {
                }
            }
        }
    }

    private fun loadReplyLetterDetails(id: String) {
        replyLetterDetails.value = (Resource(Resource.Status.LOADING, null, ""))
        viewModelScope.launch(Dispatchers.IO) {
            when (val netRequestError = letterRepository.getReplyLetterDetails(id)) {
                is NetRequestStatus.Success -> {
                    val body = netRequestError.value
                    val replyLetterDetails = (body as ReplyLetterDetailsJson).replyLetterDetails
                    this@TrackerViewModel.replyLetterDetails.postValue(Resource(Resource.Status.SUCCESS, replyLetterDetails, ""))
                    // The nullable flag is posted as is, while the stored field treats null as
                    // false.
                    val isDelivered = body.markedAsDeliveredByUser
                    this@TrackerViewModel.delivered.postValue(Resource(Resource.Status.SUCCESS, isDelivered, ""))
                    this@TrackerViewModel.isCurrentlyMarkedAsDelivered = body.markedAsDeliveredByUser == true
                }
                is NetRequestStatus.Error -> {
                    val errorResponse = netRequestError.error
                    this@TrackerViewModel.replyLetterDetails.postValue(Resource(Resource.Status.ERROR, null, errorResponse.message ?: ""))
                }
            }
        }
    }

    /**
     * The lookup runs only while the letter has no delivered checkpoint and the user has not
     * marked it; for example, checkpoints with a DELIVERED status skip the request, and
     * destinationInfo keeps its earlier value.
     */
    private fun fetchDeliveryExceptionInfo(zipcode: String) {
        if (!this.hasDeliveredCheckpoint && !this.userMarkedAsDelivered) {
            destinationInfoData.value = (Resource(Resource.Status.LOADING, null, ""))
            viewModelScope.launch(Dispatchers.IO) {
                when (val destinationExceptionInfo = letterRepository.getDestinationExceptionInfo(zipcode)) {
                    is NetRequestStatus.Success -> {
                        val response = destinationExceptionInfo.value
                        destinationInfoData.postValue(Resource(Resource.Status.SUCCESS, response, ""))
                    }
                    is NetRequestStatus.Error -> {
                        val errorResponse = destinationExceptionInfo.error
                        destinationInfoData.postValue(Resource(Resource.Status.ERROR, null, errorResponse.message ?: ""))
                    }
                }
            }
        }
    }

    fun updateDeliveryStatus() {
        // Letters have no user delivery toggle, so this returns without touching delivered.
        if (mode != Mode.REPLY_LETTER) return

        delivered.value = (Resource(Resource.Status.LOADING, null, ""))
        viewModelScope.launch(Dispatchers.IO) {
            // The stored flag decides the direction: true sends the unmark request and logs
            // mark_undelivered, false sends the mark request and logs mark_delivered.
            when (val markReplyLetterAsDelivered = if (this@TrackerViewModel.isCurrentlyMarkedAsDelivered) {
                FunnelEvents.defaultParams
                eventLogger.logEvent(EventRequest(AnalyticsEvent.ContentEvent("mark_undelivered")))
                letterRepository.markReplyLetterAsUndelivered(this@TrackerViewModel.mailboxxOrderId)
            } else {

                FunnelEvents.defaultParams
                eventLogger.logEvent(EventRequest(AnalyticsEvent.ContentEvent("mark_delivered")))
                letterRepository.markReplyLetterAsDelivered(this@TrackerViewModel.mailboxxOrderId)
            }) {
                is NetRequestStatus.Success -> {
                    // The flag flips only on success; for example, false becomes true after a
                    // successful mark and SUCCESS(true) is posted, while an error posts ERROR with
                    // null data and keeps the flag, so the next tap tries the same direction
                    // again.
                    this@TrackerViewModel.isCurrentlyMarkedAsDelivered = !this@TrackerViewModel.isCurrentlyMarkedAsDelivered
                    val isCurrentlyMarkedAsDelivered = this@TrackerViewModel.isCurrentlyMarkedAsDelivered
                    this@TrackerViewModel.delivered.postValue(Resource(Resource.Status.SUCCESS, isCurrentlyMarkedAsDelivered, ""))
                }
                is NetRequestStatus.Error -> {
                    val errorResponse = markReplyLetterAsDelivered.error
                    this@TrackerViewModel.delivered.postValue(Resource(Resource.Status.ERROR, null, errorResponse.message ?: ""))
                }
            }
        }
    }

    /**
     * value() gives the string form, and from() turns it back, so from(LETTER.value()) returns
     * LETTER; any string other than "letter", including an unknown one, becomes REPLY_LETTER.
     */
    enum class Mode {
        LETTER,
        REPLY_LETTER;

        fun value(): String {
            return when (this) {
                LETTER -> "letter"
                REPLY_LETTER -> "reply_letter"
            }
        }

        companion object {

            @JvmStatic
            fun from(value: String): Mode {
                return when (value) {
                    "letter" -> LETTER
                    else -> REPLY_LETTER
                }
            }
        }
    }

    // Orders checkpoints by scan date, newest first.
    class LetterCheckpointDateComparator : Comparator<Any?> {
        /**
         * Swapping o2 and o1 reverses the order of compareValues, which ranks null lowest, so
         * checkpoints without a scan date sort last.
         */
        override fun compare(o1: Any?, o2: Any?): Int {
            return compareValues((o2 as LetterCheckpoint).scanDate, (o1 as LetterCheckpoint).scanDate)
        }
    }

    // Orders checkpoints by scan date, newest first.
    class ReplyLetterCheckpointDateComparator : Comparator<Any?> {
        /**
         * Same reversed comparison as the letter comparator, so null scan dates also sort last
         * here.
         */
        override fun compare(o1: Any?, o2: Any?): Int {
            return compareValues((o2 as ReplyLetterCheckpoint).scanDate, (o1 as ReplyLetterCheckpoint).scanDate)
        }
    }

    /**
     * Installed under CoroutineExceptionHandler.Key, it takes the place of the default handler for
     * the zipcode coroutine, so an exception thrown there is logged at debug level rather than
     * passed to the thread's uncaught handler.
     */
    class LoggingExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.d("Caught $exception")
        }
    }
}
