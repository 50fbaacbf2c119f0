/*
 * Holds one AutocompleteImplFragment so that PredictionAdapter, its view holders and
 * PredictionClickListener can reach it.
 */
package app.autocomplete;

import com.google.android.libraries.places.widget.internal.autocomplete.ui.AutocompleteImplFragment;

public final class FragmentHolder {
    public final AutocompleteImplFragment fragment;

    public FragmentHolder(AutocompleteImplFragment autocompleteImplFragment) {
        this.fragment = autocompleteImplFragment;
    }
}
