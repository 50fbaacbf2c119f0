// Stand-in for Google Maps' model classes (play-services-maps is not served here): positions,
// bounds, camera positions and marker icons.
package com.google.android.gms.maps.model

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Unlike Maps, latitude is not clamped nor longitude wrapped.
 */
@Parcelize
data class LatLng(val latitude: Double, val longitude: Double) : Parcelable

@Parcelize
data class CameraPosition(val target: LatLng, val zoom: Float, val tilt: Float, val bearing: Float) : Parcelable

/**
 * Unlike Maps, center and the builder never treat longitudes as crossing the antimeridian.
 */
class LatLngBounds(val southwest: LatLng, val northeast: LatLng) {
    val center: LatLng
        get() = LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2)

    class Builder {
        private val points = mutableListOf<LatLng>()

        fun include(point: LatLng): Builder = apply { points.add(point) }

        fun build(): LatLngBounds {
            check(points.isNotEmpty()) { "no included points" }
            return LatLngBounds(
                LatLng(points.minOf { it.latitude }, points.minOf { it.longitude }),
                LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude }),
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

class BitmapDescriptor internal constructor(val bitmap: Bitmap)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap): BitmapDescriptor = BitmapDescriptor(image)
}
