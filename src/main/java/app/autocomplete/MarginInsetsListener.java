/*
 * Insets listener that sets the margins of the view captured at construction, not necessarily the
 * view receiving the insets. Left and top come from the system window insets, and right and bottom
 * from the stable insets.
 */
package app.autocomplete;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

public final class MarginInsetsListener implements View.OnApplyWindowInsetsListener {
    public final View view;

    public MarginInsetsListener(View view) {
        this.view = view;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        View view2 = this.view;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
        if (marginLayoutParams != null) {
            marginLayoutParams.setMargins(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
            view2.setLayoutParams(marginLayoutParams);
        }
        // The insets are returned unconsumed, so they still reach the rest of the hierarchy.
        return windowInsets;
    }
}
