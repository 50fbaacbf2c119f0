/*
 * Focus listener that shows the soft keyboard when a view gains focus and hides it from that
 * view's window when focus leaves. It does nothing if no InputMethodManager is available.
 */
package app.autocomplete;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.libraries.places.internal.qn0;

public final class KeyboardFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean z) {
        try {
            InputMethodManager inputMethodManager = view.getContext().getSystemService(InputMethodManager.class);
            if (inputMethodManager == null) {
                return;
            }
            if (z) {
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                inputMethodManager.showSoftInput(view, 1);
            } else {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Error | RuntimeException e) {
            qn0.b(e);
            throw e;
        }
    }
}
