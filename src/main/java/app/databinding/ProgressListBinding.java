/*
 * Inflates the progress_list layout and holds its LinearLayout root together with a ProgressBar
 * and a RecyclerView found by ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.cymedor.android.R;

public final class ProgressListBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView list;

    public final ProgressBar progress;

    public ProgressListBinding(LinearLayout rootView, ProgressBar progress,
            RecyclerView list) {
        this.rootView = rootView;
        this.progress = progress;
        this.list = list;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return rootView;
    }

    public static ProgressListBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.progress_list, null, false);
        // No presence check is made, so a missing progress or list ID leaves that field null
        // instead of failing here; a root of another type throws ClassCastException.
        return new ProgressListBinding((LinearLayout) view, view.findViewById(R.id.progress), view.findViewById(R.id.list));
    }
}
