/*
 * Forwards each system back press to the fragment's f member through zzj. This is the same call
 * ClearClickListener makes on a click, so both actions share one path.
 */
package app.autocomplete;

import navigation.BackPressCallback;

import com.google.android.libraries.places.widget.internal.autocomplete.ui.BaseAutocompleteImplFragment;

/** Handles system back presses for the fragment. */
public final class BaseBackCallback extends BackPressCallback {

  public final BaseAutocompleteImplFragment fragment;

  public BaseBackCallback(BaseAutocompleteImplFragment fragment) {
    super(true);
    this.fragment = fragment;
  }

  @Override
  public final void handleBackPress() {
    fragment.f.zzj();
  }
}
