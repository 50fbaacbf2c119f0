/*
 * Text watcher that, after every edit to the field g, sends the whole text and the selection end
 * to zzc on the fragment's e field. The before-change and on-change callbacks do nothing.
 */
package app.autocomplete;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.libraries.places.internal.qn0;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.AutocompleteImplFragment;

public final class QueryTextWatcher implements TextWatcher {
    public final AutocompleteImplFragment fragment;

    public QueryTextWatcher(AutocompleteImplFragment autocompleteImplFragment) {
        this.fragment = autocompleteImplFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        try {
            AutocompleteImplFragment autocompleteImplFragment = this.fragment;
            // getSelectionEnd returns -1 when the text has no cursor, and that value is passed on
            // as is.
            autocompleteImplFragment.e.zzc(editable.toString(), autocompleteImplFragment.g.getSelectionEnd());
        } catch (Error | RuntimeException e) {
            qn0.b(e);
            throw e;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
