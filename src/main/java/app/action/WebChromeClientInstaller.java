/*
 * Runnable that builds a WebChromeClient2 from the primary service's tracks and the given
 * listener, then installs it on the web view. Each run creates a new client, which replaces
 * whatever chrome client the view had before.
 */
package app.action;

import webview.WebChromeClient2;
import webview.WebView2;

import app.property.mapping.ComponentSet;

import settings.ConfigListener;

public final class WebChromeClientInstaller implements Runnable {

    public final WebView2 webView;
    public final ComponentSet config;
    public final ConfigListener listener;

    public WebChromeClientInstaller(WebView2 webView, ComponentSet config, ConfigListener listener_struc) {
        this.webView = webView;
        this.config = config;
        this.listener = listener_struc;
    }

    @Override
    public final void run() {

        WebChromeClient2 webChromeClient =
                new WebChromeClient2(this.config.primaryService.tracks, this.listener);

        this.webView.setWebChromeClient(webChromeClient);
    }

}
