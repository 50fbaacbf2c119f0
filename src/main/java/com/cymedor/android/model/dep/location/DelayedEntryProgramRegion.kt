/*
 * Groups the locations that belong to one named region.
 */
package com.cymedor.android.model.dep.location

class DelayedEntryProgramRegion(
	val regionName: String,
	val locations: List<DelayedEntryProgramLocation>
)
