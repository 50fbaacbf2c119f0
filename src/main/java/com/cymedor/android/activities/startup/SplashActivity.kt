/*
 * Startup router: onCreate asks the remote config manager to fetch and activate, and each onStart
 * hands the launch intent's data to b_2 with branchCallback, whose result is only logged. onStart
 * then compares this build's version code with the remote minimum. If the build is older, it shows
 * a non-routing update dialog and stays here. Otherwise it opens home when an auth token exists,
 * or landing otherwise, finishing itself either way.
 */
package com.cymedor.android.activities.startup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import bh.b_2
import bh.e_2
import com.cymedor.android.R
import com.cymedor.android.activities.main.HomeActivity
import com.cymedor.android.config.RemoteConfigManager
import com.cymedor.android.persistence.AuthToken
import cp.a_2
import javax.inject.Inject
import nf.PlayStoreOpener
import nf.UpdateDialogHelper
import org.json.JSONObject
import yc.BaseActivity

class SplashActivity : BaseActivity() {

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Used from both onStart and onNewIntent; its body runs on the UI thread and only logs either
     * the error or the referring params.
     */
    private val branchCallback = b_2.g_2 { referringParams: JSONObject?, error: e_2? ->
        runOnUiThread {
            if (error != null) {
                a_2.e("BranchError" + error.a())
            } else {
                a_2.a("Branch Referring Params: $referringParams")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        remoteConfigManager.fetchAndActivate()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        b_2.C0(this).d(branchCallback).c()
    }

    override fun onStart() {
        super.onStart()
        val minVersionCode = remoteConfigManager.minVersionCode
        // Version code of this build
        val appVersionCode = 386L
        a_2.e("Current version is %d, min version is %d", appVersionCode, minVersionCode)

        val data: Uri? = intent?.data
        b_2.C0(this).d(branchCallback).e(data).a()
        // A build equal to the minimum passes; only a strictly lower code blocks routing.
        if (appVersionCode < minVersionCode) {
            a_2.g("An app update is required by RemoteConfig")
            showUpdateDialog()
        } else {
            routeToNextScreen()
        }
    }

    private fun showUpdateDialog() {
        val title = getString(R.string.dialog_app_update_title)
        val content = getString(R.string.dialog_app_update_content)
        val action = getString(R.string.action_update)
        UpdateDialogHelper.showDialog(this, R.mipmap.ic_launcher, title, content, action, PlayStoreOpener::openPlayStore, false)
    }

    private fun routeToNextScreen() {
        if (isLoggedIn()) {
            openHome()
        } else {
            openLanding()
        }
    }

    private fun isLoggedIn(): Boolean {
        return AuthToken.current != null
    }

    private fun openHome() {
        startActivity(HomeActivity.intentHelper.applyClassAndFlags(intent, this))
        finish()
    }

    private fun openLanding() {
        var intent = Intent(this, LandingActivity::class.java)
        // The launch intent is retargeted rather than replaced, so its data and extras reach
        // LandingActivity.
        if (this.intent != null) {
            intent = this.intent.setClass(this, LandingActivity::class.java)
        }
        // Assigning flags replaces any flags the reused intent already carried.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }
}
