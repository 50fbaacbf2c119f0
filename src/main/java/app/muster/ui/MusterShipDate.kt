/*
 * Shows a ship-date section: a prompt card when no date is set, or a header with the formatted
 * date and an edit icon above a live countdown to that date. The countdown keeps a "now" state
 * that a coroutine refreshes once a second from the injected currentDate clock. Each new value
 * splits the gap into a calendar Period and a leftover Duration, and these are shown as unit
 * tiles. Both the date-and-icon row and the prompt's action text call onClick.
 */
package app.muster.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.cymedor.android.R
import com.cymedor.android.core_library.extensions.DateFormat
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import app.functions.formatDate
import java.time.Duration
import java.time.Period
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import typography.AppTypography

/**
 * Renders the prompt when date is null and the countdown otherwise. currentDate defaults to the
 * system clock and is read on every tick, so passing another lambda changes what the countdown
 * counts from.
 */
@Composable
fun MusterShipDateSection(
    date: Date?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    currentDate: () -> Date = { Date() },
) {
    if (date == null) SetShipDatePrompt(onClick = onClick, modifier = modifier)
    else ShipDateCountdown(date, onClick, modifier, currentDate = currentDate)
}

@Composable
private fun ShipDateCountdown(
    date: Date,
    onClick: () -> Unit,
    modifier: Modifier,
    currentDate: () -> Date,
) {
    // The effect below is keyed only on date, so it would keep the lambda it first captured.
    // Reading through this holder lets it call the newest currentDate without restarting the loop.
    val latestCurrentDate = rememberUpdatedState(currentDate)
    // Seeded once on first composition. After that only the loop writes it, so the first refresh
    // comes one second after the countdown appears.
    val now = remember { mutableStateOf(currentDate()) }
    // One tick per second — the countdown's smallest unit is seconds.
    LaunchedEffect(date) {
        // Runs until the section leaves composition or date changes, which cancels the coroutine
        // at its delay and starts a new loop for the new date.
        while (true) {
            delay(1000L)
            now.value = latestCurrentDate.value()
        }
    }
    // Keyed on the ticking value and the target, so the breakdown is recomputed on every tick and
    // whenever date changes.
    val components = remember(now.value, date) {
        val nowValue = now.value
        // A target equal to or earlier than now shows all zeros, so the countdown stops at zero
        // instead of going negative.
        if (!date.after(nowValue)) {
            CountdownComponents(years = 0, months = 0, days = 0, hours = 0, minutes = 0, seconds = 0)
        } else {
            // Calendar days and months are counted in the device's default time zone, so the same
            // two instants can split differently on devices set to different zones.
            val zone = ZoneId.systemDefault()
            val from = nowValue.toInstant().atZone(zone)
            val to = date.toInstant().atZone(zone)
            // Comparing only the local dates ignores the time of day. From Jan 1 22:00 to Jan 3
            // 06:00 this gives 2 days, and adding that to from lands on Jan 3 22:00, which is past
            // the target.
            var period = Period.between(from.toLocalDate(), to.toLocalDate())
            // Period.between counts whole calendar days/months/years; the remainder is
            // a duration of hours/minutes/seconds measured on instants.
            var shifted = from.plus(period)
            // plus(period) can overshoot past the target; step the period back one day.
            if (shifted.toInstant().isAfter(to.toInstant())) {
                // In the example the period drops to 1 day, so shifted becomes Jan 2 22:00, which
                // is before Jan 3 06:00.
                period = period.minusDays(1)
                shifted = from.plus(period)
            }
            // This is the part below one day, and any fraction of a second is dropped. In the
            // example it is 28800 seconds, which gives 8 hours, 0 minutes and 0 seconds. Likewise
            // 29103 seconds gives 8 h, 5 min and 3 s.
            val totalSeconds = Duration.between(shifted.toInstant(), to.toInstant()).seconds
            // Each field is clamped at zero before it is displayed. The % 24 keeps hours within
            // one day.
            CountdownComponents(
                years = period.years.coerceAtLeast(0),
                months = period.months.coerceAtLeast(0),
                days = period.days.coerceAtLeast(0),
                hours = ((totalSeconds / 3600) % 24).toInt().coerceAtLeast(0),
                minutes = ((totalSeconds / 60) % 60).toInt().coerceAtLeast(0),
                seconds = (totalSeconds % 60).toInt().coerceAtLeast(0),
            )
        }
    }
    // Stacks the header row above the countdown card, with dp_16 between them.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_16)),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.dp_24)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.muster_header_ship_date),
                style = AppTypography.sectionTitle,
                color = CymedorColor.TextDefault.getColor(),
            )
            // The weighted spacer pushes the date and edit icon to the end of the header.
            Spacer(modifier = Modifier.weight(1f))
            // The date text and the icon share one click target, so tapping either one calls
            // onClick.
            Row(
                modifier = Modifier.clickable { onClick() },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = date.formatDate(DateFormat.MonthDayYearSlashes),
                    style = MaterialTheme.typography.bodyMedium,
                    color = CymedorColor.TextDefault.getColor(),
                )
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dp_8)))
                Icon(
                    painter = painterResource(R.drawable.ic_edit),
                    contentDescription = stringResource(R.string.muster_edit_ship_date),
                    tint = CymedorColor.TextDefault.getColor(),
                )
            }
        }
        // Clipping comes before the background so the fill takes the rounded shape. The outer
        // padding insets the card and the inner padding insets the tiles.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.dp_24))
                .clip(RoundedCornerShape(dimensionResource(R.dimen.dp_16)))
                .background(CymedorColor.BackgroundPrimary.getColor())
                .padding(dimensionResource(R.dimen.dp_16)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_8)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Years show only when non-zero, months when years or months are non-zero;
            // days, hours, minutes and seconds always show.
            if (components.years > 0) {
                // Every tile gets weight 1, so the tiles that are shown split the row width
                // equally. The tiles stay evenly sized whether four, five or six are shown.
                CountdownUnit(
                    label = stringResource(R.string.muster_countdown_yrs),
                    value = components.years,
                    modifier = Modifier.weight(1f),
                )
            }
            // Months also show when they are zero but years are not. For example, 1 year and 0
            // months shows a "00" months tile, so the units stay contiguous.
            if (components.years > 0 || components.months > 0) {
                CountdownUnit(
                    label = stringResource(R.string.muster_countdown_mos),
                    value = components.months,
                    modifier = Modifier.weight(1f),
                )
            }
            CountdownUnit(
                label = stringResource(R.string.muster_countdown_days),
                value = components.days,
                modifier = Modifier.weight(1f),
            )
            CountdownUnit(
                label = stringResource(R.string.muster_countdown_hrs),
                value = components.hours,
                modifier = Modifier.weight(1f),
            )
            CountdownUnit(
                label = stringResource(R.string.muster_countdown_min),
                value = components.minutes,
                modifier = Modifier.weight(1f),
            )
            CountdownUnit(
                label = stringResource(R.string.muster_countdown_sec),
                value = components.seconds,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * Draws one countdown tile: a zero-padded number above a small label, on a translucent tint of the
 * primary colour.
 */
@Composable
private fun CountdownUnit(
    value: Int,
    label: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(dimensionResource(R.dimen.dp_10)))
            .background(CymedorColor.PrimaryActive.getColor().copy(alpha = 0.12f))
            .padding(vertical = dimensionResource(R.dimen.dp_10), horizontal = dimensionResource(R.dimen.dp_4)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_2)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // "%02d" pads single digits, so 5 shows as "05", while values of 100 or more print in
        // full. Locale.US keeps the digits ASCII. The monospace font keeps each digit the same
        // width, so the tiles do not jitter as the seconds change.
        Text(
            text = "%02d".format(Locale.US, value),
            style = MaterialTheme.typography.titleMedium.copy(
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Monospace,
            ),
            color = CymedorColor.PrimaryActive.getColor(),
            textAlign = TextAlign.Center,
        )
        Text(
            text = label,
            style = MaterialTheme.typography.labelSmall.copy(fontSize = 9.sp),
            color = CymedorColor.TextTitle1.getColor(),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Draws the card shown before a date is chosen: a title and subtitle that take the remaining
 * width, next to an action label styled as a button.
 */
@Composable
private fun SetShipDatePrompt(onClick: () -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.dp_24))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.dp_16)))
            .background(CymedorColor.BackgroundPrimary.getColor())
            .padding(dimensionResource(R.dimen.dp_16)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_12)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_4)),
        ) {
            Text(
                text = stringResource(R.string.muster_dash_set_ship_date_title),
                style = AppTypography.sectionTitle,
                color = CymedorColor.TextDefault.getColor(),
            )
            Text(
                text = stringResource(R.string.muster_dash_set_ship_date_subtitle),
                style = MaterialTheme.typography.bodyMedium,
                color = CymedorColor.TextTitle1.getColor(),
            )
        }
        // The label uses the card's background colour as its text colour on a primary-coloured
        // fill. Clip, background and clickable come before the padding, so the whole rounded pill,
        // padding included, is the tap target. Only this label, not the card, calls onClick.
        Text(
            text = stringResource(R.string.muster_dash_set_ship_date_action),
            style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold),
            color = CymedorColor.BackgroundPrimary.getColor(),
            modifier = Modifier
                .clip(RoundedCornerShape(dimensionResource(R.dimen.dp_8)))
                .background(CymedorColor.PrimaryActive.getColor())
                .clickable { onClick() }
                .padding(horizontal = dimensionResource(R.dimen.dp_16), vertical = dimensionResource(R.dimen.dp_10)),
        )
    }
}
