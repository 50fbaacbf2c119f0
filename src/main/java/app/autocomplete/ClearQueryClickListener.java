/*
 * Click handler that, for a click on any view, only calls zzj on the fragment's e field, with no
 * qn0.b catch around it.
 */
package app.autocomplete;

import android.view.View;

import com.google.android.libraries.places.widget.internal.autocomplete.ui.AutocompleteImplFragment;

public final class ClearQueryClickListener implements View.OnClickListener {
    public final AutocompleteImplFragment fragment;

    public ClearQueryClickListener(AutocompleteImplFragment autocompleteImplFragment) {
        this.fragment = autocompleteImplFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.e.zzj();
    }
}
