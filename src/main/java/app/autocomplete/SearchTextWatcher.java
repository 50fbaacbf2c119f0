/*
 * After every edit, sends the full text and the selection end of i to the fragment's f member
 * through zzc. The before and during callbacks do nothing, and failures go to qn0.b before being
 * rethrown.
 */
package app.autocomplete;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.libraries.places.internal.qn0;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.BaseAutocompleteImplFragment;

/** Passes the edited text and the cursor position to the fragment after each change. */
public final class SearchTextWatcher implements TextWatcher {

  public final BaseAutocompleteImplFragment fragment;

  public SearchTextWatcher(BaseAutocompleteImplFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    try {
      // getSelectionEnd is read after the edit has been applied, so it gives the cursor position
      // in the new text.
      fragment.f.zzc(editable.toString(), fragment.i.getSelectionEnd());
    } catch (Error | RuntimeException e) {
      qn0.b(e);
      throw e;
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {}
}
