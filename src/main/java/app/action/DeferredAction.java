/*
 * Runnable whose work depends on an integer mode. Mode 0 casts the payload to a web view and lets
 * its media play without a user gesture. Any other mode casts the payload to a Throwable and
 * rethrows it, so the failure surfaces on whichever thread runs the action.
 */
package app.action;

import android.webkit.WebSettings;

import webview.WebView2;

public final class DeferredAction implements Runnable {

    public final Object payload;
    public final int mode;

    public DeferredAction(Object extra, int mode) {
        this.mode = mode;
        this.payload = extra;
    }

    @Override
    public final void run() {
        switch (this.mode) {

            case 0:
                WebView2 webview = (WebView2) this.payload;
                WebSettings webSettings = webview.getSettings();
                webSettings.setMediaPlaybackRequiresUserGesture(false);
                break;

            default:
                Throwable juidData = (Throwable) this.payload;
                // An OutOfMemoryError stays an OutOfMemoryError, with the original attached as its
                // cause. Every other throwable becomes the cause of a RuntimeException.
                if (juidData instanceof OutOfMemoryError) {
                    OutOfMemoryError error = new OutOfMemoryError("Firestore (26.1.1) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                    error.initCause(juidData);
                    throw error;
                }

                throw new RuntimeException("Internal error in Cloud Firestore (26.1.1).", juidData);
        }
    }
}
