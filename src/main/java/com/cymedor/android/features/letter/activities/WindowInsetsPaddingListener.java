package com.cymedor.android.features.letter.activities;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a view by fixed base amounts plus the navigation-bar insets on the left, right and bottom,
 * and keeps its current top padding.
 */
public final class WindowInsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final int insetLeft;
    public final int insetRight;
    public final int insetBottom;

    public WindowInsetsPaddingListener(int insetLeft, int insetRight, int insetBottom) {
        this.insetLeft = insetLeft;
        this.insetRight = insetRight;
        this.insetBottom = insetBottom;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars());
        int paddingTop = view.getPaddingTop();
        // The base values come from fields rather than the view's current padding, so repeated
        // inset dispatches do not pile up. For example, bases 16/16/16 and bar insets 0/0/48 give
        // padding left 16, right 16 and bottom 64.
        view.setPadding(this.insetLeft + insets.left, paddingTop, this.insetRight + insets.right, this.insetBottom + insets.bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsetsCompat;
    }
}
