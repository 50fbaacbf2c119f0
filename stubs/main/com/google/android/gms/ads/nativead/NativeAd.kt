// Stand-in for Google Mobile Ads' native ad types, which Maven Central does not serve. The ad network
// stand-in (ads.AdNetworkLoader) never fills, so these only carry what the news UI reads.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.net.Uri
import android.widget.FrameLayout

abstract class NativeAd {
    abstract class Image {
        abstract val uri: Uri?
    }

    abstract val headline: String?
    abstract val body: String?
    abstract val callToAction: String?
    abstract val images: List<Image>

    /** Releases the ad's resources once it is no longer shown. */
    abstract fun destroy()
}

class NativeAdView(context: Context) : FrameLayout(context) {
    var nativeAd: NativeAd? = null
        private set

    fun setNativeAd(ad: NativeAd) {
        nativeAd = ad
    }
}
