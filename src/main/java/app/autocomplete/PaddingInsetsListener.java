/*
 * Insets listener that replaces only the captured view's top padding with the system window top
 * inset and keeps its start, end and bottom padding. Because it sets the padding rather than
 * adding to it, repeated insets do not pile up.
 */
package app.autocomplete;

import android.view.View;
import android.view.WindowInsets;

public final class PaddingInsetsListener implements View.OnApplyWindowInsetsListener {
    public final View view;

    public PaddingInsetsListener(View view) {
        this.view = view;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        View view2 = this.view;
        view2.setPaddingRelative(view2.getPaddingStart(), windowInsets.getSystemWindowInsetTop(), view2.getPaddingEnd(), view2.getPaddingBottom());
        return windowInsets;
    }
}
