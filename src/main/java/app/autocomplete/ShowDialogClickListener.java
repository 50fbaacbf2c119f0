/*
 * On each click, sets the fragment's J flag, builds an np0 dialog from the fragment's required
 * context, K and an empty list, and shows it. A DismissListener attached before show clears J
 * again on dismissal.
 */
package app.autocomplete;

import android.app.Dialog;
import android.view.View;

import com.google.android.libraries.places.internal.np0;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.BaseAutocompleteImplFragment;
import com.google.common.collect.ImmutableList;

/** Shows the fragment's dialog on click and flags it as showing until it is dismissed. */
public final class ShowDialogClickListener implements View.OnClickListener {

  public final BaseAutocompleteImplFragment fragment;

  public ShowDialogClickListener(BaseAutocompleteImplFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    fragment.J = true;
    Dialog dialog = new np0(fragment.requireContext(), fragment.K, ImmutableList.of());
    dialog.setOnDismissListener(new DismissListener(fragment));
    dialog.show();
  }
}
