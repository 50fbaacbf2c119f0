/*
 * Bundles SimpleDateFormat patterns as enum constants and parses strings with them. Each call
 * builds its own formatter in the default locale, so no formatter is shared between threads.
 * dateFrom returns null on null, blank or unparsable input. dateFromOrNow falls back to the
 * current time instead.
 */
package com.cymedor.android.core_library.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale
import java.util.TimeZone

enum class DateFormat(val format: String) {
    DateTimeFormat1("yyyy-MM-dd'T'HH:mm:ss"),
    DateTimeFormat2("MMM dd, HH:mm"),
    DateTimeFormat3("MMM dd, yyyy 'at' hh:mm a"),

    DateOnly1("yyyy-MM-dd"),
    MonthAndYearOnly("MMMM yyyy"),
    USDateFormat("MM/dd/yy"),
    MonthDayYearSlashes("MM/dd/yyyy"),
    MonthAndDay("MMM dd"),
    MonthAndDay2("MMM d"),
    MonthAndDay3("MMMM d"),
    DateOnlyMonthFirst("MMMM d, yyyy"),
    DayAndFullDate("EEEE, MMMM d, yyyy"),
    MonthDayYear("MMM dd, yyyy");

    fun dateFrom(
        string: String?,
        isLocal: Boolean = true
    ): Date? {
        // A null or whitespace-only string skips parsing and yields null without creating a
        // formatter.
        return string?.takeIf{!it.isBlank()}?.let{
            try {
                val dateFormatter: java.text.DateFormat = SimpleDateFormat(format, Locale.getDefault())

                // isLocal picks the device zone. False reads the text as UTC, so the same text
                // gives an instant shifted by the device's offset.
                dateFormatter.timeZone = if (isLocal) {
                    TimeZone.getDefault()
                } else {
                    TimeZone.getTimeZone("UTC")
                }

                dateFormatter.parse(string)
            } catch (e: ParseException) {
                null
            }
        }

    }

    /**
     * Unlike dateFrom, it always uses the default time zone and never returns null.
     */
    fun dateFromOrNow(string: String?): Date {
        // The time is taken before parsing, so a fallback is the moment of the call, not of the
        // failure.
        val now = Date.from(Instant.now())
        return string?.takeIf{!it.isBlank()}?.let{
            try {
                val date = SimpleDateFormat(format, Locale.getDefault()).parse(string)
                date ?: now
            } catch (e: ParseException) {
                now
            }
        } ?: now
    }
}
