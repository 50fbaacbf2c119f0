/*
 * Click handler that sends the current text of the field g and its selection end to zzg on the
 * fragment's e field. Errors go to qn0.b and are rethrown.
 */
package app.autocomplete;

import android.view.View;

import com.google.android.libraries.places.internal.qn0;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.AutocompleteImplFragment;

public final class SearchClickListener implements View.OnClickListener {
    public final AutocompleteImplFragment fragment;

    public SearchClickListener(AutocompleteImplFragment autocompleteImplFragment) {
        this.fragment = autocompleteImplFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            AutocompleteImplFragment autocompleteImplFragment = this.fragment;
            // The text and cursor are read when the click happens, so the call reflects edits made
            // right up to that point.
            autocompleteImplFragment.e.zzg(autocompleteImplFragment.g.getText().toString(), autocompleteImplFragment.g.getSelectionEnd());
        } catch (Error | RuntimeException e) {
            qn0.b(e);
            throw e;
        }
    }
}
