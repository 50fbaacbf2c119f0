/*
 * Acts only when a scroll enters SCROLL_STATE_DRAGGING: it calls zze on the fragment's f member
 * and clears focus from i. Idle and settling states are ignored, and any Error or RuntimeException
 * is passed to qn0.b and rethrown.
 */
package app.autocomplete;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.internal.qn0;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.BaseAutocompleteImplFragment;

/** Removes soft input focus from search field as the user begins scrolling the prediction list. */
public final class AutocompleteScrollListener extends RecyclerView.OnScrollListener {

  public final BaseAutocompleteImplFragment fragment;

  public AutocompleteScrollListener(BaseAutocompleteImplFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
      try {
        fragment.f.zze();
        fragment.i.clearFocus();
      } catch (Error | RuntimeException e) {
        qn0.b(e);
        throw e;
      }
    }
  }
}
