/*
 * Groups program locations under one region name.
 */
package com.cymedor.android.data.model.dep.location

class DelayedEntryProgramRegion(
    val regionName: String,
    val locations: List<DelayedEntryProgramLocation>
)
