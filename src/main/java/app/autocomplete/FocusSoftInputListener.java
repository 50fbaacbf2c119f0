package app.autocomplete;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.libraries.places.internal.qn0;

/**
 * Handles soft input state for a given view as focus changes. If the view is focused, the soft
 * input is shown, the soft input is hidden when it loses focus.
 */
public final class FocusSoftInputListener implements View.OnFocusChangeListener {

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    try {
      Context context = v.getContext();
      // If no InputMethodManager is available, focus changes do nothing.
      InputMethodManager inputMethodManager = context.getSystemService(InputMethodManager.class);
      if (inputMethodManager == null) {
        return;
      }

      if (hasFocus) {
        // SHOW_IMPLICIT marks a request the user did not make explicitly, so the system may
        // decline it.
        inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        return;
      }
      // Hiding needs the view's window token. Flags 0 requests no special behaviour.
      inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    } catch (Error | RuntimeException e) {
      qn0.b(e);
      throw e;
    }
  }
}
