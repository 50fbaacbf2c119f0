/*
 * Labels a display name as a location or region entry, with optional location data.
 */
package com.cymedor.android.model.dep.location

class DelayedEntryProgramLocationWrapper(
	val type: Type,
	val displayName: String,
	val data: DelayedEntryProgramLocation?
) {
	enum class Type {
		LOCATION, REGION
	}
}
