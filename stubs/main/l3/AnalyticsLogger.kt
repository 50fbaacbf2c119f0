// Stand-in for the Branch SDK's logger (see y30/AnalyticsSdk.kt): writes to the log.
package l3

import android.util.Log

object AnalyticsLogger {
    @JvmStatic
    fun log(message: String) {
        Log.d("BranchSDK", message)
    }
}
