/*
 * Click listener for a snackbar action that forwards the click to an optional delegate and then
 * hides the snackbar view.
 */
package app.ui.snackbar;

import android.view.View;

import com.cymedor.android.core_library.views.snackbar.CymedorSnackbarView;

public final class SnackbarActionClickListener implements View.OnClickListener {
    public final View.OnClickListener delegate;
    public final CymedorSnackbarView snackbarView;

    public SnackbarActionClickListener(View.OnClickListener delegate, CymedorSnackbarView snackbarView) {
        this.delegate = delegate;
        this.snackbarView = snackbarView;
    }

    @Override
    public final void onClick(View view) {
        // With a null delegate, the click still hides the snackbar.
        if (delegate != null) {
            // The delegate gets the action text view, not the view passed to onClick.
            delegate.onClick(snackbarView.getActionTextView());
        }
        // Hide the snackbar once its action was handled
        snackbarView.setVisibility(View.GONE);
    }
}
