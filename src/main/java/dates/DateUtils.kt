package dates

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

object DateUtils {
    /**
     * Whether [date] falls between [fromDays] and [toDays] days from today, both ends included,
     * counted in whole calendar days.
     */
    fun isWithinDayRange(date: Date, fromDays: Int, toDays: Int): Boolean {
        val days = Math.round((startOfDay(date) - startOfDay(Date())) / TimeUnit.DAYS.toMillis(1).toDouble())
        return days in fromDays..toDays
    }

    private fun startOfDay(date: Date): Long = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
