/*
 * Builds one of two objects chosen by the constructor's switching value: for 0, a WebView for the
 * given Context, and for any other value, a PollOptionView from a list of arguments.
 */
package com.cymedor.android.torlenia.ui.composables;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import com.cymedor.android.features.letter.activities.PollOptionView;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class WebViewFactoryFunction implements Function1 {
    public final int switching;

    public WebViewFactoryFunction(int switching) {
        this.switching = switching;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching) {
            case 0:
                Context context = (Context) obj;
                WebView it = new WebView(context);
                it.setWebViewClient(new ExternalLinkWebViewClient());
                WebSettings settings = it.getSettings();
                // JavaScript is turned on, while file and content access, including access from
                // file URLs, are all turned off; the background color 0 is fully transparent.
                settings.setJavaScriptEnabled(true);
                settings.setAllowFileAccess(false);
                settings.setAllowContentAccess(false);
                settings.setAllowFileAccessFromFileURLs(false);
                settings.setAllowUniversalAccessFromFileURLs(false);
                it.setBackgroundColor(0);
                return it;
            default:
                List args = (List) obj;
                // Only even-sized lists reach the constructor: 4 arguments give
                // PollOptionView(args, 1), while 3 go to bc0.m.e with the count.
                if (!(args.size() % 2 == 0)) {
                    bc0.m.e("Function should have even number of params, but %d were given.", args.size());
                    throw null;
                }
                return new PollOptionView(args, 1);
        }
    }
}
