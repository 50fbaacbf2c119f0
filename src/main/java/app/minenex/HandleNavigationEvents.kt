/*
 * Collects navigation events from the navigator and replays each one on the given WebView. Every
 * event type maps to one WebView call, and its fields are passed through unchanged.
 */
package app.minenex

import android.webkit.WebView

/**
 * Suspends while collecting, and returns only when the flow completes or the coroutine is
 * cancelled.
 */
internal suspend fun WebViewNavigator.handleNavigationEvents(view: WebView) = navigationEvents.collect { event ->
    when (event) {
        is WebViewNavigator.NavigationEvent.GoBack -> view.goBack()
        is WebViewNavigator.NavigationEvent.Reload -> view.reload()
        is WebViewNavigator.NavigationEvent.LoadData -> view.loadDataWithBaseURL(
            event.baseUrl,
            event.html,
            event.mimeType,
            event.encoding,
            event.historyUrl,
        )
        is WebViewNavigator.NavigationEvent.LoadUrl -> view.loadUrl(
            event.url,
            event.additionalHttpHeaders,
        )
        is WebViewNavigator.NavigationEvent.PostUrl -> view.postUrl(
            event.url,
            event.postData,
        )
    }
}
