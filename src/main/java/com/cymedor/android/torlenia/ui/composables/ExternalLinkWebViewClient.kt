/*
 * Keeps a WebView from navigating in place: every request to load a link returns true, and http or
 * https links go to the system as a view intent instead. The client unwraps the view's context to
 * decide whether the launch needs a new-task flag. When no app can open the link, it logs the
 * failure instead of crashing.
 */
package com.cymedor.android.torlenia.ui.composables

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import timber.log.Timber

class ExternalLinkWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        // A missing request or view leaves nothing to open, so the load is still blocked.
        val url = request?.url ?: return true
        val context = view?.context ?: return true
        val scheme = url.scheme ?: ""
        if (scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, url)
                // If context is not an Activity (e.g. ApplicationContext), add NEW_TASK flag
                // so startActivity can be called outside an Activity (e.g., in AndroidView)
                var ctx: Context = context
                // Unwraps nested ContextWrappers until an Activity is found or the chain ends at a
                // plain Context.
                while (ctx is ContextWrapper && ctx !is Activity) {
                    ctx = ctx.baseContext
                }
                val activity = ctx as? Activity
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // The intent starts from the view's own context, not the unwrapped one. Only the
                // flag depends on what the unwrap found.
                context.startActivity(intent)
                return true
            } catch (e: ActivityNotFoundException) {
                // Non-http schemes and failed launches both fall through to the final return.
                Timber.w(e, "No activity found to view URL $url")
            }
        }
        // Nothing is loaded inside the WebView itself
        return true
    }
}
