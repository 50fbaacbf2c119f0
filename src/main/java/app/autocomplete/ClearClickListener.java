/*
 * Forwards each click on the attached view to the fragment's f member by calling zzj, matching
 * what BaseBackCallback does for a back press.
 */
package app.autocomplete;

import android.view.View;

import com.google.android.libraries.places.widget.internal.autocomplete.ui.BaseAutocompleteImplFragment;

public final class ClearClickListener implements View.OnClickListener {

  public final BaseAutocompleteImplFragment fragment;

  public ClearClickListener(BaseAutocompleteImplFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    fragment.f.zzj();
  }
}
