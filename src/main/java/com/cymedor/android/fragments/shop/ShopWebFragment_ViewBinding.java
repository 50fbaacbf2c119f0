/*
 * The constructor fills ShopWebFragment's webView and progressBar fields from the source view by
 * id. unbind sets them back to null and throws IllegalStateException if the binding was already
 * cleared.
 */
package com.cymedor.android.fragments.shop;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.cymedor.android.R;

import w1.c_2;

public final class ShopWebFragment_ViewBinding implements Unbinder {
  private ShopWebFragment target;

  @UiThread
  public ShopWebFragment_ViewBinding(ShopWebFragment target, View source) {
    this.target = target;

    target.webView = c_2.c(source, R.id.shopWebView, "field 'webView'", WebView.class);
    target.progressBar = c_2.c(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, callbacks still running in the fragment see a null progressBar.
    target.webView = null;
    target.progressBar = null;
  }
}
