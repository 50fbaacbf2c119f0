/*
 * Labels a list entry as a location or a region, with optional location data.
 */
package com.cymedor.android.data.model.dep.location

class DelayedEntryProgramLocationWrapper(
    val type: Type,
    val displayName: String,
    val data: DelayedEntryProgramLocation?
) {
    enum class Type {
        LOCATION,
        REGION
    }
}
