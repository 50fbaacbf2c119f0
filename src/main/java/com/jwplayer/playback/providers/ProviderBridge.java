/*
 * Keeps the provider list and the active provider, which starts as the first entry; page script
 * switches it by id, and each switch posts a task to the handler.
 */
package com.jwplayer.playback.providers;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import app.tasks.TaskRunner;

import com.google.firebase.crashlytics.internal.common.f_2;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import playerbridge.PlayerInterface;

import webview.WebView2;

public final class ProviderBridge implements ActiveProviderSource {
    public final ArrayList providers;
    public final Handler handler;
    public PlayerInterface activeProvider;
    public final CopyOnWriteArraySet<ActiveProviderSource.ProviderListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * providers must not be empty, or get(0) throws.
     */
    public ProviderBridge(ArrayList providers, Handler handler, WebView2 webView) {
        this.providers = providers;
        this.handler = handler;
        
        // Default to the first provider
        this.activeProvider = (PlayerInterface) providers.get(0);
        
        f_2 task = new f_2(1, this, webView);
        handler.post(task);
    }

    /**
     * Called by page script on a WebView background thread, hence the posted task. The last
     * provider whose id equals providerId becomes active; no match or a null id keeps the current
     * one, and the task is posted regardless.
     */
    @JavascriptInterface
    public final void setActiveProvider(String providerId) {
        for (PlayerInterface provider : (ArrayList<PlayerInterface>) providers) {
            String id = provider.getProviderId();
            
            if (id != null && id.equals(providerId)) {
                this.activeProvider = provider;
            }
        }
        
        // Runnable holding this instance
        TaskRunner task = new TaskRunner(this);
        handler.post(task);
    }
}
