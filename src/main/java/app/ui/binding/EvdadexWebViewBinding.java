/*
 * Holds the views of a web-view screen: a ConstraintLayout root, a ProgressBar and an
 * EvdadexWebView, all set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.evdadex.android.views.EvdadexWebView;

import viewbinding.ViewBinding;

/**
 * The type Evdadex web view binding.
 */
public final class EvdadexWebViewBinding implements ViewBinding {
    public final ConstraintLayout rootView2;

    public final ProgressBar progressBar;

    public final EvdadexWebView webView;

    public EvdadexWebViewBinding(final ConstraintLayout rootView2,
                               final ProgressBar progressBar,
                               final EvdadexWebView webView) {
        this.rootView2 = rootView2;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        // getRoot hands back the ConstraintLayout, not the progress bar or the web view.
        return rootView2;
    }

}
