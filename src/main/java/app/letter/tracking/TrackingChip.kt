/*
 * Pairs a tracking chip's label text with its display style.
 */
package app.letter.tracking

import com.cymedor.android.features.letter.tracking.TrackingChipStyle

data class TrackingChip(
    val label: String,
    val style: TrackingChipStyle
)
