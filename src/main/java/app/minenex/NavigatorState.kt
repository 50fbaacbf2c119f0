/*
 * Holds the page state for a WebView as Compose state objects, so readers recompose when the URL,
 * loading state, title, error, event list or attached WebView changes.
 */
package app.minenex

import android.os.Bundle
import android.webkit.WebView
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

internal class NavigatorState(initialUrl: NavigatorUrl) {
    /**
     * Plain field, not observable; NavigatorStateSaver fills it with the saved WebView bundle on
     * restore.
     */
    internal var savedState: Bundle? = null

    internal val lastLoaded = mutableStateOf<String?>(null)
    internal val url = mutableStateOf(initialUrl)
    internal val loadingState = mutableStateOf<NoOpAction>(NoOpAction.EmptyClickHandler)
    internal val pageTitle = mutableStateOf<String?>(null)
    internal val error = mutableStateOf<Throwable?>(null)
    internal val events = mutableStateListOf<CtaType>()
    /**
     * Read by NavigatorStateSaver to save the WebView's state; null until a WebView is attached.
     */
    internal val webView = mutableStateOf<WebView?>(null)
}
