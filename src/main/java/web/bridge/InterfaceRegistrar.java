package web.bridge;

import web.WebView2;

public final class InterfaceRegistrar implements Runnable {
    public final LicenseBridge bridge;
    public final WebView2 webView;
    public InterfaceRegistrar(LicenseBridge bridge, WebView2 webView) {
        this.bridge = bridge;
        this.webView = webView;
    }
    @Override
    public final void run() {
        // Exposes the bridge to page script under the name InitializationHandler; this task is
        // posted so that the WebView call happens on the handler's thread.
        webView.addJavascriptInterface(bridge, "InitializationHandler");
    }
}
