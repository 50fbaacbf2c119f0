/*
 * Pairs with ShowDialogClickListener. That listener sets the fragment's J flag to true before
 * showing a dialog, and this one sets it back to false whenever the dialog is dismissed.
 */
package app.autocomplete;

import android.content.DialogInterface;

import com.google.android.libraries.places.widget.internal.autocomplete.ui.BaseAutocompleteImplFragment;

/** Clears the fragment's dialog-showing flag when the dialog is dismissed. */
public final class DismissListener implements DialogInterface.OnDismissListener {

  public final BaseAutocompleteImplFragment fragment;

  public DismissListener(BaseAutocompleteImplFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    fragment.J = false;
  }
}
