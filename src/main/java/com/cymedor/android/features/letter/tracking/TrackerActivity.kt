/*
 * Shows a letter's tracking timeline and a map of its checkpoints, for either an outbound letter
 * or a reply letter. onCreate checks the intent extras and subscribes to four view model streams
 * that each merge their value into one Compose state object. It then sets the content and only
 * after that asks the view model to load. The screen gets three callbacks from this activity: one
 * formats the expected-date chip, one turns each checkpoint into a timeline row, and one draws the
 * map. Once the map loads, the camera fits every checkpoint, then zooms in on the last one.
 */
package com.cymedor.android.features.letter.tracking

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.annotation.StringRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.core.BaseInjectableActivity
import app.core.BaseInjectableActivity.Companion.showLoading
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberMarkerState
import com.cymedor.android.R
import com.cymedor.android.common.letter.model.Checkpoint
import com.cymedor.android.common.letter.model.LetterCheckpoint
import com.cymedor.android.common.letter.model.LetterTransitStatus
import com.cymedor.android.common.letter.model.ReplyLetterCheckpoint
import com.cymedor.android.common.letter.model.ReplyLetterScanStatus
import com.cymedor.android.core_library.extensions.DateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.delay
import timber.log.Timber
import dagger.hilt.android.AndroidEntryPoint
import tracker.TrackerUiState
import app.letter.tracking.TrackingCheckpointUi
import app.letter.tracking.TrackingChip

@AndroidEntryPoint(BaseInjectableActivity::class)
class TrackerActivity : Hilt_TrackerActivity<TrackerViewModel>() {

    /**
     * Single source of truth for the screen; each observer replaces it with a copy, so fields
     * written by other streams are kept.
     */
    private val uiState = mutableStateOf(TrackerUiState())

    private val currentUiState: TrackerUiState
        get() = uiState.value

    /**
     * Assigned from the MODE extra before loadTrackingData runs; any value other than "letter",
     * including an empty string, becomes REPLY_LETTER.
     */
    private lateinit var mode: TrackerViewModel.Mode

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        enableEdgeToEdge()

        eventLogger.logEvent(EventRequest(AnalyticsEvent.ContentEvent("outbound_tracking_viewed")))

        // A missing extra finishes the activity and returns before any observer, content or load
        // is set up.
        val letterId = intent.getStringExtra("MAILBOXX_ORDER_ID") ?: run {
            finish()
            return
        }
        (intent.getStringExtra("MODE") ?: run {
            finish()
            return
        }).let {
            mode = if (it == "letter") TrackerViewModel.Mode.LETTER else TrackerViewModel.Mode.REPLY_LETTER
        }

        showLoading(this, false)

        // Both detail streams write the same data field, so whichever emits last is what the
        // screen shows.
        viewModel.letterDetailData.observe(this) {
            uiState.value = currentUiState.copy(data = it)
        }

        viewModel.replyLetterDetailData.observe(this) {
            uiState.value = currentUiState.copy(data = it)
        }

        viewModel.isDelivered.observe(this) {
            uiState.value = currentUiState.copy(isDelivered = it)
        }
        viewModel.destinationInfo.observe(this) {
            uiState.value = currentUiState.copy(destinationInfo = it)
        }

        // UI
        setContent {
            // Reading the mutable state inside composition subscribes to it, so every copy written
            // by an observer recomposes the screen.
            val state = currentUiState
            val darkTheme = isSystemInDarkTheme()

            // Status bar icons are dark when the checkpoint list is open or the system theme is
            // light; the effect re-runs when either key changes.
            LaunchedEffect(state.isCheckpointsShown, darkTheme) {
                WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
                    state.isCheckpointsShown || !darkTheme
            }

            TrackingScreen(
                state = state,
                expectedDateChip = ::expectedDateChip,
                checkpointUi = ::trackingCheckpointUi,
                map = { checkpoints -> TrackerMap(checkpoints) },
            )
        }

        // Called last, so every observer and the content are already in place when data arrives.
        viewModel.loadTrackingData(letterId, mode)
    }

    /**
     * A delivered checkpoint wins over any arrival date; with no usable date the chip is omitted
     * by returning null.
     */
    private fun expectedDateChip(arrivalDate: String?): TrackingChip? {
        if (viewModel.hasDeliveredCheckpoint) {
            return TrackingChip(label = getString(R.string.tracking_info_delivered), style = TrackingChipStyle.DELIVERED)
        }

        val text = getAbsoluteDate(
            arrivalDate = arrivalDate,
            template = R.string.letter_tracking_expected_date,
        ) ?: return null

        return TrackingChip(label = text, style = TrackingChipStyle.PENDING)
    }

    /**
     * Returns null for null or empty input and otherwise expects ISO date-time text. The parsed
     * value is compared with the current UTC time, so it is read as UTC wall time. A date thirteen
     * months old uses the localized short date, which carries the year; one from last month shows
     * only month and day.
     */
    private fun getAbsoluteDate(arrivalDate: String?, @StringRes template: Int): String? {
        if (arrivalDate == null) {
            return null
        }

        val dateString = if (arrivalDate.isEmpty()) {
            Timber.d("getAbsoluteDate :: empty or null dateString")
            ""
        } else {
            val zonedDateTime = LocalDateTime.parse(arrivalDate, DateTimeFormatter.ISO_DATE_TIME)
            val now = LocalDateTime.now(ZoneId.of("UTC"))
            val isWholeYearPast = zonedDateTime.isBefore(now.minusYears(1))
            if (isWholeYearPast) {
                zonedDateTime.format(
                    DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT),
                )
            } else {
                zonedDateTime.format(DateTimeFormatter.ofPattern(DateFormat.MonthAndDay.format))
            }
        }

        // A blank date yields null, so the template is never filled with an empty date.
        val text = if (dateString.isBlank()) null else getString(template, dateString)

        return text
    }

    /**
     * Builds one timeline row with the source line "city, state • date". With no scan date the
     * line ends in a bare bullet, e.g. "Springfield, IL • ".
     */
    private fun trackingCheckpointUi(checkpoint: Checkpoint): TrackingCheckpointUi {
        val scanDate = checkpoint.scanDate
        val format = DateFormat.DateTimeFormat2.format
        val dateString = if (!scanDate.isNullOrEmpty()) {
            LocalDateTime.parse(scanDate, DateTimeFormatter.ISO_DATE_TIME)
                .format(DateTimeFormatter.ofPattern(format))
        } else {
            Timber.d("getAbsoluteDate :: empty or null dateString")
            ""
        }
        val source = "${checkpoint.city}, ${checkpoint.state} • $dateString"
        return when (checkpoint) {
            is LetterCheckpoint -> {
                TrackingCheckpointUi(
                    checkpoint.statusDescription,
                    source,
                    checkpoint.signedBy?.run { getString(R.string.tracking_signed_by, this) },
                    status = when (checkpoint.status) {
                        LetterTransitStatus.INFO_RECEIVED -> TrackingIconStatus.INFO_RECEIVED
                        LetterTransitStatus.IN_TRANSIT -> TrackingIconStatus.IN_TRANSIT
                        LetterTransitStatus.OUT_FOR_DELIVERY -> TrackingIconStatus.OUT_FOR_DELIVERY
                        LetterTransitStatus.DELIVERED -> TrackingIconStatus.DELIVERED
                        LetterTransitStatus.UNKNOWN -> TrackingIconStatus.UNKNOWN
                    },
                )
            }

            is ReplyLetterCheckpoint -> {
                TrackingCheckpointUi(
                    checkpoint.statusDescription,
                    source,
                    null,
                    status = when (checkpoint.status) {
                        ReplyLetterScanStatus.PHASE_1 -> TrackingIconStatus.IN_TRANSIT
                        ReplyLetterScanStatus.PHASE_2 -> TrackingIconStatus.IN_TRANSIT
                        ReplyLetterScanStatus.PHASE_3 -> TrackingIconStatus.OUT_FOR_DELIVERY
                        ReplyLetterScanStatus.PHASE_4 -> TrackingIconStatus.DELIVERED
                        ReplyLetterScanStatus.UNKNOWN -> TrackingIconStatus.UNKNOWN
                    },
                )
            }

            else -> {
                TrackingCheckpointUi(
                    checkpoint.statusDescription,
                    source,
                    null,
                    status = TrackingIconStatus.UNKNOWN,
                )
            }
        }
    }

    @Composable
    private fun TrackerMap(checkpoints: List<Checkpoint>) {
        // With no checkpoints the map is not drawn at all.
        val lastCheckpoint = checkpoints.lastOrNull() ?: return
        // The camera starts at 0,0 with zoom 0 and survives configuration changes through the
        // saver; the effect below moves it to the real points.
        val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
            CameraPositionState(CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f))
        }
        // Built once while this composable stays in the tree. The vector drawable is drawn at its
        // intrinsic size into an ARGB bitmap, since markers take bitmap descriptors. Maps is
        // initialized first so the descriptor factory can be used.
        val bitmapDescriptor = remember {
            MapsInitializer.initialize(applicationContext)

            val vectorDrawable = getDrawable(R.drawable.ic_map_marker)!!

            vectorDrawable.setBounds(
                0,
                0,
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight
            )

            val bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            vectorDrawable.draw(Canvas(bitmap))

            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
        // The marker sits on the last checkpoint, which is treated as the current position.
        val markerState = rememberMarkerState(position = lastCheckpoint.toLatLng())
        // Flipped to true only by onMapLoaded, so camera moves wait until the map has loaded.
        val showRoute = remember { mutableStateOf(false) }
        val route = remember(checkpoints) {
            checkpoints.map { it.toLatLng() }
        }
        // Re-runs when the map finishes loading or the checkpoint list changes. It first jumps to
        // bounds holding every point with 100 px padding and opens the marker's info window. After
        // 1.2 s it animates to zoom 12 on the last checkpoint.
        LaunchedEffect(showRoute.value, checkpoints) {
            if (!showRoute.value) return@LaunchedEffect

            LatLngBounds.builder()
                .apply { checkpoints.forEach { include(it.toLatLng()) } }
                .build()
                .run { CameraUpdateFactory.newLatLngBounds(this, 100) }
                .run(cameraPositionState::move)

            markerState.showInfoWindow()

            delay(1_200)

            CameraUpdateFactory.newLatLngZoom(lastCheckpoint.toLatLng(), 12f)
                .run { cameraPositionState.animate(this) }
        }

        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            uiSettings = MapUiSettings(scrollGesturesEnabled = false, zoomGesturesEnabled = false),
            onMapLoaded = { showRoute.value = true },
        ) {
            // Gets the full route, the last checkpoint as origin, and the shared marker state,
            // icon and label.
            TrackerTimelineLambda(
                route = route,
                origin = lastCheckpoint.toLatLng(),
                markerState = markerState,
                markerIcon = bitmapDescriptor,
                locationName = lastCheckpoint.checkpointLabel,
            )
        }
    }

    private fun Checkpoint.toLatLng(): LatLng = LatLng(latitude, longitude)

    /**
     * Produces labels such as "Delivered at Springfield, IL".
     */
    private val Checkpoint.checkpointLabel: String get() = "$statusDescription at $city, $state"

}
