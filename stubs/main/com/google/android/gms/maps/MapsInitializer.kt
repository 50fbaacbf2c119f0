// Stand-in for Google Maps' MapsInitializer (play-services-maps is not served here): nothing to load.
package com.google.android.gms.maps

import android.content.Context

object MapsInitializer {
    @JvmStatic
    fun initialize(context: Context): Int = 0
}
