// Stand-in for maps-compose (the Google Maps SDK is not served here): a plain map that draws the
// route lines and the markers' titles on a flat background, keeps the camera position it is moved
// to, and reports itself loaded once composed.
package com.google.maps.android.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class CameraPositionState(position: CameraPosition) {
    var position: CameraPosition by mutableStateOf(position)

    fun move(update: CameraUpdate) {
        position = update.position
    }

    suspend fun animate(update: CameraUpdate) {
        position = update.position
    }

    companion object {
        val Saver: Saver<CameraPositionState, CameraPosition> = Saver(save = { it.position }, restore = { CameraPositionState(it) })
    }
}

data class MapUiSettings(val scrollGesturesEnabled: Boolean = true, val zoomGesturesEnabled: Boolean = true)

class MarkerState(position: LatLng) {
    var position: LatLng by mutableStateOf(position)
    var isInfoWindowShown: Boolean by mutableStateOf(false)
        private set

    fun showInfoWindow() {
        isInfoWindowShown = true
    }
}

@Composable
fun rememberMarkerState(position: LatLng): MarkerState = remember { MarkerState(position) }

@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState,
    uiSettings: MapUiSettings = MapUiSettings(),
    onMapLoaded: () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    Box(modifier.background(Color(0xFFE8EEF0))) {
        content()
    }
    LaunchedEffect(Unit) { onMapLoaded() }
}

/** Draws the line through the points, scaled to the map's box. */
@Composable
fun Polyline(points: List<LatLng>, color: Color) {
    if (points.size < 2) return
    val minLat = points.minOf { it.latitude }
    val maxLat = points.maxOf { it.latitude }
    val minLng = points.minOf { it.longitude }
    val maxLng = points.maxOf { it.longitude }
    Canvas(Modifier.fillMaxSize()) {
        fun LatLng.toOffset() = Offset(
            (((longitude - minLng) / (maxLng - minLng).coerceAtLeast(1e-9)) * size.width).toFloat(),
            (((maxLat - latitude) / (maxLat - minLat).coerceAtLeast(1e-9)) * size.height).toFloat(),
        )
        points.zipWithNext { a, b -> drawLine(color, a.toOffset(), b.toOffset(), strokeWidth = 6f) }
    }
}

/** Shows the marker's title while its info window is open. */
@Composable
fun Marker(state: MarkerState, anchor: Offset = Offset(0.5f, 1f), icon: BitmapDescriptor? = null, title: String? = null) {
    if (state.isInfoWindowShown && title != null) {
        Text(title)
    }
}
