/*
 * RecyclerView adapter that shows ml.f_2 items in rows inflated from autocomplete_prediction_item
 * under a chosen theme. submitList records each new list's size and whether it follows an empty
 * list. onBindViewHolder passes that flag, with the item, to AutocompleteItemViewHolder.bind. Each
 * holder gets the FragmentHost and zn0 callbacks given to the constructor. Every override passes
 * an Error or RuntimeException to qn0.b and rethrows it.
 */
package app.autocomplete;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.internal.qn0;
import com.google.android.libraries.places.internal.zn0;
import com.cymedor.android.R;

import java.util.List;

import host.FragmentHost;

public final class AutocompleteAdapter extends ListAdapter {
    public final zn0 callbacks;
    public final FragmentHost fragmentHolder;
    public int itemCount;
    public boolean isFirstResult;
    public final int themeResId;

    public AutocompleteAdapter(FragmentHost fragmentHost, zn0 callbacks, int themeResId) {
        super(new AutocompleteDiffCallback());
        this.isFirstResult = true;
        this.fragmentHolder = fragmentHost;
        this.callbacks = callbacks;
        this.themeResId = themeResId;
    }

    @Override
    public final void submitList(List list) {
        try {
            // The flag is computed before itemCount changes, so it compares against the previous
            // size: after an empty list, a 4-item list gives true and a following 6-item list
            // gives false. A null or empty list resets the count to 0, so the next non-empty list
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
        AutocompleteItemViewHolder autocompleteItemViewHolder = (AutocompleteItemViewHolder) holder;
        try {
            autocompleteItemViewHolder.bind((ml.f_2) this.a.f.get(i), this.isFirstResult);
        } catch (Error | RuntimeException e) {
            qn0.b(e);
            throw e;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        try {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            // The cloned inflater styles the row with themeResId instead of the parent's theme.
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(viewGroup.getContext(), this.themeResId);
            View inflate = from.cloneInContext(contextThemeWrapper).inflate(R.layout.autocomplete_prediction_item, viewGroup, false);
            return new AutocompleteItemViewHolder(this.fragmentHolder, inflate, this.callbacks);
        } catch (Error | RuntimeException e) {
            qn0.b(e);
            throw e;
        }
    }
}
