/*
 * Emits a Reload event, which handleNavigationEvents turns into WebView.reload().
 */
package app.minenex

suspend fun WebViewNavigator.reload() = navigationEvents.emit(
    WebViewNavigator.NavigationEvent.Reload,
)
