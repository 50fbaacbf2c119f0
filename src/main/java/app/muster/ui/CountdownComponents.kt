package app.muster.ui

/**
 * Time remaining until a date, broken down into calendar units (years, months, days)
 * and clock units (hours, minutes, seconds).
 */
internal data class CountdownComponents(
    val years: Int,
    val months: Int,
    val days: Int,
    val hours: Int,
    val minutes: Int,
    val seconds: Int,
)
