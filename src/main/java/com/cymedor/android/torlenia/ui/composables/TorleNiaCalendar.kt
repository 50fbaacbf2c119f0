/*
 * Draws a weekly-updates calendar in Compose: a grid of week rows, a countdown to the next Sunday
 * and a legend for the start and graduation dates. The top-level TorleNiaCalendar keeps one
 * saveable expanded flag that its header toggles. It passes that flag to CalendarDays, which
 * builds the rows of one month and shows either all of them or only the row holding today.
 * MonthCalendar builds its run of weeks either from a week number or from a start-to-graduation
 * range. Both grids turn each date into a Day and draw it through WeekdayHeaders, WeekRow and
 * DayCell. A row's status (completed, current or upcoming) comes from its index relative to the
 * row holding today, and rows in both grids begin on the default locale's first weekday.
 */
package com.cymedor.android.torlenia.ui.composables

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.typography.AccentColors
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Locale

// Layout metrics
private val WeekLabelWidth = 52.dp // width of the week-label / month-label column
/**
 * Used for the spacing of both grids and of the column holding them, so headers, month labels and
 * week rows stay evenly apart.
 */
private val RowSpacing = 6.dp // vertical spacing between calendar rows
/**
 * Must match in WeekdayHeaders, where it is a spacer, and in WeekRow, where it is start padding,
 * so the weekday letters sit directly over the day cells.
 */
private val DaysStartInset = RowSpacing // start inset before the day columns

// Sample dates
private val SampleToday = LocalDate.of(2025, 1, 15)
private val SampleStartDate = LocalDate.of(2024, 12, 30)
private val SampleGraduationDate = LocalDate.of(2025, 2, 28)

/**
 * Fixed dates that the preview lambdas pass as today, as the start marker and as the graduation
 * marker.
 */
internal val PreviewToday: LocalDate = LocalDate.of(2025, 1, 15)
internal val PreviewStartDate: LocalDate = LocalDate.of(2024, 12, 23)
internal val PreviewGraduationDate: LocalDate = LocalDate.of(2025, 2, 28)

/**
 * Header with an optional title and description, a toggle for the saveable expanded flag, the
 * month grid from CalendarDays and, while expanded, the month-and-year caption. expanded starts as
 * isYearly. It is given to CalendarDays both as expanded and as showDates, so collapsing hides the
 * weekday letters and every row except the current one at the same time. popSplashScreen and
 * nextBriefDate reach CalendarDays, which marks them as the start and graduation days.
 */
@Composable
public fun TorleNiaCalendar(
    displayMonth: Int,
    displayYear: Int,
    modifier: Modifier,
    today: LocalDate?,
    closeButtonText: String?,
    closeButtonDescription: String?,
    popSplashScreen: LocalDate?,
    nextBriefDate: LocalDate?,
    isYearly: Boolean = true
) {
    // Toggled by the header button; survives configuration changes
    val expanded = rememberSaveable { mutableStateOf(isYearly) }

    // animateContentSize animates the height change when rows appear or vanish after a toggle.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(CymedorColor.BackgroundPrimary.getColor())
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the texts the remaining width and pushes the toggle to the end.
            // Null or blank strings are skipped, so with both missing this column stays empty.
            Column(modifier = Modifier.weight(1f)) {
                closeButtonText?.takeIf { it.isNotBlank() }?.let {
                    Text(
                        text = it,
                        color = CymedorColor.TextDefault.getColor(),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
                closeButtonDescription?.takeIf { it.isNotBlank() }?.let {
                    Text(
                        text = it,
                        color = CymedorColor.TextBody.getColor(),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            // The Button role makes accessibility services announce this row as a button. A click
            // inverts expanded, which recomposes the grid and the caption below.
            Row(
                modifier = Modifier
                    .semantics { role = Role.Button }
                    .clickable { expanded.value = !expanded.value },
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label and the arrow are both picked from expanded. The icon has no content
                // description because the text is the accessible label.
                Text(
                    text = stringResource(
                        if (expanded.value) R.string.weekly_updates_expand_calendar
                        else R.string.weekly_updates_collapse_calendar
                    ),
                    color = CymedorColor.TextDefault.getColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium
                )
                Icon(
                    imageVector = if (expanded.value) Icons.Filled.KeyboardArrowDown else Icons.Filled.KeyboardArrowUp,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = CymedorColor.TextDefault.getColor()
                )
            }
        }
        // today is passed as startDate, and CalendarDays compares every date with it to set
        // isToday.
        TorleNiaCalendar.CalendarDays(
            month = displayMonth,
            year = displayYear,
            startDate = today,
            showNextDays = true,
            expanded = expanded.value,
            showDates = expanded.value,
            popSplashScreen = popSplashScreen,
            nextBriefDate = nextBriefDate
        )
        // The month-and-year caption appears only while expanded.
        if (expanded.value) {
            TorleNiaCalendar.ExpandedCalendarDetails(
                month = displayMonth,
                year = displayYear,
                startDate = today
            )
        }
    }
}

/**
 * The weekly updates calendar: the week rows of a training (MonthCalendar), the countdown to the
 * next update and the legend of the stage dates, with the month view above built from them.
 */
object TorleNiaCalendar {
    // ---------------------------------------------------------------------------
    // Weekly updates calendar
    //
    // Shows either a single week or all weeks of the range. With both a start and
    // a graduation date the range spans from the start week to the graduation
    // week; otherwise it is derived from the week number and the total weeks.
    // ---------------------------------------------------------------------------

    @Composable
    fun MonthCalendar(
        weekNumber: Int,
        totalWeeks: Int,
        modifier: Modifier = Modifier,
        today: LocalDate,
        compact: Boolean,
        showWeekdayHeader: Boolean = true,
        singleWeek: Boolean = false,
        showWeekLabels: Boolean = true,
        startDate: LocalDate? = null,
        graduationDate: LocalDate? = null
    ) {
        // The start-to-graduation range is used only for the full list, and only when both dates
        // are known. Otherwise the rows come from weekNumber and totalWeeks.
        val useStageRange = !singleWeek && startDate != null && graduationDate != null
        // Cached on every input that affects the rows, so the list is rebuilt only when one of
        // them changes. Every row holds exactly 7 Day entries, starting on the locale's first
        // weekday.
        val weeks: List<List<Day>> =
            remember(weekNumber, totalWeeks, today, startDate, graduationDate, useStageRange) {
                val locale = Locale.getDefault()
                val firstDayOfWeek = WeekFields.of(locale).firstDayOfWeek
                val firstWeekStart: LocalDate
                var weekCount: Int
                if (useStageRange && startDate != null && graduationDate != null) {
                    // Both dates are snapped back to the start of their own week, so whole rows
                    // are counted.
                    firstWeekStart = startDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
                    val lastWeekStart = graduationDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
                    // between counts whole weeks, and 1 is added to include the graduation week.
                    // Example with a Monday-first locale: start 2024-12-30 and graduation
                    // 2025-02-28 give week starts 2024-12-30 and 2025-02-24, which are 8 weeks
                    // apart, so there are 9 rows. A graduation before the start gives a count
                    // below 1, which is clamped to 1; more than 53 is clamped to 53.
                    weekCount = (ChronoUnit.WEEKS.between(firstWeekStart, lastWeekStart).toInt() + 1).coerceIn(1, 53)
                } else {
                    // With zero or negative totalWeeks there are no rows; the index calculations
                    // below all handle an empty list.
                    if (totalWeeks <= 0) return@remember emptyList()
                    val currentWeekStart = today.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
                    // Steps back weekNumber - 1 whole weeks from the week holding today, so today
                    // falls in row weekNumber; a weekNumber below 1 counts as 1. Example: today
                    // 2025-01-15 (a Wednesday), Monday-first, with weekNumber 3, gives a first row
                    // starting 2024-12-30.
                    firstWeekStart = currentWeekStart.minusDays((maxOf(weekNumber, 1) - 1).toLong() * 7L)
                    weekCount = totalWeeks
                    // The loop tests the last day of the current last row and adds a row while
                    // that day is still before graduation, up to 8 extra rows. Continuing the
                    // example with totalWeeks 8 and graduation 2025-02-28: the last day is
                    // 2025-02-23, so a ninth row ending 2025-03-02 is added, and the loop stops.
                    if (graduationDate != null) {
                        // Add up to 8 extra weeks so that the graduation date is covered
                        while (weekCount < totalWeeks + 8 &&
                            firstWeekStart.plusDays(weekCount * 7L - 1L).isBefore(graduationDate)
                        ) {
                            weekCount++
                        }
                    }
                }
                (0 until weekCount).map { weekIndex ->
                    val weekStart = firstWeekStart.plusDays(7L * weekIndex)
                    (0 until 7).map { dayIndex ->
                        val date = weekStart.plusDays(dayIndex.toLong())
                        // Each flag is a plain equality test, so one date can be today and a stage
                        // date at once; DayCell decides which color wins.
                        Day(
                            date, date.dayOfMonth,
                            isToday = date == today,
                            isStartDate = date == startDate,
                            isGraduationDate = date == graduationDate
                        )
                    }
                }
            }
        // The legend appears only in the full list, and only when at least one stage date is
        // known.
        val showLegend = !singleWeek && (startDate != null || graduationDate != null)

        // Locale's week-start day first, in display order.
        val weekdayLetters = remember {
            val locale = Locale.getDefault()
            val firstDay = WeekFields.of(locale).firstDayOfWeek
            (0 until 7).map { i ->
                firstDay.plus(i.toLong())
                    .getDisplayName(TextStyle.NARROW, locale)
                    .uppercase(locale)
            }
        }
        val cellSize = if (compact) 22.dp else 26.dp
        // Negative inputs are clamped to 0 in this spoken summary, which replaces the semantics of
        // the whole grid below.
        val weekOfTotal = stringResource(
            R.string.weekly_updates_week_of_total,
            weekNumber.coerceAtLeast(0),
            totalWeeks.coerceAtLeast(0)
        )
        // The row shown in single-week mode is weekNumber - 1 clamped into the list. A weekNumber
        // of 0 or less picks the first row, and one that is too large picks the last. The value is
        // null only when there are no rows.
        val displayedWeekIndex = if (weeks.isEmpty()) null else (weekNumber - 1).coerceIn(0, weeks.size - 1)

        // Index of the week containing today, null when it is not part of the range
        val currentWeekIndex = if (useStageRange) {
            // With the stage range, the current row is found by searching for today. Without it,
            // today is taken to be in row weekNumber - 1, which is where the rows above placed it.
            // An out-of-range index gives null.
            weeks.indexOfFirst { week -> week.any { d -> d.isToday } }.takeIf { it >= 0 }
        } else {
            (weekNumber - 1).takeIf { it >= 0 && it < weeks.size }
        }
        // The month of the shown row's first day, used as the header's leading label in
        // single-week mode.
        val monthLabel = displayedWeekIndex?.let { index ->
            val locale = Locale.getDefault()
            weeks[index].first().date.month
                .getDisplayName(TextStyle.SHORT, locale)
                .uppercase(locale)
        }

        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(RowSpacing)) {
            // clearAndSetSemantics removes the day numbers and labels from accessibility and
            // leaves only the week-of-total text for the whole grid.
            Column(
                modifier = Modifier.clearAndSetSemantics { contentDescription = weekOfTotal },
                verticalArrangement = Arrangement.spacedBy(RowSpacing)
            ) {
                if (singleWeek) {
                    if (showWeekdayHeader) {
                        WeekdayHeaders(weekdayLetters, monthLabel, showWeekLabels)
                    }
                    if (displayedWeekIndex != null) {
                        // Rows before the current one are completed and rows after it are
                        // upcoming. With no current row, every row counts as upcoming.
                        val status = when {
                            currentWeekIndex == null -> WeekStatus.UPCOMING
                            displayedWeekIndex < currentWeekIndex -> WeekStatus.COMPLETED
                            displayedWeekIndex == currentWeekIndex -> WeekStatus.CURRENT
                            else -> WeekStatus.UPCOMING
                        }
                        WeekRow(
                            status = status,
                            weekLabel = showWeekLabels.weekLabel(displayedWeekIndex),
                            days = weeks[displayedWeekIndex],
                            cellSize = cellSize
                        )
                    }
                } else {
                    if (showWeekdayHeader) {
                        WeekdayHeaders(weekdayLetters, null, showWeekLabels)
                    }
                    weeks.forEachIndexed { weekIndex, weekDays ->
                        val locale = Locale.getDefault()
                        val thisWeek = weeks.getOrNull(weekIndex)
                        // The month is shown on the first week and whenever it changes from the previous week
                        val weekMonthLabel = if (thisWeek != null) {
                            if (weekIndex == 0) {
                                // The label is read from each row's fourth day (index 3), which
                                // always lies in the month holding at least four of the row's
                                // seven days. Example: the row 2024-12-30 to 2025-01-05 is labeled
                                // with January.
                                thisWeek[3].date.month.getDisplayName(TextStyle.SHORT, locale).uppercase(locale)
                            } else {
                                val previousWeek = weeks[weekIndex - 1]
                                val label = thisWeek[3].date.month.getDisplayName(TextStyle.SHORT, locale)
                                    .uppercase(locale)
                                // Later rows get a label only when their fourth day falls in a
                                // different year-month from the previous row's fourth day.
                                if (YearMonth.from(thisWeek[3].date) == YearMonth.from(previousWeek[3].date)) null
                                else label
                            }
                        } else {
                            null
                        }
                        if (weekMonthLabel != null) {
                            // Extra top padding separates a new month from the row above; the
                            // first label needs none.
                            Text(
                                text = weekMonthLabel,
                                modifier = Modifier.padding(top = if (weekIndex == 0) 0.dp else 4.dp),
                                color = CymedorColor.TextBody.getColor(),
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        val status = when {
                            currentWeekIndex == null -> WeekStatus.UPCOMING
                            weekIndex < currentWeekIndex -> WeekStatus.COMPLETED
                            weekIndex == currentWeekIndex -> WeekStatus.CURRENT
                            else -> WeekStatus.UPCOMING
                        }
                        WeekRow(
                            status = status,
                            weekLabel = showWeekLabels.weekLabel(weekIndex),
                            days = weekDays,
                            cellSize = cellSize
                        )
                    }
                }
            }
            if (showLegend) {
                Legend(startDate, graduationDate, Modifier.padding(top = 6.dp))
            }
        }
    }

    // ---------------------------------------------------------------------------
    // Weekday label row — the leading cell is the month label (or a spacer of the
    // same width) so the letters line up over the day columns.
    // ---------------------------------------------------------------------------

    @Composable
    internal fun WeekdayHeaders(weekdayLetters: List<String>, monthLabel: String?, showMonthColumn: Boolean) {
        // The leading cell exists only with showMonthColumn. This matches WeekRow, which reserves
        // a cell of the same width only when it gets a week label.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            if (showMonthColumn) {
                if (monthLabel != null) {
                    Text(
                        text = monthLabel,
                        modifier = Modifier.width(WeekLabelWidth),
                        color = CymedorColor.TextBody.getColor(),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold
                    )
                } else {
                    Spacer(modifier = Modifier.width(WeekLabelWidth))
                }
            }
            Spacer(modifier = Modifier.width(DaysStartInset))

            // Each letter takes equal weight, like the day cells in WeekRow, so seven letters line
            // up over seven days.
            weekdayLetters.forEach { letter ->
                Text(
                    text = letter,
                    modifier = Modifier.weight(1f),
                    color = CymedorColor.TextBody.getColor(),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    // ---------------------------------------------------------------------------
    // A single week row — the current week gets a tinted rounded background
    // ---------------------------------------------------------------------------

    @Composable
    internal fun WeekRow(
        status: WeekStatus,
        weekLabel: String?,
        days: List<Day>,
        cellSize: Dp
    ) {
        val isCurrentWeek = status == WeekStatus.CURRENT

        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Without a label no cell is reserved, so callers also have to drop the header's
            // leading cell to keep the columns aligned.
            if (weekLabel != null) {
                Text(
                    text = weekLabel,
                    modifier = Modifier.width(WeekLabelWidth),
                    color = if (isCurrentWeek) CymedorColor.Orange400.getColor()
                    else CymedorColor.TextBody.getColor(),
                    fontSize = 12.sp,
                    fontWeight = if (isCurrentWeek) FontWeight.Bold else FontWeight.Normal,
                    maxLines = 1
                )
            }
            // The tint is applied before the padding, so the rounded background also covers the
            // start inset and the vertical padding.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .then(
                        if (isCurrentWeek) {
                            Modifier.background(
                                CymedorColor.Orange400.getColor().copy(alpha = 0.12f),
                                RoundedCornerShape(8.dp)
                            )
                        } else {
                            Modifier
                        }
                    )
                    .padding(start = DaysStartInset)
                    .padding(vertical = 4.dp)
            ) {
                // Cells share the row width equally, whatever the number of days passed in.
                days.forEach { day ->
                    DayCell(day, status, cellSize, Modifier.weight(1f))
                }
            }
        }
    }

    // The date number is centered in a fixed-size cell; stage dates and today get
    // a filled circle behind it.
    @Composable
    internal fun DayCell(day: Day, status: WeekStatus, cellSize: Dp, modifier: Modifier) {
        // When flags overlap, graduation wins over start and start wins over today. For example, a
        // start date that is also today is drawn teal.
        val cellBackground = when {
            day.isGraduationDate -> AccentColors.accentColor02
            day.isStartDate -> CymedorColor.Teal500.getColor()
            day.isToday -> CymedorColor.Orange400.getColor()
            else -> null // Transparent for non-significant dates
        }
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            Box(
                modifier = Modifier
                    .size(cellSize)
                    .then(if (cellBackground != null) Modifier.background(cellBackground, CircleShape) else Modifier),
                contentAlignment = Alignment.Center
            ) {
                // Days inside a filled circle always get white bold text. Other days take their
                // color from the row's status, and completed rows fade to half alpha.
                val textColor = if (cellBackground != null) {
                    Color.White
                } else {
                    when (status) {
                        WeekStatus.COMPLETED -> CymedorColor.TextBody.getColor().copy(alpha = 0.5f)
                        WeekStatus.CURRENT -> CymedorColor.TextDefault.getColor()
                        WeekStatus.UPCOMING -> CymedorColor.TextBody.getColor()
                    }
                }
                Text(
                    text = day.dayNumber.toString(),
                    color = textColor,
                    fontSize = 12.sp,
                    fontWeight = if (cellBackground != null) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
    }

    // Shows how many days are left until the next Sunday's update.
    @Composable
    fun NextDaysCountdown(
        weekNumber: Int,
        totalWeeks: Int,
        modifier: Modifier = Modifier,
        today: LocalDate
    ) {
        // Nothing is drawn unless weekNumber lies within 1..totalWeeks.
        if (totalWeeks <= 0 || weekNumber < 1 || weekNumber > totalWeeks) return

        // TemporalAdjusters.next skips today itself. So on Wednesday 2025-01-15 the result is 4,
        // counting to Sunday 2025-01-19, and on a Sunday the second branch gives 0.
        val daysToNext = remember(today) {
            if (today.dayOfWeek != DayOfWeek.SUNDAY) {
                val nextSunday = today.with(TemporalAdjusters.next(DayOfWeek.SUNDAY))
                ChronoUnit.DAYS.between(today, nextSunday).toInt()
            } else {
                ChronoUnit.DAYS.between(today, today).toInt()
            }
        }

        // The bell tint follows the system dark-theme setting.
        val iconColor = if (isSystemInDarkTheme()) {
            AccentColors.accentColor01
        } else {
            AccentColors.accentColor02
        }

        val nextDaysText = buildAnnotatedString {
            val bodyColor = CymedorColor.TextBody.getColor()
            val highlightStyle = SpanStyle(color = CymedorColor.TextDefault.getColor(), fontWeight = FontWeight.Bold)
            withStyle(SpanStyle(color = bodyColor)) {
                // A value of 0 or less picks the "today" text, 1 picks the tomorrow template, and
                // anything else picks the count template.
                if (daysToNext <= 0) {
                    append(stringResource(R.string.weekly_updates_next_today))
                } else if (daysToNext == 1) {
                    val dayString = stringResource(R.string.weekly_updates_tomorrow)
                    val template = stringResource(R.string.weekly_updates_next_tomorrow, dayString)
                    // The tomorrow word is looked up in the formatted template so that only it is
                    // bolded. If the translation does not contain it word for word, the whole text
                    // stays plain.
                    val index = template.indexOf(dayString)
                    if (index >= 0) {
                        append(template.substring(0, index))
                        withStyle(highlightStyle) {
                            append(dayString)
                        }
                        append(template.substring(index + dayString.length))
                    } else { append(template) }
                } else {
                    val countString = daysToNext.toString()
                    val template = stringResource(R.string.weekly_updates_next_days, daysToNext)
                    // Bolding starts at the first occurrence of the number and runs to the end of
                    // the text, so any words after the number are bold too. For 4, everything from
                    // "4" onward is highlighted.
                    val index = template.indexOf(countString)
                    if (index >= 0) {
                        append(template.substring(0, index))
                        withStyle(highlightStyle) {
                            append(template.substring(index))
                        }
                    } else { append(template) }
                }
            }
        }
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Same width as the marker box in DayCaption, so the bell and the legend dots line up
            // when stacked.
            Box(modifier = Modifier.width(18.dp), contentAlignment = Alignment.Center) {
                Icon(
                    imageVector = Icons.Filled.NotificationsActive,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = iconColor
                )
            }

            Text(
                text = nextDaysText,
                fontSize = 12.sp
            )
        }
    }

    // ---------------------------------------------------------------------------
    // Legend — one caption per known stage date, colored like its day cell.
    // ---------------------------------------------------------------------------

    @Composable
    fun Legend(startDate: LocalDate?, endDate: LocalDate?, modifier: Modifier) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // One caption for each non-null date, start first and graduation second, in the same
            // colors as DayCell's circles.
            if (startDate != null) {
                DayCaption(
                    color = CymedorColor.Teal500.getColor(),
                    text = stringResource(R.string.weekly_updates_calendar_legend_start)
                )
            }
            if (endDate != null) {
                DayCaption(
                    color = AccentColors.accentColor02,
                    text = stringResource(R.string.weekly_updates_calendar_legend_graduation)
                )
            }
        }
    }

    @Composable
    internal fun DayCaption(color: Color, text: String) {
        // An 11 dp dot centered in an 18 dp box, then the caption text.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier.width(18.dp), contentAlignment = Alignment.Center) {
                Box(modifier = Modifier.size(11.dp).background(color, CircleShape))
            }
            Text(
                text = text,
                color = CymedorColor.TextBody.getColor(),
                fontSize = 12.sp
            )
        }
    }

    /**
     * The receiver is the show-labels flag. false gives null, so WeekRow reserves no label cell;
     * true gives a one-based label, so index 0 becomes week 1.
     */
    @Composable
    internal fun Boolean.weekLabel(index: Int): String? {
        return if (!this) {
            null
        } else {
            stringResource(R.string.weekly_updates_week_label, (index + 1).toString())
        }
    }

    /**
     * The weeks of displayMonth as day rows, today and the stage dates marked; collapsed, only
     * the week holding startDate (or the month's first week). Days of the next month show only
     * with showNextDays, and the weekday letters only with showDates.
     */
    @Composable
    internal fun CalendarDays(
        month: Int,
        year: Int,
        startDate: LocalDate?,
        showNextDays: Boolean,
        expanded: Boolean,
        showDates: Boolean,
        popSplashScreen: LocalDate?,
        nextBriefDate: LocalDate?
    ) {
        val locale = Locale.getDefault()
        val firstDayOfWeek = WeekFields.of(locale).firstDayOfWeek
        val yearMonth = YearMonth.of(year, month)
        // The grid starts on the locale's first weekday on or before the 1st of the month.
        val first = yearMonth.atDay(1).with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
        // takeWhile keeps every week that starts on or before the month's last day. Example:
        // January 2025, Monday-first, gives rows starting 2024-12-30, 01-06, 01-13, 01-20 and
        // 01-27; 02-03 is past 01-31, so there are 5 rows. Without showNextDays, days after the
        // month's end are removed, so the last row can hold fewer than 7 days, while leading days
        // of the previous month stay.
        val weeks = generateSequence(first) { it.plusWeeks(1) }
            .takeWhile { !it.isAfter(yearMonth.atEndOfMonth()) }
            .map { weekStart ->
                (0 until 7).map { i ->
                    val date = weekStart.plusDays(i.toLong())
                    // The arguments are positional: startDate sets isToday, popSplashScreen sets
                    // isStartDate and nextBriefDate sets isGraduationDate.
                    Day(date, date.dayOfMonth, date == startDate, date == popSplashScreen, date == nextBriefDate)
                }
            }
            .map { week -> if (showNextDays) week else week.filter { !it.date.isAfter(yearMonth.atEndOfMonth()) } }
            .toList()
        // -1 when no day in this month's grid is today.
        val currentIndex = weeks.indexOfFirst { week -> week.any { it.isToday } }
        // When collapsed, only the current row is shown, or the first row when today is outside
        // the grid.
        val shown = if (expanded) weeks.indices.toList() else listOf(currentIndex.coerceAtLeast(0))
        Column(verticalArrangement = Arrangement.spacedBy(RowSpacing)) {
            if (showDates) {
                val letters = (0 until 7).map { i ->
                    firstDayOfWeek.plus(i.toLong()).getDisplayName(TextStyle.NARROW, locale).uppercase(locale)
                }
                // No leading month cell, which matches the unlabeled rows below.
                WeekdayHeaders(letters, null, false)
            }
            shown.forEach { index ->
                val status = when {
                    currentIndex < 0 -> WeekStatus.UPCOMING
                    index < currentIndex -> WeekStatus.COMPLETED
                    index == currentIndex -> WeekStatus.CURRENT
                    else -> WeekStatus.UPCOMING
                }
                // These rows always use the 26 dp circles and never show week labels.
                WeekRow(status = status, weekLabel = null, days = weeks[index], cellSize = 26.dp)
            }
        }
    }

    /** The displayed month and year under the grid. */
    @Composable
    internal fun ExpandedCalendarDetails(month: Int, year: Int, startDate: LocalDate?) {
        // The full month name in the default locale, followed by the year, for example "January
        // 2025" in an English locale.
        val locale = Locale.getDefault()
        Text(
            text = YearMonth.of(year, month).month.getDisplayName(TextStyle.FULL, locale) + " " + year,
            color = CymedorColor.TextBody.getColor(),
            fontSize = 12.sp
        )
    }
}
