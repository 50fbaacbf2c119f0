package com.cymedor.android.torlenia.ui.composables

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import java.time.LocalDate

/**
 * Today (2025-01-15) sits between a start date in the prior month and a graduation date in the
 * next, so previews show marks outside the displayed month.
 */
internal val PreviewToday: LocalDate = LocalDate.of(2025, 1, 15)
internal val PreviewStartDate: LocalDate = LocalDate.of(2024, 12, 23)
internal val PreviewGraduationDate: LocalDate = LocalDate.of(2025, 2, 28)

/**
 * Header with title, description and expand toggle, then the day grid for
 * displayMonth/displayYear. isYearly only seeds the first expanded state; later changes to it are
 * ignored.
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

    // animateContentSize animates the height change when the details below appear or disappear.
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
            // weight(1f) gives the text column the leftover width, so the toggle keeps its own
            // width at the end.
            Column(modifier = Modifier.weight(1f)) {
                // Null or blank text skips the Text entirely, so no empty line takes space.
                closeButtonText?.takeIf { it.isNotBlank() }?.let {
                    Text(
                        text = it,
                        color = CymedorColor.TextDefault.getColor(),
                        fontWeight = u3.a0_2.j,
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
            // The Button role makes accessibility services announce the whole row, text and icon,
            // as one toggle.
            Row(
                modifier = Modifier
                    .semantics { role = Role.Button }
                    .clickable { expanded.value = !expanded.value },
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(
                        if (expanded.value) R.string.weekly_updates_expand_calendar
                        else R.string.weekly_updates_collapse_calendar
                    ),
                    color = CymedorColor.TextDefault.getColor(),
                    fontWeight = u3.a0_2.i,
                    style = MaterialTheme.typography.bodyMedium
                )
                // No contentDescription, because the text beside the icon already labels the
                // action.
                Icon(
                    imageVector = if (expanded.value) i1.r_2.a() else Icons.Filled.KeyboardArrowUp,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = CymedorColor.TextDefault.getColor()
                )
            }
        }
        // expanded drives both expanded and showDates, so the grid always matches the toggle.
        CalendarDays(
            month = displayMonth,
            year = displayYear,
            startDate = today,
            showNextDays = true,
            expanded = expanded.value,
            showDates = expanded.value,
            popSplashScreen = popSplashScreen,
            nextBriefDate = nextBriefDate
        )
        // The details leave composition entirely while collapsed.
        if (expanded.value) {
            ExpandedCalendarDetails(
                month = displayMonth,
                year = displayYear,
                startDate = today
            )
        }
    }
}
