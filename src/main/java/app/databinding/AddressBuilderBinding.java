/*
 * Holds the views of the address_builder layout so callers can reach them without their own
 * lookups. inflate builds the layout, finds each child by id and hands the views to the
 * constructor. getRoot returns the root LinearLayout for the caller to attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymedor.android.R;

/**
 * View binding of address_builder: the progress bar, the description, the fields' list and the
 * submit button.
 */
public final class AddressBuilderBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ProgressBar progress;

    public final TextView description;

    public final RecyclerView recycler;

    public final Button submitButton;

    public AddressBuilderBinding(LinearLayout rootView, ProgressBar progress, TextView description,
            RecyclerView recycler, Button submitButton) {
        this.rootView = rootView;
        this.progress = progress;
        this.description = description;
        this.recycler = recycler;
        this.submitButton = submitButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return rootView;
    }

    public static AddressBuilderBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back detached and without
        // layout params from any parent, so the caller must add it to a container.
        View view = inflater.inflate(R.layout.address_builder, null, false);
        // The root is cast to LinearLayout, so the layout's top element must be one. findViewById
        // returns null for an id the layout lacks, and that null is stored in the matching field.
        return new AddressBuilderBinding((LinearLayout) view, view.findViewById(R.id.progress),
                view.findViewById(R.id.description), view.findViewById(R.id.recycler),
                view.findViewById(R.id.submit_button));
    }
}
