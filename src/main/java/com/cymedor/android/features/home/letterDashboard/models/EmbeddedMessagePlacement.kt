package com.cymedor.android.features.home.letterDashboard.models

/** The Iterable placements that embedded messages are delivered to, by placement id. */
enum class EmbeddedMessagePlacement(val id: Long) {
    ALERTS(1L),
    MESSAGES(2L),
    ADS(3L),
    RESOURCES(4L),
}
