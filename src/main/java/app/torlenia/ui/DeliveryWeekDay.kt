/*
 * Pairs a weekday abbreviation with whether that day is the next day.
 */
package app.torlenia.ui

data class DeliveryWeekDay(
    val abbreviation: String,
    val isNextDay: Boolean,
)
