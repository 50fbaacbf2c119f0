// Stand-in for Google Maps' camera updates (play-services-maps is not served here): an update is the
// camera position it leads to.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class CameraUpdate internal constructor(val position: CameraPosition)

object CameraUpdateFactory {
    /** Centres on the bounds; the padding does not change the centre. */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate =
        CameraUpdate(CameraPosition(bounds.center, 0f, 0f, 0f))

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate = CameraUpdate(CameraPosition(latLng, zoom, 0f, 0f))
}
