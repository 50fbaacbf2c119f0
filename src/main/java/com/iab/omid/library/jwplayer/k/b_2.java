/*
 * Wraps a delegate WebViewClient and passes each overridden callback straight to it with the same
 * arguments, returning the delegate's value where the callback has one. Both URL-loading overloads
 * first pass the URL string to a_2.a. When that returns true, they return true, which tells the
 * WebView the load is handled, so it does not navigate and the delegate never sees that URL. The
 * delegate is the only state and is fixed at construction.
 */
package com.iab.omid.library.jwplayer.k;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Wraps a WebViewClient and forwards every callback to it, except URL loads
 * that a_2.a accepts, which are consumed here.
 */
public final class b_2 extends WebViewClient {
    /**
     * Delegate that receives every forwarded callback; it is final and never reassigned, so one
     * wrapper always talks to the same client.
     */
    private final WebViewClient a;

    /**
     * No null check is made here, so a null delegate only fails, with a NullPointerException, when
     * the first callback arrives.
     */
    public b_2(WebViewClient a) {
        this.a = a;
    }

    @Override public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        a.doUpdateVisitedHistory(view, url, isReload);
    }
    @Override public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        a.onFormResubmission(view, dontResend, resend);
    }
    @Override public final void onLoadResource(WebView view, String url) {
        a.onLoadResource(view, url);
    }
    @Override public final void onPageCommitVisible(WebView view, String url) {
        a.onPageCommitVisible(view, url);
    }
    @Override public final void onPageFinished(WebView view, String url) {
        a.onPageFinished(view, url);
    }
    @Override public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        a.onPageStarted(view, url, favicon);
    }
    @Override public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        a.onReceivedClientCertRequest(view, request);
    }
    /**
     * Both onReceivedError overloads, this legacy code-based one and the request-based one further
     * down, are forwarded, so the delegate gets whichever form the WebView reports.
     */
    @Override public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        a.onReceivedError(view, errorCode, description, failingUrl);
    }
    @Override public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        a.onReceivedHttpAuthRequest(view, handler, host, realm);
    }
    @Override public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        a.onReceivedHttpError(view, request, errorResponse);
    }
    @Override public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        a.onReceivedLoginRequest(view, realm, account, args);
    }
    @Override public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        a.onReceivedSslError(view, handler, error);
    }
    /**
     * The delegate's boolean is returned unchanged, so whether the crashed renderer is treated as
     * handled is decided entirely by the delegate.
     */
    @Override public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        return a.onRenderProcessGone(view, detail);
    }
    @Override public final void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        a.onSafeBrowsingHit(view, request, threatType, callback);
    }
    @Override public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        a.onScaleChanged(view, oldScale, newScale);
    }
    @Override public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        a.onUnhandledKeyEvent(view, event);
    }
    /**
     * A null from the delegate is returned as is, which lets the WebView load the resource itself.
     */
    @Override public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return a.shouldInterceptRequest(view, request);
    }
    @Override public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return a.shouldOverrideKeyEvent(view, event);
    }
    /**
     * For example, if a_2.a returns true for the request's URL string, true is returned and the
     * delegate is skipped; otherwise the delegate's own answer decides.
     */
    @Override public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (a_2.a(request.getUrl().toString())) {
            return true;
        }
        return a.shouldOverrideUrlLoading(view, request);
    }
    @Override public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        a.onReceivedError(view, request, error);
    }
    /**
     * The string-URL interception overload is forwarded as well, so a delegate that overrides only
     * this older form still sees requests.
     */
    @Override public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return a.shouldInterceptRequest(view, url);
    }
    /**
     * The same a_2.a check guards the string overload, so filtering holds whichever of the two
     * overloads the WebView calls.
     */
    @Override public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (a_2.a(url)) {
            return true;
        }
        return a.shouldOverrideUrlLoading(view, url);
    }
}
