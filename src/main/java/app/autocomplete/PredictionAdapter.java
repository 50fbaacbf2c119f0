/*
 * ListAdapter that shows ml.f_2 items in rows inflated from places_autocomplete_prediction; each
 * row is a PredictionViewHolder wired to the shared FragmentHolder. submitList tracks the new
 * list's size and whether it follows an empty list, and onBindViewHolder hands that flag to bind
 * with each item. PredictionDiffCallback compares successive lists.
 */
package app.autocomplete;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.internal.qn0;
import com.cymedor.android.R;

import java.util.List;

public final class PredictionAdapter extends ListAdapter {
    public final FragmentHolder fragmentHolder;
    public int itemCount;
    public boolean isFirstResult;

    public PredictionAdapter(FragmentHolder fragmentHolder) {
        super(new PredictionDiffCallback());
        this.isFirstResult = true;
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public final void submitList(List list) {
        try {
            // Starting from itemCount 0, a 3-item list gives true and a following 5-item list
            // gives false. Null or an empty list resets itemCount to 0, so the next non-empty list
            // gives true again.
            this.isFirstResult = this.itemCount == 0 && list != null && !list.isEmpty();
            this.itemCount = list != null ? list.size() : 0;
            super.submitList(list);
        } catch (Error | RuntimeException e) {
            qn0.b(e);
            throw e;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PredictionViewHolder predictionViewHolder = (PredictionViewHolder) holder;
        try {
            predictionViewHolder.bind((ml.f_2) this.a.f.get(i), this.isFirstResult);
        } catch (Error | RuntimeException e) {
            qn0.b(e);
            throw e;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        try {
            return new PredictionViewHolder(this.fragmentHolder, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.places_autocomplete_prediction, viewGroup, false));
        } catch (Error | RuntimeException e) {
            qn0.b(e);
            throw e;
        }
    }
}
