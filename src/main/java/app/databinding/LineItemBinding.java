/*
 * Inflates the line-item row layout and checks that its description and price text views exist
 * before wrapping the ConstraintLayout root; only the root is stored in the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import binding.BindingErrors;

import com.cymedor.android.R;

public final class LineItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public LineItemBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static LineItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated against parent for its layout parameters but not attached, so the caller adds
        // the row.
        View inflate = inflater.inflate(R.layout.row_item_line_item, parent, false);
        // id always holds the view being checked, so the error names the first one missing: with a
        // description present but no price, it names tv_line_item_price.
        int id = R.id.tv_line_item_description;
        if ((TextView) cl.b_2.d(R.id.tv_line_item_description, inflate) != null) {
            id = R.id.tv_line_item_price;
            if ((TextView) cl.b_2.d(R.id.tv_line_item_price, inflate) != null) {
                return new LineItemBinding((ConstraintLayout) inflate);
            }
        }
        // If missingView returns instead of throwing, inflate returns null to the caller.
        BindingErrors.missingView("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }
}
