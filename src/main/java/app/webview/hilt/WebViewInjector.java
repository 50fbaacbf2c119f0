/*
 * Single injectWebView hook that ActivityInjectListener calls for kind 0.
 */
package app.webview.hilt;

import com.cymedor.android.features.webviews.WebViewActivity;

public interface WebViewInjector {

	void injectWebView(WebViewActivity webViewActivity);
}
