/*
 * View holder for one prediction row. The constructor finds the primary and secondary TextViews
 * and attaches one PredictionClickListener. bind stores the prediction that listener reads, then
 * fills both lines through ml.f_2.j, with a highlight span only on the primary line.
 */
package app.autocomplete;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymedor.android.R;

public final class PredictionViewHolder extends RecyclerView.ViewHolder {
    public ml.f_2 prediction;
    /**
     * Set by bind from the adapter's first-result flag; nothing in this holder reads it.
     */
    public boolean showDetails;
    public final TextView primaryText;
    public final TextView secondaryText;

    public PredictionViewHolder(FragmentHolder fragmentHolder, View view) {
        super(view);
        this.primaryText = (TextView) view.findViewById(R.id.places_autocomplete_prediction_primary_text);
        this.secondaryText = (TextView) view.findViewById(R.id.places_autocomplete_prediction_secondary_text);
        this.itemView.setOnClickListener(new PredictionClickListener(this, fragmentHolder));
    }

    public final void bind(ml.f_2 autocompletePrediction, boolean z) {
        this.prediction = autocompletePrediction;
        this.showDetails = z;
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(this.itemView.getContext().getColor(R.color.places_autocomplete_prediction_primary_text_highlight));
        SpannableString applyStyleSpans = ml.f_2.j(autocompletePrediction.e(), autocompletePrediction.h(), foregroundColorSpan);
        TextView textView = this.primaryText;
        textView.setText(applyStyleSpans);
        SpannableString applyStyleSpans2 = ml.f_2.j(autocompletePrediction.f(), autocompletePrediction.i(), null);
        TextView textView2 = this.secondaryText;
        textView2.setText(applyStyleSpans2);
        // Without secondary text the primary line is centered vertically.
        if (applyStyleSpans2.length() == 0) {
            textView2.setVisibility(8);
            // 16 is Gravity.CENTER_VERTICAL and 80 is Gravity.BOTTOM. The else branch restores
            // visibility because a holder reused from a row without secondary text would otherwise
            // keep it hidden.
            textView.setGravity(16);
        } else {
            textView2.setVisibility(0);
            textView.setGravity(80);
        }
    }
}
