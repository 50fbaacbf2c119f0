/*
 * Tracks either a letter or a reply letter by id, in the mode chosen by load, which must run
 * before the other members because mode and mailboxxOrderId are lateinit. LETTER mode requests the
 * letter details and, separately, the letter itself, whose recipient zip code triggers a
 * destination message request. REPLY_LETTER mode requests the reply details together with the
 * user's delivered flag. The checkpoint and delivered queries read the latest data for the active
 * mode, and toggleDelivery flips the reply's delivered flag on the server while keeping
 * markedAsDelivered in step.
 */
package com.cymedor.android.viewmodels.tracking

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.w_2
import com.cymedor.android.api.NetworkCallback
import com.cymedor.android.api.RestService
import com.cymedor.android.arch.Resource
import com.cymedor.android.data.remote.response.LetterDetailsJson
import com.cymedor.android.data.remote.response.MessageResponse
import com.cymedor.android.data.remote.response.ReplyLetterDetailsJson
import com.cymedor.android.model.letters.Checkpoint
import com.cymedor.android.model.letters.Letter
import com.cymedor.android.model.letters.LetterCheckpoint
import com.cymedor.android.model.letters.LetterDetails
import com.cymedor.android.model.letters.LetterTransitStatus
import com.cymedor.android.model.letters.ReplyLetterCheckpoint
import com.cymedor.android.model.letters.ReplyLetterDetails
import com.cymedor.android.model.letters.ReplyLetterScanStatus
import zd.EventLogger

class TrackerViewModel(
    private val restService: RestService,
    private val eventLogger: EventLogger
) : ViewModel() {

    /**
     * Both are assigned only in load; reading either earlier throws
     * UninitializedPropertyAccessException, which is why toggleDelivery and the getters need load
     * first.
     */
    private lateinit var mode: Mode
    private lateinit var mailboxxOrderId: String

    private val letterDetailsResource: w_2<Resource<LetterDetails>> = w_2()
    private val replyLetterDetailsResource: w_2<Resource<ReplyLetterDetails>> =
        w_2()
    private val messageResource = w_2<Resource<MessageResponse>>()
    private val deliveryResource = w_2<Resource<Boolean>>()
    /**
     * Local copy of the server's delivered flag for a reply letter, taken from the reply details
     * and flipped only after a toggle request succeeds.
     */
    private var markedAsDelivered: Boolean = false

    fun getLetterDetailsLiveData(): LiveData<Resource<LetterDetails>> {
        return letterDetailsResource
    }

    fun getReplyLetterDetailsLiveData(): LiveData<Resource<ReplyLetterDetails>> {
        return replyLetterDetailsResource
    }

    fun getDeliveryLiveData(): LiveData<Resource<Boolean>> {
        return deliveryResource
    }

    enum class Mode {
        LETTER, REPLY_LETTER;

        fun value(): String {
            return when (this) {
                LETTER -> "letter"
                REPLY_LETTER -> "reply_letter"
            }
        }

        companion object {

            /**
             * Only the exact string "letter" maps to LETTER; "reply_letter", any typo and the
             * empty string all give REPLY_LETTER, so from(value()) returns the same mode for both
             * entries.
             */
            @JvmStatic
            fun from(value: String): Mode {
                return if (value == "letter") LETTER else REPLY_LETTER
            }
        }
    }

    fun load(mailboxxOrderId: String, mode: Mode) {
        this.mode = mode
        this.mailboxxOrderId = mailboxxOrderId
        when (mode) {
            Mode.LETTER -> this.loadLetter(mailboxxOrderId)
            Mode.REPLY_LETTER -> this.loadReplyLetter(mailboxxOrderId)
        }
    }

    private fun loadLetter(letterId: String) {
        letterDetailsResource.n(Resource.loading())
        restService.getLetterDetails(letterId).enqueue(object : NetworkCallback<LetterDetailsJson>() {
            override fun onSuccess(response: LetterDetailsJson) {
                letterDetailsResource.n(Resource.success(response.letterDetails))
            }

            override fun onError(error: NetworkCallback.Error) {
                letterDetailsResource.n(Resource.error(error.message))
            }
        })
        // Sent independently of the details request, and used only for the recipient zip code; a
        // letter with no zip code skips the destination lookup.
        restService.getLetter(letterId).enqueue(object : NetworkCallback<Letter>() {
            override fun onSuccess(letter: Letter?) {
                val zip = letter?.recipient?.address?.zipcode
                if (zip != null) {
                    loadDestinationInfo(zip)
                }
            }

            override fun onError(error: NetworkCallback.Error?) {
                // Failures here are ignored
            }
        })
    }

    private fun loadReplyLetter(replyLetterId: String) {
        replyLetterDetailsResource.n(Resource.loading())
        restService.getReplyLetterDetails(replyLetterId).enqueue(object : NetworkCallback<ReplyLetterDetailsJson>() {
            override fun onSuccess(response: ReplyLetterDetailsJson) {
                replyLetterDetailsResource.n(Resource.success(response.replyLetterDetails))
                // deliveryResource receives the server flag as success(true) or success(false),
                // and markedAsDelivered is set to the same value just after.
                if (response.markedAsDeliveredByUser) {
                    deliveryResource.n(Resource.success(true))
                } else {
                    deliveryResource.n(Resource.success(false))
                }
                markedAsDelivered = response.markedAsDeliveredByUser
            }

            override fun onError(error: NetworkCallback.Error) {
                replyLetterDetailsResource.n(Resource.error(error.message))
            }
        })
    }

    /**
     * Copies the active mode's checkpoints and sorts them newest first: dates 1, 3, 2 come back as
     * 3, 2, 1. Returns null when that resource has no data or null checkpoints, and an empty list
     * stays empty. The suppression covers the cast of the sorted list to List<Checkpoint>.
     */
    @Suppress("UNCHECKED_CAST")
    val checkpoints: List<Checkpoint>?
        get() {
            if (mode == Mode.LETTER) {
                val checkpointData: List<LetterCheckpoint>? =
                    letterDetailsResource.f()?.data?.checkpoints
                if (checkpointData != null) {
                    val checkpoints = checkpointData.toMutableList()
                    checkpoints.sortWith(LetterCheckpointComparator())
                    return checkpoints as List<Checkpoint>?
                }
            } else {
                val checkpointData: List<ReplyLetterCheckpoint>? =
                    replyLetterDetailsResource.f()?.data?.checkpoints
                if (checkpointData != null) {
                    val checkpoints = checkpointData.toMutableList()
                    checkpoints.sortWith(ReplyLetterCheckpointComparator())
                    return checkpoints as List<Checkpoint>?
                }
            }
            return null;
        }

    val messageLiveData: LiveData<Resource<MessageResponse>>
        get() = messageResource

    val isReplyMarkedDelivered: Boolean
        get() {
            if (mode == Mode.LETTER) {
                return false
            } else {
                return markedAsDelivered
            }
        }

    val hasDeliveredCheckpoint: Boolean
        get() {
            // LETTER mode looks for any DELIVERED status and REPLY_LETTER mode for any PHASE_4;
            // both give false while details are absent.
            if (mode == Mode.LETTER) {
                val checkpointData: List<LetterCheckpoint>? =
                    letterDetailsResource.f()?.data?.checkpoints
                return checkpointData != null && checkpointData.any { cp ->
                    cp.status == LetterTransitStatus.DELIVERED
                }
            } else {
                val checkpointData: List<ReplyLetterCheckpoint>? =
                    replyLetterDetailsResource.f()?.data?.checkpoints
                return checkpointData != null && checkpointData.any { cp -> cp.status == ReplyLetterScanStatus.PHASE_4 }
            }
        }

    /**
     * Does nothing outside REPLY_LETTER mode. Which request is sent depends on markedAsDelivered
     * at call time: true sends undelivered and false sends delivered. The flag flips only in
     * onSuccess, so a failure leaves it unchanged and gives an error instead.
     */
    fun toggleDelivery() {
        if (mode != Mode.REPLY_LETTER) {
            return
        }
        deliveryResource.n(Resource.loading())
        val callback = object : NetworkCallback<Void>() {
            override fun onSuccess(v: Void?) {
                markedAsDelivered = !markedAsDelivered
                deliveryResource.n(Resource.success(markedAsDelivered))
            }

            override fun onError(error: NetworkCallback.Error) {
                deliveryResource.n(Resource.error(error.message))
            }
        }
        if (markedAsDelivered) {
            // The event is logged before the request is enqueued, so it is recorded whatever the
            // request's outcome.
            eventLogger.logReplyLetterUndelivered()
            restService.markReplyLetterAsUndelivered(mailboxxOrderId).enqueue(callback)
        } else {
            eventLogger.logReplyLetterDelivered()
            restService.markReplyLetterAsDelivered(mailboxxOrderId).enqueue(callback)
        }
    }

    /**
     * Reached only from the LETTER path, so isReplyMarkedDelivered is false here. Because the
     * letter and details requests are independent, hasDeliveredCheckpoint is still false if the
     * details have not arrived yet, and the lookup then runs even for a delivered letter.
     */
    private fun loadDestinationInfo(zipcode: String) {
        if (hasDeliveredCheckpoint || isReplyMarkedDelivered) {
            return;
        }
        messageResource.n(Resource.loading())
        restService.getDestinationExceptionInfo(zipcode).enqueue(object :
            NetworkCallback<MessageResponse>() {
            override fun onSuccess(response: MessageResponse?) {
                messageResource.n(Resource.success(response))
            }

            override fun onError(error: NetworkCallback.Error) {
                messageResource.n(Resource.error(error.message))
            }
        })

    }

    /**
     * T is unchecked: compare casts both arguments to LetterCheckpoint, so any other type throws
     * ClassCastException. Passing o2 before o1 reverses compareValues into descending order, and
     * because compareValues ranks null below any value, checkpoints with a null scanDate sort
     * last.
     */
    class LetterCheckpointComparator<T> : Comparator<T> {

        override fun compare(o1: T?, o2: T?): Int {
            return compareValues(
                (o2 as LetterCheckpoint).scanDate,
                (o1 as LetterCheckpoint).scanDate
            )
        }
    }

    /**
     * Same descending scanDate order as LetterCheckpointComparator, with the arguments cast to
     * ReplyLetterCheckpoint.
     */
    class ReplyLetterCheckpointComparator<T> :
        Comparator<T> {

        override fun compare(o1: T?, o2: T?): Int {
            return compareValues(
                (o2 as ReplyLetterCheckpoint).scanDate,
                (o1 as ReplyLetterCheckpoint).scanDate
            )
        }
    }
}
