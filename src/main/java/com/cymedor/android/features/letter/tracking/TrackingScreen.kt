/*
 * Renders a parcel's tracking state as one scrolling column: an optional map, then status texts,
 * then one entry for each checkpoint. TrackingScreen does no formatting of its own. The caller
 * supplies the chip for the expected date, the title, subtitle and signer for each checkpoint, and
 * the map content, so the same state can be drawn with different wording. TrackerTimelineLambda
 * draws a route polyline and a centred marker.
 */
package com.cymedor.android.features.letter.tracking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import app.letter.tracking.TrackingCheckpointUi
import app.letter.tracking.TrackingChip
import com.cymedor.android.common.letter.model.Checkpoint
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polyline
import tracker.TrackerUiState

/**
 * The tracking screen: the route on the map, the expected-date (or delivered) chip, the destination's
 * delivery notice and the checkpoints, newest first.
 */
@Composable
fun TrackingScreen(
    state: TrackerUiState,
    expectedDateChip: (String?) -> TrackingChip?,
    checkpointUi: (Checkpoint) -> TrackingCheckpointUi,
    map: @Composable (List<Checkpoint>) -> Unit,
) {
    val checkpoints = state.checkpoints
    // The whole column scrolls, so the 240 dp map moves out of view with the list instead of
    // staying pinned at the top.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(CymedorColor.BackgroundPrimary.getColor())
            .verticalScroll(rememberScrollState()),
    ) {
        // The map draws the route in travel order, so its last point is the newest checkpoint.
        if (checkpoints.isNotEmpty()) {
            // The map gets a reversed copy, so checkpoints A (newest), B, C reach it as C, B, A.
            // The height is fixed because a vertically scrolling column gives its children no
            // bounded height to fill.
            Box(Modifier.fillMaxWidth().height(240.dp)) { map(checkpoints.reversed()) }
        }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The error line appears only when data reports isError and carries a non-null
            // message. Null data or a successful load shows nothing here.
            state.data?.takeIf { it.isError }?.message?.let {
                Text(it, color = CymedorColor.Alert.getColor(), style = MaterialTheme.typography.bodyMedium)
            }
            // Comparing with true treats null data as not successful. The caller can still return
            // null for the expected date, and then no chip is drawn.
            if (state.data?.isSuccess == true) {
                expectedDateChip(state.expectedDate)?.let { chip ->
                    val color = if (chip.style == TrackingChipStyle.DELIVERED) CymedorColor.ChecklistComplete else CymedorColor.Orange400
                    Text(
                        chip.label,
                        modifier = Modifier
                            .background(color.getColor().copy(alpha = 0.15f), RoundedCornerShape(12.dp))
                            .padding(horizontal = 12.dp, vertical = 4.dp),
                        color = CymedorColor.TextDefault.getColor(),
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            }
            // The delivery notice needs both a successful destination lookup and a non-null
            // message. A failed lookup is skipped without any error text, unlike the main data
            // error above.
            state.destinationInfo?.takeIf { it.isSuccess }?.data?.message?.let {
                Text(it, color = CymedorColor.TextDefault.getColor(), style = MaterialTheme.typography.bodySmall)
            }
            // Checkpoints are listed in state order, the opposite of the map's order. checkpointUi
            // is called again for every checkpoint on each recomposition.
            checkpoints.forEach { checkpoint ->
                val ui = checkpointUi(checkpoint)
                Column {
                    Text(ui.title, color = CymedorColor.TextDefault.getColor(), style = MaterialTheme.typography.titleSmall)
                    Text(ui.subtitle, color = CymedorColor.Midnight80Adaptive.getColor(), style = MaterialTheme.typography.bodySmall)
                    // The signer line is added only when the checkpoint's UI model has one, so
                    // entries can differ in height.
                    ui.signedBy?.let {
                        Text(it, color = CymedorColor.Midnight80Adaptive.getColor(), style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}

/** The route line through the checkpoints and a marker on the newest one, named after it. */
@Composable
fun TrackerTimelineLambda(
    route: List<LatLng>,
    origin: LatLng,
    markerState: MarkerState,
    markerIcon: BitmapDescriptor,
    locationName: String,
) {
    // Polyline joins the points in list order, so the order of route decides where the line starts
    // and ends.
    Polyline(points = route, color = CymedorColor.Orange400.getColor())
    // Anchor (0.5, 0.5) centres the icon on the position instead of Marker's default bottom-centre
    // point. The title is the text of the marker's info window.
    Marker(state = markerState, anchor = Offset(0.5f, 0.5f), icon = markerIcon, title = locationName)
}
