/*
 * Mutable slot for the WebView passed to attachWebView.
 */
package playback.tracking;

import android.webkit.WebView;

public final class WebViewHolder {
    public WebView webView;
}
