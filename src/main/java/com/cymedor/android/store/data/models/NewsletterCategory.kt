package com.cymedor.android.store.data.models

/**
 * The cadence of a newsletter product, with its display title and cadence wording.
 */
enum class NewsletterCategory(
    val title: String,
    val cadenceLabel: String,  // e.g. "Weekly"
    val cadenceNoun: String,   // e.g. "week"
) {
    WEEKLY_DISPATCH(
        title = "Weekly Dispatch",
        cadenceLabel = "Weekly",
        cadenceNoun = "week",
    ),
    DAILY_DRIVE(
        title = "Daily Drive",
        cadenceLabel = "Daily",
        cadenceNoun = "day",
    );

    /**
     * This empty companion lets extension members be declared as NewsletterCategory.Companion
     * functions elsewhere.
     */
    companion object
}
