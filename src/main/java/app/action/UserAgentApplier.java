/*
 * Runnable that sets the web view's user agent to the string UserAgent.buildUserAgent builds from
 * the stored context. The string is rebuilt on every run.
 */
package app.action;

import android.content.Context;
import android.webkit.WebSettings;

import webview.WebView2;

import app.playback.UserAgent;

public final class UserAgentApplier implements Runnable {

    public final Context context;
    public final WebView2 webView;

    public UserAgentApplier(Context main_context, WebView2 webView) {
        this.webView = webView;
        this.context = main_context;
    }

    @Override
    public final void run() {
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setUserAgentString(UserAgent.buildUserAgent(this.context));
    }

}
