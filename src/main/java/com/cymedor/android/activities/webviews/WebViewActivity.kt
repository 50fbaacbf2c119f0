/*
 * Displays a single URL in a WebView, with slide transitions on entry and on back. Callers build
 * the intent with buildIntent or createIntent, which store the URL and an optional toolbar title
 * and Authorization value as extras. onCreate reads these, sets the title and loads the page with
 * the header attached. Browser settings are applied only when a URL extra is present; without one,
 * a toast appears instead.
 */
package com.cymedor.android.activities.webviews

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.cymedor.android.R
import com.cymedor.android.api.UserAgent
import java.util.HashMap

class WebViewActivity : AppCompatActivity() {

    private var webView: WebView? = null

    /**
     * Plays the reverse transition of the one set in onCreate.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right)
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)

        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)

        webView = findViewById(R.id.webview)
        // Defaults to the app name; a title extra that is present but null makes the title null.
        var toolbarTitle: String? = getString(R.string.app_name)

        if (intent.hasExtra("toolbarTitle")) {
            toolbarTitle = intent.getStringExtra("toolbarTitle")
        }

        var url: String? = null

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        title = toolbarTitle

        webView?.webViewClient = WebViewClient()
        // These headers are passed only to the single loadUrl call below.
        val extraHeaders = HashMap<String, String>()

        if (intent.hasExtra("basicAuth")) {
            val basicAuthHeader = intent.getStringExtra("basicAuth")

            if (basicAuthHeader != null) {
                // The extra becomes the whole header value, so the caller must include the scheme
                // as well as the credentials.
                extraHeaders["Authorization"] = basicAuthHeader
            }
        }

        if (intent.hasExtra("webViewUrl")) {
            val settings: WebSettings? = webView?.settings
            settings?.javaScriptEnabled = true
            settings?.domStorageEnabled = true
            settings?.userAgentString = UserAgent.getDefault()
            // Never allowing mixed content means insecure subresources on a secure page are
            // blocked.
            settings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            settings?.builtInZoomControls = true

            url = intent.getStringExtra("webViewUrl")

            // A URL extra that is present but null leaves a blank page and shows no toast.
            if (url == null) {
                return
            }

            webView?.loadUrl(url, extraHeaders)
        } else {
            Toast.makeText(this, "Couldn't load null url", Toast.LENGTH_LONG).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()

                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context?, webUrl: String, toolbarTitle: String?) : Intent {
            return buildIntent(context, webUrl, toolbarTitle)
        }

        /**
         * Null title or header values are not stored, so onCreate's hasExtra checks fail and its
         * defaults apply.
         */
        fun buildIntent(context: Context?, webUrl: String, toolbarTitle: String? = null, authHeader: String? = null) : Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("webViewUrl", webUrl)

            if (toolbarTitle != null) {
                intent.putExtra("toolbarTitle", toolbarTitle)
            }

            if (authHeader != null) {
                intent.putExtra("basicAuth", authHeader)
            }

            return intent
        }
    }
}
