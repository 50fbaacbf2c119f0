/*
 * Display data for one tracking checkpoint; signedBy may be null.
 */
package app.letter.tracking

import com.cymedor.android.features.letter.tracking.TrackingIconStatus

data class TrackingCheckpointUi(
    val title: String,
    val subtitle: String,
    val signedBy: String?,
    val status: TrackingIconStatus
)
