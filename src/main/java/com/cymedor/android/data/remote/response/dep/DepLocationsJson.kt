/*
 * Flattens the serialized tree of recruiting regions, their locales and those locales' offices
 * into domain regions. Each region gets a flat list with one location per office, and every
 * location carries its own region and locale names.
 */
package com.cymedor.android.data.remote.response.dep

import com.cymedor.android.data.model.dep.location.DelayedEntryProgramLocation
import com.cymedor.android.data.model.dep.location.DelayedEntryProgramRegion
import kotlinx.serialization.Serializable

@Serializable
data class DepLocationsJson(
    val recruitingRegions: List<DepLocationRecruitingRegionJson>
) {
    fun getRegions(): List<DelayedEntryProgramRegion> {
        val regions = mutableListOf<DelayedEntryProgramRegion>()
        recruitingRegions.forEach { regionJson ->
            val locations = mutableListOf<DelayedEntryProgramLocation>()
            regionJson.locales.forEach { locaiton ->
                locaiton.offices.forEach { office ->
                    locations.add(
                        DelayedEntryProgramLocation(
                            region = regionJson.region,
                            locale = locaiton.locale,
                            office = office.office,
                            shortCode = office.depShortCode
                        )
                    )
                }
            }
            // A region is added even when it has no locales or offices, and then its location list
            // is empty. Output order follows the JSON order.
            regions.add(
                DelayedEntryProgramRegion(
                    region = regionJson.region,
                    locations = locations
                )
            )
        }
        return regions
    }
}
