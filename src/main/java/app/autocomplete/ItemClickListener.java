/*
 * Click handler for an AutocompleteItemViewHolder row. It sends the holder's current prediction
 * and adapter position to zzd on the f field of the FragmentHost's fragment, which must be a
 * BaseAutocompleteImplFragment or the cast throws. A click is dropped while the holder has no
 * prediction.
 */
package app.autocomplete;

import android.view.View;

import com.google.android.libraries.places.internal.qn0;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.BaseAutocompleteImplFragment;

import host.FragmentHost;

public final class ItemClickListener implements View.OnClickListener {
    public final FragmentHost fragmentHolder;
    public final AutocompleteItemViewHolder viewHolder;

    public ItemClickListener(AutocompleteItemViewHolder autocompleteItemViewHolder, FragmentHost fragmentHost) {
        this.viewHolder = autocompleteItemViewHolder;
        this.fragmentHolder = fragmentHost;
    }

    @Override
    public final void onClick(View view) {
        FragmentHost fragmentHost = this.fragmentHolder;
        AutocompleteItemViewHolder autocompleteItemViewHolder = this.viewHolder;
        ml.f_2 autocompletePrediction = autocompleteItemViewHolder.prediction;
        if (autocompletePrediction == null) {
            return;
        }
        try {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder's position
            // is not known, and that value is passed on unchecked.
            int adapterPosition = autocompleteItemViewHolder.getAdapterPosition();
            BaseAutocompleteImplFragment baseAutocompleteImplFragment = (BaseAutocompleteImplFragment) fragmentHost.fragment;
            try {
                // An exception from zzd passes through both catch blocks, so qn0.b receives it
                // twice before it propagates.
                baseAutocompleteImplFragment.f.zzd(autocompletePrediction, adapterPosition);
            } catch (Error | RuntimeException e) {
                qn0.b(e);
                throw e;
            }
        } catch (Error | RuntimeException e) {
            qn0.b(e);
            throw e;
        }
    }
}
