/*
 * Takes down a WebView for branch 0, does nothing for any other branch value, and returns
 * Unit.INSTANCE either way.
 */
package com.cymedor.android.torlenia.ui.composables;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebViewDisposeFunction implements Function1 {
    public final int $switching;

    public WebViewDisposeFunction(int switching) {
        this.$switching = switching;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$switching) {
            case 0:
                WebView it = (WebView) obj;
                // Loading stops, and the client is swapped for a plain WebViewClient before
                // destroy, so the client set at creation no longer receives callbacks.
                it.stopLoading();
                it.setWebViewClient(new WebViewClient());
                it.destroy();
                return Unit.INSTANCE;
            default:
                n3.i0_2 it2 = (n3.i0_2) obj;
                return Unit.INSTANCE;
        }
    }
}
