package com.cymedor.android.elrador.ui.screens

/**
 * Private to this file; entries run from most recent to oldest.
 */
private enum class TimePeriod {
    TODAY,
    YESTERDAY,
    THIS_WEEK,
    LAST_WEEK,
    EARLIER
}
