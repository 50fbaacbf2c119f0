/*
 * Groups one region name with the display items of its offices.
 */
package app.caption

data class RegionWithStations(
    val region: String,
    val stations: ArrayList<StationDisplayItem>,
)
