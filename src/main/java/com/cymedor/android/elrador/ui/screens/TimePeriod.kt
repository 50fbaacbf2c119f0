package com.cymedor.android.elrador.ui.screens

/** The sections of a squad's activity feed, newest first; the feed is grouped in this order. */
internal enum class TimePeriod {
    TODAY,
    YESTERDAY,
    THIS_WEEK,
    LAST_WEEK,
    EARLIER,
}
