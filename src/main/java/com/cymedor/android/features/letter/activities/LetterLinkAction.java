/*
 * Holds four one-argument actions, picked by the case number passed to the constructor. Case 0
 * updates the bundle checkout views from a Resource's loading, error or success state. Case 1
 * loads a captured HTML string into the given WebView. Case 2 resolves a copy of the typeface
 * request whose first field is null. The default case runs a given Function0 on the thread of a
 * captured view.
 */
package com.cymedor.android.features.letter.activities;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import com.cymedor.android.R;
import com.cymedor.android.core_library.model.Resource;

import drawables.DrawableLoader;

import font.FontFamilyResolver;
import font.TypefaceRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import views.ViewWrapper;

public final class LetterLinkAction implements Function1 {
    public final int $r8$classId;
    public final Object f$0;

    public LetterLinkAction(Object captured, int classId) {
        this.$r8$classId = classId;
        this.f$0 = captured;
    }

    @Override
    public final Object invoke(Object argument) {
        int classId = this.$r8$classId;
        Object captured = this.f$0;
        Looper looper = null;
        switch (classId) {
            case 0:
                BundleCheckoutActivity bundleCheckoutActivity = (BundleCheckoutActivity) captured;
                Resource resource = (Resource) argument;
                int defaultValue = BundleCheckoutActivity.DEFAULT_VALUE;
                resource.getClass();
                // While loading, the progress dialog shows, the input's start icon is cleared and
                // the action button is disabled but kept visible, so it can't be pressed again
                // mid-request.
                if (resource.isLoading()) {
                    bundleCheckoutActivity.getProgressDialog().show();
                    BundleCheckoutActivity.CheckoutViews checkoutViews = bundleCheckoutActivity.getCheckoutViews();
                    checkoutViews.inputLayout.setStartIconDrawable(null);
                    View view = checkoutViews.actionButton;
                    view.setEnabled(false);
                    view.setVisibility(0);
                } else if (resource.isError()) {
                    bundleCheckoutActivity.getProgressDialog().dismiss();
                    BundleCheckoutActivity.CheckoutViews checkoutViews2 = bundleCheckoutActivity.getCheckoutViews();
                    String message = resource.message;
                    checkoutViews2.inputLayout.setError(message);
                    View view2 = checkoutViews2.actionButton;
                    view2.setEnabled(true);
                    view2.setVisibility(0);
                } else if (resource.isSuccess()) {
                    bundleCheckoutActivity.getProgressDialog().dismiss();
                    // The keyboard is hidden only when some view has focus, because that view's
                    // window token is needed.
                    View currentFocus = bundleCheckoutActivity.getCurrentFocus();
                    if (currentFocus != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) bundleCheckoutActivity.getSystemService(InputMethodManager.class);
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }
                    }
                    String data = (String) resource.data;
                    // A success with null or empty data only dismisses the dialog and keyboard.
                    // Non-empty data swaps to the success view, shows a checkmark icon, locks the
                    // input and hides the button (8 is GONE, 0 is VISIBLE).
                    if (data != null && data.length() > 0) {
                        BundleCheckoutActivity.CheckoutViews checkoutViews3 = bundleCheckoutActivity.getCheckoutViews();
                        checkoutViews3.defaultView.setVisibility(8);
                        checkoutViews3.successView.setVisibility(0);
                        checkoutViews3.inputLayout.setStartIconDrawable(DrawableLoader.getDrawable(checkoutViews3.outer, R.drawable.ic_action_checkmark));
                        checkoutViews3.input.setEnabled(false);
                        View view3 = checkoutViews3.actionButton;
                        view3.setEnabled(false);
                        view3.setVisibility(8);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                String html = (String) captured;
                WebView webView = (WebView) argument;
                webView.getClass();
                // Base and history URLs are null, and the HTML is read as UTF-8 text/html.
                webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                return Unit.INSTANCE;
            case 2:
                FontFamilyResolver fontFamilyResolver = (FontFamilyResolver) captured;
                TypefaceRequest typefaceRequest = (TypefaceRequest) argument;
                // Copies weight, style, synthesis and cache key into a new request whose first
                // field is null, and returns the resolved value.
                return fontFamilyResolver.resolve(new TypefaceRequest(null, typefaceRequest.fontWeight, typefaceRequest.fontStyle, typefaceRequest.fontSynthesis, typefaceRequest.cacheKey)).getValue();
            default:
                ViewWrapper viewWrapper = (ViewWrapper) captured;
                Function0 function0 = (Function0) argument;
                View view4 = viewWrapper.view;
                Handler handler = view4.getHandler();
                // A view with no handler leaves looper null. On a thread without a looper,
                // Looper.myLooper() is also null, so the action runs directly. On a looper thread,
                // the action is neither run nor posted, because there is no handler to post to.
                if (handler != null) {
                    looper = handler.getLooper();
                }
                // Run directly when already on the view's thread, otherwise post to it.
                if (looper == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler handler2 = view4.getHandler();
                    if (handler2 != null) {
                        handler2.post(new io.sentry.android.core.n_2(function0, 1));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
