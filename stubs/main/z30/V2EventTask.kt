// Stand-in for the Branch SDK's event request (see y30/AnalyticsSdk.kt).
package z30

import android.content.Context
import org.json.JSONObject
import x30.LogTag
import y30.AnalyticsRequest

class V2EventTask(
    val context: Context,
    val kind: Int,
    val name: String,
    val customData: HashMap<String, String>,
    val eventData: JSONObject,
    val configData: JSONObject,
    val contentItems: List<LogTag>,
) : AnalyticsRequest()
