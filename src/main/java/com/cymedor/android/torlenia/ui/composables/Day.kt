/*
 * A single calendar cell: its date, the day number shown and three highlight flags.
 */
package com.cymedor.android.torlenia.ui.composables

import java.time.LocalDate

data class Day(
    val date: LocalDate,
    val dayNumber: Int,
    val isToday: Boolean,
    val isStartDate: Boolean,
    val isGraduationDate: Boolean
)
