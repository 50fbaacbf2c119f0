/*
 * Shows a searchable list of recruiting-station offices, with a progress bar and search field on
 * top, a back button below and an optional loading overlay. Region responses are flattened into
 * labelled office items per region and filtered by the search text. That list is recomputed only
 * when the regions or the search text change. Search text and the chosen office's short code are
 * saveable state; tapping an OfficeRow stores the code, which marks that row, and passes the
 * office to onOfficeSelected.
 */
package app.caption

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.feature_onboarding.rest.response.DepRecruitingStationOfficeResponse
import com.cymedor.android.feature_onboarding.rest.response.DepRecruitingStationResponse

@Composable
fun StationOfficePicker(
    region: List<DepRecruitingStationResponse>,
    loading: Boolean,
    onOfficeSelected: (DepRecruitingStationOfficeResponse) -> Unit,
    type: () -> Unit,
    clazz: Int = 3,
    level: Int = 5,
) {
    // Holds the search text, which is both the text field's value and a key of the remembered item
    // list below.
    val search = rememberSaveable { mutableStateOf("") }
    // Short code of the last tapped office, null until a tap; it is stored as a code rather than
    // an index so the check mark follows the office while the list is filtered.
    val selected = rememberSaveable { mutableStateOf<String?>(null) }

    // Regions with their offices, filtered by the search text; regions left empty are dropped
    val items = remember(region, search.value) {
        // Labels join the locale and office names with a bullet, skipping null or blank parts:
        // North and Main give "North • Main", and North with a blank office name gives "North".
        region.map { stationWrap ->
            var offices: ArrayList<StationDisplayItem> = stationWrap.requireLocales().flatMapTo(ArrayList()) { locale ->
                (locale.offices ?: emptyList()).map { office ->
                    val code = listOf(locale.requireLocale(), office.office)
                        .filter { !it.isNullOrBlank() }
                        .joinToString(" \u2022 ")
                    StationDisplayItem(
                        displayText = code,
                        office = office
                    )
                }
            }
            // Filtering is a case-insensitive substring match on the label, so "main" keeps "North
            // • Main"; blank text, including only spaces, keeps every office.
            if (search.value.isNotBlank()) {
                val query = search.value.lowercase()
                offices = offices.filterTo(ArrayList()) { it.displayText.lowercase().contains(query) }
            }
            // Regions keep their input order; any region whose offices were all filtered out is
            // then dropped, so the region indices used below count only the remaining regions.
            RegionWithStations(
                region = stationWrap.requireRegion(),
                stations = offices
            )
        }.filter { it.stations.isNotEmpty() }
    }
    val hasResults = items.isNotEmpty()

    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                Column {
                    // Progress is clazz divided by level as a float; the defaults 3 and 5 give
                    // 0.6.
                    LinearProgressIndicator(
                        progress = { clazz.toFloat() / level },
                        modifier = Modifier.fillMaxWidth()
                    )
                    // Each keystroke writes the search state, which changes the remember key and
                    // rebuilds the filtered list on the next composition.
                    RegionHeader(
                        value = search.value,
                        onValueChange = { search.value = it },
                        placeholder = stringResource(R.string.onboarding_recruiting_station_search),
                        modifier = Modifier.padding(16.dp)
                    )
                }
            },
            bottomBar = {
                IconButton(onClick = type) {
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                }
            },
            containerColor = CymedorColor.BackgroundSecondary.getColor(),
            contentWindowInsets = WindowInsets(0, 0, 0, 0)
        ) { padding ->
            if (hasResults) {
                // The Scaffold padding keeps the list clear of the top and bottom bars.
                LazyColumn(modifier = Modifier.padding(padding)) {
                    // Every region contributes its offices as one consecutive block of rows; no
                    // separate row is emitted for the region name.
                    items.forEachIndexed { regionIndex, regionData ->
                        val stations = regionData.stations
                        // Keys must be unique across the whole list, so each prefixes the region
                        // and row positions to the office code, or to the label when the code is
                        // null, e.g. "0:2:ABC"; IndexIgnoreCallback gives every row a null content
                        // type.
                        items(
                            count = stations.size,
                            key = { index ->
                                "$regionIndex:$index:" +
                                    (stations[index].office.depShortCode ?: stations[index].displayText)
                            },
                            contentType = IndexIgnoreCallback(stations)
                        ) { index ->
                            val item = stations[index]
                            // A row is marked when its code equals the stored one; a tap first
                            // updates the local selection, then notifies the caller.
                            OfficeRow(
                                text = item.displayText,
                                isSelected = selected.value == item.office.depShortCode,
                                onClick = {
                                    selected.value = item.office.depShortCode
                                    onOfficeSelected(item.office)
                                }
                            )
                        }
                    }
                }
            }
        }
        // Drawn after the Scaffold in the same Box, this half-transparent black layer covers the
        // whole screen around a centred spinner.
        if (loading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    color = CymedorColor.Orange400.getColor()
                )
            }
        }
    }
}

/**
 * One office line: the label sits on the left and a check mark appears on the right when selected,
 * with bold text for the selected entry.
 */
@Composable
fun OfficeRow(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Because clickable comes before padding, the padded area is part of the touch target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label the width left over by the icon, which keeps the check mark
        // at the end.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = CymedorColor.TextDefault.getColor(),
            style = MaterialTheme.typography.bodyLarge.copy(
                fontSize = 16.sp,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
            )
        )
        // The check mark grows from half size while fading in; hiding it uses the default exit
        // animation.
        AnimatedVisibility(
            visible = isSelected,
            enter = scaleIn(initialScale = 0.5f) + fadeIn()
        ) {
            Icon(imageVector = Icons.Default.Check, contentDescription = null)
        }
    }
}

/**
 * Stateless search bar: the caller owns the text and receives every change through onValueChange,
 * and a placeholder shows while the text is empty.
 */
@Composable
fun RegionHeader(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier
) {
    // Clipping before background rounds the fill, and padding after it keeps the icon and the
    // field inside the coloured area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(CymedorColor.BackgroundPrimary.getColor())
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = CymedorColor.TextCaption.getColor()
        )
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.weight(1f),
            textStyle = MaterialTheme.typography.bodyLarge.copy(
                color = CymedorColor.TextDefault.getColor(),
                fontSize = 16.sp
            ),
            singleLine = true,
            cursorBrush = SolidColor(CymedorColor.Orange400.getColor()),
            decorationBox = { innerTextField ->
                Box {
                    // The placeholder sits under the actual field in one Box and shows only while
                    // the text is empty.
                    if (value.isEmpty()) {
                        Text(
                            text = placeholder,
                            color = CymedorColor.TextCaption.getColor()
                        )
                    }
                    // Compose requires decorationBox to call innerTextField exactly once, or the
                    // editable text is not shown.
                    innerTextField()
                }
            }
        )
    }
}
