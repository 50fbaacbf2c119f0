package app.iterable3

import android.content.Intent
import android.net.Uri
import com.iterable.iterableapi.IterableActionContext
import com.iterable.iterableapi.IterableActionSource
import com.iterable.iterableapi.IterableUrlHandler
import com.cymedor.android.CymedorApplication
import com.cymedor.android.common.utils.openExternalIfThirdParty
import com.cymedor.android.features.startup.MainActivity
import com.cymedor.android.features.webviews.WebViewActivity
import timber.log.Timber

class DeepLinkUrlHandler(application: CymedorApplication) : IterableUrlHandler {
    private val appContext = application.applicationContext

    /**
     * Returning true marks the link as handled; false leaves it to the SDK's default handling.
     */
    override fun handleIterableURL(uri: Uri, context: IterableActionContext): Boolean {
        Timber.d("Opening URI $uri within context: $context")

        // Checks run in order: own links, Pro links, third-party links, then the WebView as the
        // fallback.
        when (context.source) {
            IterableActionSource.EMBEDDED -> {
                // Links from embedded messages are not handled here.
                return false
            }
            IterableActionSource.PUSH, IterableActionSource.APP_LINK, IterableActionSource.IN_APP -> {
                // Own links go to MainActivity for routing, and are checked first so they never
                // reach the browser or WebView.
                if (uri.toString().startsWith("https://app.example") || uri.toString()
                        .startsWith("exampleapp")
                ) {
                    val openIntent = Intent(
                        Intent.ACTION_VIEW,
                        uri,
                        appContext,
                        MainActivity::class.java
                    ).apply {
                        // NEW_TASK is needed when starting from the application context; CLEAR_TOP
                        // reuses an existing MainActivity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    appContext.startActivity(openIntent)
                    return true
                }

                // Pro community URLs open in the system browser, not the in-app WebView.
                if (ProLinkMatcher.isProUrl(uri)) {
                    appContext.startActivity(Intent(Intent.ACTION_VIEW, uri).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                    return true
                }

                // Third-party URLs may be opened outside the app.
                if (openExternalIfThirdParty(appContext, uri)) {
                    return true
                }

                // Anything else opens in the in-app WebView.
                val startIntent = WebViewActivity.createIntent(
                    context = appContext,
                    url = uri.toString()
                ).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                appContext.startActivity(startIntent)
                return true
            }
            else -> return false
        }
    }

    /**
     * Detects Pro community URLs, which are opened in the system browser
     * rather than the in-app WebView.
     */
    internal object ProLinkMatcher {
        /** True when [uri] is an http(s) community URL at /pro or below it. */
        fun isProUrl(uri: Uri): Boolean {
            // A null scheme is not in the list, so it returns false.
            if (uri.scheme?.lowercase() !in listOf("http", "https")) return false
            // The host comparison ignores case.
            if (uri.host?.lowercase() != "community.example") return false

            val path = uri.path ?: return false
            // "/pro" and "/pro/x" match; "/professional" does not.
            return path == "/pro" || path.startsWith("/pro/")
        }
    }
}
