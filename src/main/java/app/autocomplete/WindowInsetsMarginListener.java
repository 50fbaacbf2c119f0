package app.autocomplete;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

/**
 * Listener for {@link WindowInsets} that applies the system left/top and stable right/bottom insets
 * as margin to the respective view.
 */
public final class WindowInsetsMarginListener implements View.OnApplyWindowInsetsListener {

  public final View view;

  public WindowInsetsMarginListener(View view) {
    this.view = view;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
    // The cast assumes the parent uses margin layout params. Null params, as before the view has a
    // parent, skip the update.
    ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

    if (marginParams != null) {
      marginParams.setMargins(
          insets.getSystemWindowInsetLeft(),
          insets.getSystemWindowInsetTop(),
          insets.getStableInsetRight(),
          insets.getStableInsetBottom());
      // Setting the params again makes the new margins take effect in a layout pass.
      view.setLayoutParams(marginParams);
    }
    // The insets are returned unconsumed, so other views still receive them.
    return insets;
  }
}
