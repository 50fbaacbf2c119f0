/*
 * Marks a week as completed, current or upcoming.
 */
package com.cymedor.android.torlenia.ui.composables

internal enum class WeekStatus {
    COMPLETED, CURRENT, UPCOMING
}
