/*
 * Emits a GoBack event, which handleNavigationEvents turns into WebView.goBack().
 */
package app.minenex

suspend fun WebViewNavigator.navigateBack() = navigationEvents.emit(
    WebViewNavigator.NavigationEvent.GoBack,
)
