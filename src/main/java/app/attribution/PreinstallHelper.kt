/*
 * Collects preinstall attribution values into a BranchSession from three sources: a JSON result
 * carrying an apps object, a file path named by a system property that a PreinstallFetcher reads
 * on its own thread, and a map of UTM parameters. Campaign and partner values are written straight
 * into the session's JSON, and only when SessionData holds no stored value for that key. Other app
 * keys go through setValue with no such check. A separate helper loads ProductGroups for a
 * NamedEntity's path into a navigation graph.
 */
package app.attribution

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import app.animation.PointConverter
import app.animation.SelectorMapper
import app.animation.ValueSelector
import app.animation.WorkIdQuery
import app.compose.util.ComposableHost
import app.navigation2.RouteGraphBuilder
import app.ui.screens.ProductGroups
import branch.BranchKeys
import branch.BranchSession
import branch.PreinstallFetcher
import branch.SessionData
import com.cymedor.android.CymedorApplication
import logging.Logger
import org.json.JSONException
import org.json.JSONObject

internal object PreinstallHelper {
    fun applyPreinstallApps(
        result: JSONObject,
        sessionData: BranchSession,
        applicationContext: CymedorApplication
    ) {
        val sessionKeys: Iterator<*> = result.keys()
        while (sessionKeys.hasNext()) {
            val sessionKey = sessionKeys.next() as String
            try {
                if ("apps" == sessionKey && result[sessionKey] is JSONObject) {
                    val appsJsonObject: JSONObject = result.getJSONObject(sessionKey)
                    val appKey = BranchKeys.appKey(applicationContext)
                    // JSONObject's get throws JSONException for a missing key rather than
                    // returning null, so an absent app entry lands in the catch below, which logs
                    // it and continues with the next top-level key.
                    if (appsJsonObject[appKey] != null) {
                        val cymedorJsonObject: JSONObject = appsJsonObject.getJSONObject(appKey)
                        val appKeys: Iterator<*> = cymedorJsonObject.keys()
                        while (appKeys.hasNext()) {
                            val preinstallKey = appKeys.next() as String
                            // Set an existing key value only if not set previously.
                            if ("preinstall_campaign" == preinstallKey && TextUtils.isEmpty(
                                    SessionData.get(
                                        applicationContext
                                    )
                                        .getValue("preinstall_campaign")
                                )
                            ) { // if "preinstall_campaign" key
                                // Values are stringified, so a nested object or number is stored
                                // as its text form, and putOpt writes into the session JSON
                                // directly rather than through setValue.
                                val preinstallValue: String =
                                    cymedorJsonObject.get(preinstallKey).toString()
                                try {
                                    sessionData.data.json.putOpt(preinstallKey, preinstallValue)
                                } catch (ex: JSONException) {
                                    Logger.log(ex.message)
                                }
                            } else if ("preinstall_partner" == preinstallKey && TextUtils.isEmpty(
                                    SessionData.get(
                                        applicationContext
                                    )
                                        .getValue("preinstall_partner")
                                )
                            ) { // if "preinstall_partner" key
                                val preinstallValue: String =
                                    cymedorJsonObject.get(preinstallKey).toString()
                                try {
                                    sessionData.data.json.putOpt(preinstallKey, preinstallValue)
                                } catch (ex: JSONException) {
                                    Logger.log(ex.message)
                                }
                            } else if ("preinstall_campaign" != preinstallKey && "preinstall_partner" != preinstallKey) {
                                // Every key other than the two guarded ones is stored without a
                                // check; a guarded key whose stored value is already set falls
                                // through all three branches and is skipped.
                                val preinstallValue: String =
                                    cymedorJsonObject.get(preinstallKey).toString()
                                sessionData.setValue(preinstallKey, preinstallValue)
                            }
                        }
                    }
                }
            } catch (ignore: JSONException) {
                Logger.log(ignore.message)
            }
        }
    }

    fun loadPreinstallPath(pathData: BranchSession?, appContext: CymedorApplication) {
        if (pathData != null) {
            @SuppressLint("PrivateApi") var pathStr: String? = null
            // Any reflection failure, such as the hidden SystemProperties API being unavailable,
            // is swallowed and leaves the path null.
            try {
                pathStr = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String::class.java)
                    .invoke(null, "io.branch.preinstall.apps.path") as String
            } catch (ignore: Exception) {
            }

            if (!TextUtils.isEmpty(pathStr)) {
                // TextUtils.isEmpty covers both null and empty, so a fetcher starts only for a
                // non-empty path; it runs on a plain new thread that is never joined.
                val preinstallThread = Thread(PreinstallFetcher(pathStr, pathData, appContext))
                preinstallThread.start()
            }
        }
    }

    /**
     * Passes the entity's path, which is its name unless overridden, to ProductGroups.load along
     * with two empty lists and four fixed objects.
     */
    fun fetchFromPath(navBuilder: RouteGraphBuilder, doc: NamedEntity, callback: ComposableHost) {
        ProductGroups.load(
            navBuilder,
            doc.path,
            emptyList(),
            emptyList(),
            PointConverter,
            SelectorMapper,
            WorkIdQuery,
            ValueSelector,
            callback
        )
    }

    /**
     * Maps utm_campaign to preinstall_campaign and utm_medium to preinstall_partner in the shared
     * BranchSession instance, but only when SessionData has neither key stored; if either is
     * already set, nothing is written. Example: with both unset and res holding
     * utm_campaign="spring" and an empty utm_medium, only preinstall_campaign is written.
     */
    fun storeUtmParams(appContext: Context, res: HashMap<String, String>) {
        val sessionData = BranchSession.getInstance()
        val sessionInfo = SessionData.get(appContext)
        val utmPartner = sessionInfo.getValue("preinstall_partner")
        val utmCampaign = sessionInfo.getValue("preinstall_campaign")
        // Check to see we have not already loaded preinstall params
        if (TextUtils.isEmpty(utmPartner)
            && TextUtils.isEmpty(utmCampaign)
        ) {
            val campaign: String? = res["utm_campaign"]
            if (!TextUtils.isEmpty(campaign)) {
                try {
                    sessionData.data.json.putOpt("preinstall_campaign", campaign)
                } catch (ex: JSONException) {
                    Logger.log(ex.message)
                }
            }
            val medium: String? = res["utm_medium"]
            if (!TextUtils.isEmpty(medium)) {
                try {
                    sessionData.data.json.putOpt("preinstall_partner", medium)
                } catch (ex: JSONException) {
                    Logger.log(ex.message)
                }
            }
        }
    }
}
