/*
 * Passes each system back press on to the wrapped fragment by calling zzj on its e member; the
 * fragment reference is set once in the constructor and never changed.
 */
package app.autocomplete;

import navigation.BackPressCallback;

import com.google.android.libraries.places.widget.internal.autocomplete.ui.AutocompleteImplFragment;

/** Handles system back presses for the fragment. */
public final class AutocompleteBackCallback extends BackPressCallback {

  public final AutocompleteImplFragment fragment;

  public AutocompleteBackCallback(AutocompleteImplFragment fragment) {
    super(true);
    this.fragment = fragment;
  }

  @Override
  public final void handleBackPress() {
    fragment.e.zzj();
  }
}
