/*
 * Scroll listener that acts only when the user starts dragging the list: it calls zze on the
 * fragment's e field and then clears focus from the field g. The idle and settling states, 0 and
 * 2, are ignored.
 */
package app.autocomplete;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.internal.qn0;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.AutocompleteImplFragment;

public final class FocusClearScrollListener extends RecyclerView.OnScrollListener {
    public final AutocompleteImplFragment fragment;

    public FocusClearScrollListener(AutocompleteImplFragment autocompleteImplFragment) {
        this.fragment = autocompleteImplFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // 1: the user started dragging the list.
        if (i == 1) {
            try {
                AutocompleteImplFragment autocompleteImplFragment = this.fragment;
                autocompleteImplFragment.e.zze();
                autocompleteImplFragment.g.clearFocus();
            } catch (Error | RuntimeException e) {
                qn0.b(e);
                throw e;
            }
        }
    }
}
