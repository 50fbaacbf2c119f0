// Stand-in for Google Mobile Ads' banner view, which Maven Central does not serve. The ad network
// stand-in (ads.AdNetworkLoader) never fills, so no banner is ever shown.
package com.google.android.gms.ads.admanager

import android.content.Context
import android.widget.FrameLayout

class AdManagerAdView(context: Context) : FrameLayout(context) {
    /** Releases the banner once it is no longer shown. */
    fun destroy() {
        removeAllViews()
    }
}
