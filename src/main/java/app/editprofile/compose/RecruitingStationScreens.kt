/*
 * Renders a searchable, region-grouped list of recruiting station offices with a back button, a
 * snackbar and a loading overlay. StationList flattens each region's locales and offices into
 * StationDisplayItem rows, filters them by a locally held query, and draws each row through
 * ActionButton under a region header. SearchField writes keystrokes back into that query, and the
 * caller drives selection, back navigation, snackbar clearing and the overlay through callbacks
 * and flags.
 */
package app.editprofile.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.feature_onboarding.rest.response.DepRecruitingStationLocaleResponse
import com.cymedor.android.feature_onboarding.rest.response.DepRecruitingStationOfficeResponse
import com.cymedor.android.feature_onboarding.rest.response.DepRecruitingStationResponse
import java.util.Locale

/**
 * Fills all the space it is given and centers the text, with 16dp side padding so long messages
 * wrap inside the edges.
 */
@Composable
fun SectionTitle(text: String) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = CymedorColor.TextDefault.color,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

// Selectable row; the selected state is shown in bold with a check mark.
@Composable
fun ActionButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    // The row is clickable whatever enabled is, since enabled only changes weight and the check
    // mark; clickable comes before padding, so the touch area includes the padded space.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = CymedorColor.TextDefault.color,
            style = MaterialTheme.typography.bodyLarge.copy(
                fontWeight = if (enabled) FontWeight.SemiBold else FontWeight.Normal
            ),
        )
        if (enabled) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = CymedorColor.ButtonPrimaryActive.color,
            )
        }
    }
}

/**
 * Stateless field: the caller owns the text and must write each change back through onValueChange,
 * or typing has no visible effect.
 */
@Composable
fun SearchField(value: String, onValueChange: (String) -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(CymedorColor.BackgroundPrimary.color)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = CymedorColor.TextCaption.color,
        )
        // The decoration box draws only the inner text field, so no placeholder or label appears
        // when the value is empty.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = MaterialTheme.typography.bodyLarge.copy(color = CymedorColor.TextDefault.color),
            singleLine = true,
            cursorBrush = SolidColor(CymedorColor.Orange400.color),
            decorationBox = { innerTextField -> innerTextField() },
        )
    }
}

/**
 * hasSearched doubles as the loading flag: while true a dimmed overlay covers the screen and the
 * empty message is suppressed.
 */
@Composable
fun StationList(
    items: List<DepRecruitingStationResponse>,
    hasSearched: Boolean,
    emptyMessage: String?,
    initialQuery: String?,
    onItemSelected: (StationDisplayItem) -> Unit,
    onClearHint: () -> Unit,
    snackbarMessage: String?,
    onSnackbarShown: (() -> Unit)?,
) {
    // The query starts empty rather than from initialQuery and is saved across recreation;
    // initialQuery only marks the selected row.
    var query by rememberSaveable { mutableStateOf("") }
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the message, so it reruns only when the value changes; showSnackbar suspends until
    // the snackbar is dismissed, and only then is onSnackbarShown called so the caller can clear
    // the message and later show the same text again.
    LaunchedEffect(snackbarMessage) {
        if (snackbarMessage != null) {
            snackbarHostState.showSnackbar(snackbarMessage)
            onSnackbarShown?.invoke()
        }
    }

    // Offices with a short code, grouped by region and filtered by the search query.
    val grouped: List<RegionWithStations> = remember(items, query) {
        // Every region is mapped, then regions whose filtered station list is empty are dropped,
        // so a search with no matches in a region also removes its header.
        items.map { region: DepRecruitingStationResponse ->
            val stations = buildList {
                region.requireLocales().forEach { locale: DepRecruitingStationLocaleResponse ->
                    val offices = locale.offices.orEmpty()
                    offices.forEach { office: DepRecruitingStationOfficeResponse ->
                        if (office.depShortCode.isNullOrBlank()) return@forEach
                        // Blank parts are dropped before joining, e.g. locale "North" and office
                        // "Main" give "North • Main", while a blank office gives just "North".
                        val display = listOf(locale.requireLocale(), office.office)
                            .filter { !it.isNullOrBlank() }
                            .joinToString(" • ")
                        add(StationDisplayItem(displayText = display, office = office))
                    }
                }
            }

            // Case-insensitive substring match on the display text using the default locale, e.g.
            // query "MAIN" matches "North • Main"; a blank or whitespace-only query keeps every
            // station.
            val filtered = if (query.isBlank()) stations else {
                val normalized = query.lowercase(Locale.getDefault())
                stations.filter { it.displayText.lowercase(Locale.getDefault()).contains(normalized) }
            }

            RegionWithStations(region = region.requireRegion(), stations = filtered)
        }.filter { region -> region.stations.isNotEmpty() }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                IconButton(onClick = onClearHint) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
            containerColor = CymedorColor.BackgroundSecondary.color,
        ) { padding ->
            Column(modifier = Modifier.padding(padding).fillMaxWidth()) {
                SearchField(value = query, onValueChange = { query = it }, modifier = Modifier.padding(16.dp))

                // The empty message appears only when nothing is loading and no region survives
                // filtering; a null message gives a blank title.
                if (!hasSearched && grouped.isEmpty()) {
                    SectionTitle(emptyMessage.orEmpty())
                }

                grouped.forEach { region: RegionWithStations ->
                    Text(
                        text = region.region,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = CymedorColor.TextDefault.color,
                    )
                    region.stations.forEach { station: StationDisplayItem ->
                        ActionButton(
                            text = station.displayText,
                            enabled = station.office.depShortCode == initialQuery,
                            onClick = { onItemSelected(station) },
                        )
                    }
                }
            }
        }

        // Dimmed overlay with a spinner while loading.
        if (hasSearched) {
            // Drawn after the Scaffold inside the Box, so this 40%-opaque black layer sits over
            // the whole screen with the spinner centered.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.4f)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = CymedorColor.Orange400.color)
            }
        }
    }
}
