/*
 * Shows only the custom layout, without the library's title, buttons or theming; with no
 * customView call the id stays 0 and inflating it throws, where the library builds without one.
 */
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

/**
 * Stand-in for Material Dialogs' MaterialDialog (the older screens' dialog library, served only
 * with the pre-AndroidX support library): a dialog that shows the builder's custom layout, with
 * the members the app's dialogs call.
 */
public class MaterialDialog extends Dialog {

    private final View customView;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        customView = LayoutInflater.from(builder.context).inflate(builder.customViewRes, null);
        if (builder.wrapInScrollView) {
            ScrollView scrollView = new ScrollView(builder.context);
            scrollView.addView(customView);
            setContentView(scrollView);
        } else {
            setContentView(customView);
        }
        setCancelable(builder.cancelable);
    }

    public final View getCustomView() {
        return customView;
    }

    public static class Builder {
        protected final Context context;
        int customViewRes;
        boolean wrapInScrollView;
        boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            this.customViewRes = layoutRes;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
