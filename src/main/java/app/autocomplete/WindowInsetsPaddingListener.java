package app.autocomplete;

import android.view.View;
import android.view.WindowInsets;

/**
 * Listener for {@link WindowInsets} that applies top system insets as padding to the respective
 * view.
 */
public final class WindowInsetsPaddingListener implements View.OnApplyWindowInsetsListener {

  public final View view;

  public WindowInsetsPaddingListener(View view) {
    this.view = view;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
    // Only the top changes. The other sides keep their current padding, so repeated inset passes
    // replace the top value instead of adding to it.
    view.setPaddingRelative(
        /* start= */ view.getPaddingStart(),
        /* top= */ insets.getSystemWindowInsetTop(),
        /* end= */ view.getPaddingEnd(),
        /* bottom= */ view.getPaddingBottom());
    return insets;
  }
}
