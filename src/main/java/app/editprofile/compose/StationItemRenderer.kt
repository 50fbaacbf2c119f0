/*
 * Builds a lazy-list item lambda that renders the station at an index, marking it selected when
 * its office short code equals selectedCode.
 */
package app.editprofile.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun stationItemRenderer(
    items: ArrayList<StationDisplayItem>,
    selectedCode: String?,
    onSelect: (StationDisplayItem) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val station = items[index]
    StationSelectionRow(
        station.displayText,
        selectedCode == station.office.depShortCode,
        { onSelect(station) }
    )
}
