/*
 * Shows a URL in an in-app WebView, or hands it off when openExternalIfThirdParty reports that it
 * opened it externally. createIntent packs the URL and an optional title as extras. onCreate reads
 * these, sets the title, and routes every navigation through the same check. It then loads the
 * page with an optional Authorization header. With no URL extra, it falls back to the intent's
 * scheme and maps two resource-defined schemes to fixed terms and privacy pages.
 */
package com.cymedor.android.features.webviews

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import app.core.BaseViewModelActivity
import com.cymedor.android.R
import com.cymedor.android.common.utils.openExternalIfThirdParty
import com.cymedor.android.features.common.EmptyViewModel
import app.session.UserAgentProvider
import java.util.HashMap
import java.util.Locale

class WebViewActivity : BaseViewModelActivity<EmptyViewModel>() {

    companion object {
        /**
         * These keys must match the ones onCreate reads. Leaving out the title keeps the app name
         * as the toolbar title.
         */
        fun createIntent(context: Context, url: String, title: String? = null): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                putExtra("webViewUrl", url)
                if (title != null) {
                    putExtra("toolbarTitle", title)
                }
            }
        }
    }

    lateinit var webView: WebView

    /**
     * Must run before loadUrl so that JavaScript, DOM storage and the custom user agent apply to
     * the first page.
     */
    fun configureWebView() {
        // Javascript
        webView.settings.javaScriptEnabled = true

        webView.settings.domStorageEnabled = true

        // User Agent
        val userAgentProvider = UserAgentProvider(
            applicationContext
        )

        val version = userAgentProvider.versionLazy.value
        val androidVersion = Build.VERSION.RELEASE
        val locale = Locale.getDefault()
        val deviceModel = Build.MODEL
        val deviceBuild = Build.ID
        // Has the form ExampleApp/<version> (Android <release>; en_US; <model>; Build/<id>), where
        // the locale is printed through its toString.
        webView.settings.userAgentString = "ExampleApp/$version (Android $androidVersion; $locale; $deviceModel; Build/$deviceBuild)"

        // Blocks HTTP subresources on HTTPS pages.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        webView.settings.builtInZoomControls = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_webview)
        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)

        webView = findViewById<WebView>(R.id.webview)!!

        var url: String
        var toolbarTitle: String? = getString(R.string.app_name)

        if (intent.hasExtra("toolbarTitle")) {
            toolbarTitle = intent.getStringExtra("toolbarTitle")
        }

        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.show()

        title = toolbarTitle

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning true cancels the WebView's own load because the link went elsewhere. A
                // null request or URL yields false, so the WebView loads it.
                return request?.url?.let { openExternalIfThirdParty(this@WebViewActivity, it) }
                    ?: false
            }
        }

        // The header is added only when the basicAuth extra is non-null, and its value is sent
        // unchanged.
        val extraHeaders = HashMap<String, String>()
        if (intent.hasExtra("basicAuth")) {
            val basicAuth = intent.getStringExtra("basicAuth")
            basicAuth?.let { extraHeaders.put("Authorization", it) }
        }

        if (intent.hasExtra("webViewUrl")) {
            url = intent.getStringExtra("webViewUrl") ?: return

            val didOpenExternalOutlinkery = openExternalIfThirdParty(this, url)

            // Don't create the webview if we opened an external url
            if (didOpenExternalOutlinkery) {
                finish()
                return
            }

            // Otherwise allow the webview to continue
            configureWebView()
            // WebView sends these headers only with this initial request, not on later
            // navigations.
            webView.loadUrl(url, extraHeaders)

            // Returning here skips the scheme fallback below.
            return
        }

        // Reached only when no URL extra exists. With no scheme either, the toast shows and the
        // activity stays empty.
        if (intent.scheme == null) {
            Toast.makeText(this, "Couldn't load null url", Toast.LENGTH_LONG).show()
        } else {
            configureWebView()

            val scheme = intent.scheme
            // Schemes are compared to string resources. A scheme matching neither loads nothing,
            // and these loads skip the headers and the third-party check.
            if (scheme == getString(R.string.intent_terms_and_conditions)) {
                url = "https://www.exampleapp.example/terms/"
                webView.loadUrl(url)
            } else if (scheme == getString(R.string.intent_privacy_policy)) {
                url = "https://www.exampleapp.example/privacy/"
                webView.loadUrl(url)
            }
        }
    }
}
