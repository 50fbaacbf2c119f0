// Stand-in for the ad network (Google Ad Manager) behind the app's AdLoader: no ad network is reached
// here, so no ad is ever filled and each load reports an error. The news feeds then show articles only.
package ads

import android.content.Context

class AdNetworkLoader(private val context: Context) : AdLoader {
    override fun loadAd(listener: AdLoadListener) {
        listener.onError(IllegalStateException("No ad to show: the ad network is not available"))
    }
}
