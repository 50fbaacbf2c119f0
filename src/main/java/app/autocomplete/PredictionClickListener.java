/*
 * Click handler for a PredictionViewHolder row. It sends the holder's prediction and adapter
 * position to zzd on the e field of the fragment kept in FragmentHolder, and does nothing while
 * the holder has no prediction.
 */
package app.autocomplete;

import android.view.View;

import com.google.android.libraries.places.internal.qn0;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.AutocompleteImplFragment;

public final class PredictionClickListener implements View.OnClickListener {
    public final FragmentHolder fragmentHolder;
    public final PredictionViewHolder viewHolder;

    public PredictionClickListener(PredictionViewHolder predictionViewHolder, FragmentHolder fragmentHolder) {
        this.viewHolder = predictionViewHolder;
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public final void onClick(View view) {
        FragmentHolder fragmentHolder = this.fragmentHolder;
        PredictionViewHolder predictionViewHolder = this.viewHolder;
        ml.f_2 autocompletePrediction = predictionViewHolder.prediction;
        if (autocompletePrediction == null) {
            return;
        }
        try {
            // This may be RecyclerView.NO_POSITION (-1) if the holder's position is not known; it
            // is passed to zzd unchanged.
            int adapterPosition = predictionViewHolder.getAdapterPosition();
            AutocompleteImplFragment autocompleteImplFragment = fragmentHolder.fragment;
            try {
                // An exception from zzd passes through both catch blocks, so it reaches qn0.b
                // twice before it propagates.
                autocompleteImplFragment.e.zzd(autocompletePrediction, adapterPosition);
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
