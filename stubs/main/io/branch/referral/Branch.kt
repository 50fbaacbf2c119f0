// Stand-in for the Branch deep-linking SDK (io.branch.referral), which Maven Central does not serve.
// Only what the app calls: a session builder that reads the launch intent's link data (the query
// parameters of its URI) as the referring parameters and hands them to the callback.
package io.branch.referral

import android.app.Activity
import android.net.Uri
import org.json.JSONObject

class Branch private constructor() {

    /** Referring parameters of the last session that was started, or an empty object. */
    var latestReferringParams: JSONObject = JSONObject()
        private set

    /** Metadata that the SDK adds to the requests it sends, such as the analytics user id. */
    val requestMetadata = mutableMapOf<String, String>()

    /** Referring parameters of the first session on this install (its install parameters). */
    var firstReferringParams: JSONObject = JSONObject()
        private set

    /** The signed-in user's id that events are attributed to, until logout. */
    var identity: String? = null
        private set

    fun setIdentity(userId: String) {
        identity = userId
    }

    fun setRequestMetadata(key: String, value: String) {
        requestMetadata[key] = value
    }

    fun logout() {
        identity = null
    }

    fun interface BranchReferralInitListener {
        fun onInitFinished(referringParams: JSONObject?, error: BranchError?)
    }

    class BranchError(val message: String)

    class InitSessionBuilder internal constructor(private val activity: Activity) {
        private var callback: BranchReferralInitListener? = null
        private var data: Uri? = null

        fun withCallback(callback: BranchReferralInitListener): InitSessionBuilder = apply { this.callback = callback }

        fun withData(data: Uri?): InitSessionBuilder = apply { this.data = data }

        fun init() {
            val branch = getInstance()
            val params = JSONObject()
            val uri = data ?: activity.intent?.data
            // A session opened from a link is marked as clicked, and its query parameters are the
            // link's data; a plain launch gives no link data.
            params.put("+clicked_branch_link", uri != null)
            params.put("+is_first_session", branch.sessions == 0)
            if (uri != null && uri.isHierarchical) {
                for (name in uri.queryParameterNames) params.put(name, uri.getQueryParameter(name))
            }
            branch.sessions++
            branch.latestReferringParams = params
            if (branch.sessions == 1) branch.firstReferringParams = params
            callback?.onInitFinished(params, null)
        }

        /** Starts the session again with the activity's current intent. */
        fun reInit() {
            data = activity.intent?.data
            init()
        }
    }

    private var sessions = 0

    companion object {
        private val instance = Branch()

        @JvmStatic
        fun getInstance(): Branch = instance

        @JvmStatic
        fun sessionBuilder(activity: Activity): InitSessionBuilder = InitSessionBuilder(activity)
    }
}
