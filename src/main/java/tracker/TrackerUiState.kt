package tracker

import com.cymedor.android.common.data.network.GenericResponse
import com.cymedor.android.common.letter.model.Checkpoint
import com.cymedor.android.common.letter.model.LetterDetails
import com.cymedor.android.common.letter.model.ReplyLetterDetails
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.features.letter.tracking.TrackerViewModel

/**
 * What the tracking screen shows: the letter's or the reply letter's details, the reply's delivered
 * mark and the destination's delivery notice.
 */
data class TrackerUiState(
    val data: Resource<*>? = null,
    val isDelivered: Resource<Boolean?>? = null,
    val destinationInfo: Resource<GenericResponse?>? = null,
) {
    /** The checkpoints, newest first. */
    val checkpoints: List<Checkpoint>
        get() = when (val details = data?.data) {
            is LetterDetails -> details.checkpoints.sortedWith(TrackerViewModel.LetterCheckpointDateComparator())
            is ReplyLetterDetails -> details.checkpoints.sortedWith(TrackerViewModel.ReplyLetterCheckpointDateComparator())
            else -> emptyList()
        }

    val expectedDate: String?
        get() = when (val details = data?.data) {
            is LetterDetails -> details.expectedDate
            is ReplyLetterDetails -> details.expectedDate
            else -> null
        }

    /** The checkpoint list is shown once there are checkpoints; before that, the map area. */
    val isCheckpointsShown: Boolean
        get() = checkpoints.isNotEmpty()
}
