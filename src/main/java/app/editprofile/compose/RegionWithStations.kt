/*
 * Pairs a region name with the station rows StationList shows under it.
 */
package app.editprofile.compose

data class RegionWithStations(
    val region: String,
    val stations: List<StationDisplayItem>
)
