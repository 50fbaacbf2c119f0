/*
 * Turns a past timestamp into a relative label. It counts whole elapsed units up to the current
 * UTC time and reports the largest unit that reaches at least one. formatIsoTimeAgo parses
 * ISO-8601 text and gives compact labels such as "3d ago". formatDateTimeAgo parses through
 * DateFormat.DateTimeFormat1 and gives worded labels that also cover years and months. Both return
 * an empty string when they have no date to work from.
 */
package app.ui.listeners

import com.cymedor.android.core_library.extensions.DateFormat
import timber.log.Timber
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalQuery

object TimeAgoFormatter {
    /**
     * Format input ISO date to a time ago format
     * formats input dateString to:
     * "1w ago" for weeks,"9d ago" for days,"23h ago" for hours,"15m ago" for minutes,"12s ago" for seconds
     * returns empty string if dateString is null or empty
     */
    fun formatIsoTimeAgo(dateString: String?): String {
        if (dateString.isNullOrEmpty()) {
            Timber.d("getTimeElapsed :: empty or null dateString")
            return ""
        }

        // The parse throws DateTimeParseException on malformed input. Any offset in the text is
        // applied to convert the time to UTC before it is compared with the current UTC time.
        val parsed = DateTimeFormatter.ISO_DATE_TIME.parseBest(
            dateString,
            TemporalQuery { ZonedDateTime.from(it) },
            TemporalQuery { LocalDateTime.from(it) }
        )
        // Text without an offset is taken to be UTC already; text with an offset is shifted, so
        // 10:00+02:00 becomes 08:00 UTC.
        val date = if (parsed is ZonedDateTime) {
            parsed.withZoneSameInstant(ZoneId.of("UTC")).toLocalDateTime()
        } else {
            parsed as LocalDateTime
        }
        val now = LocalDateTime.now(ZoneId.of("UTC"))
        // until counts only whole units and truncates the rest, so 13 days elapsed gives 1 week
        // ("1w ago") and 6 days 23 hours gives 6 days.
        val weeksBetween = date.until(now, ChronoUnit.WEEKS)
        val daysBetween = date.until(now, ChronoUnit.DAYS)
        val hoursBetween = date.until(now, ChronoUnit.HOURS)
        val minutesBetween = date.until(now, ChronoUnit.MINUTES)
        val secondsBetween = date.until(now, ChronoUnit.SECONDS)


        // A time in the future makes every count zero or negative and lands in the seconds branch,
        // so 30 seconds ahead gives "-30s ago"; less than a second ago gives "0s ago".
        if (weeksBetween > 0) {
            if (weeksBetween == 1L) {
                return "1w ago"
            }
            return "${weeksBetween}w ago"
        } else if (daysBetween > 0) {
            if (daysBetween == 1L) {
                return "1d ago"
            }
            return "${daysBetween}d ago"
        } else if (hoursBetween > 0) {
            if (hoursBetween == 1L) {
                return "1h ago"
            }
            return "${hoursBetween}h ago"
        } else if (minutesBetween > 0) {
            if (minutesBetween == 1L) {
                return "1m ago"
            }
            return "${minutesBetween}m ago"
        } else {
            if (secondsBetween == 1L) {
                return "1s ago"
            }
            return "${secondsBetween}s ago"
        }
    }


    fun formatDateTimeAgo(input: String): String {
        // A null result from dateFrom leaves dateTime null, and the method then returns an empty
        // string.
        val date = DateFormat.DateTimeFormat1.dateFrom(input, false)
        val now = LocalDateTime.now(ZoneId.of("UTC"))
        val dateTime: LocalDateTime? =
            date?.toInstant()?.let { LocalDateTime.ofInstant(it, ZoneId.of("UTC")) }

        if (dateTime != null) {
            val yearsBetween = dateTime.until(now, ChronoUnit.YEARS)
            val monthBetween = dateTime.until(now, ChronoUnit.MONTHS)
            val weeksBetween = dateTime.until(now, ChronoUnit.WEEKS)
            val daysBetween = dateTime.until(now, ChronoUnit.DAYS)
            val hoursBetween = dateTime.until(now, ChronoUnit.HOURS)
            val minutesBetween = dateTime.until(now, ChronoUnit.MINUTES)
            val secondsBetween = dateTime.until(now, ChronoUnit.SECONDS)

            // Units are checked from years down, so 45 days gives "1 month ago" and 20 days gives
            // "2 weeks ago". A count of exactly 1 picks the singular wording.
            if (yearsBetween > 0) {
                if (yearsBetween == 1L) {
                    return "1 year ago"
                }
                return "$yearsBetween years ago"
            } else if (monthBetween > 0) {
                if (monthBetween == 1L) {
                    return "1 month ago"
                }
                return "$monthBetween months ago"
            } else if (weeksBetween > 0) {
                if (weeksBetween == 1L) {
                    return "1 week ago"
                }
                return "$weeksBetween weeks ago"
            } else if (daysBetween > 0) {
                if (daysBetween == 1L) {
                    return "1 day ago"
                }
                return "$daysBetween days ago"
            } else if (hoursBetween > 0) {
                if (hoursBetween == 1L) {
                    return "1 hour ago"
                }
                return "$hoursBetween hours ago"
            } else if (minutesBetween > 0) {
                if (minutesBetween == 1L) {
                    return "1 minute ago"
                }
                return "$minutesBetween minutes ago"
            } else {
                if (secondsBetween == 1L) {
                    return "1 second ago"
                }
                return "$secondsBetween seconds ago"
            }
        } else {
            return ""
        }
    }
}
