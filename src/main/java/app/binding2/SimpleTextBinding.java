package app.binding2;

import android.view.View;

import androidx.fragment.app.Fragment;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymedor.android.R;

/**
 * Screen layout containing a single text view.
 */
public final class SimpleTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView text;

    /**
     * Stores both views unchanged; neither is checked for null.
     */
    public SimpleTextBinding(ConstraintLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates the buy gift card bottom sheet with the fragment's inflater, without a parent; a
     * missing view throws, naming its id.
     */
    public static SimpleTextBinding from(Fragment fragment) {
        View view = fragment.getLayoutInflater().inflate(R.layout.fragment_buy_gift_card_bottom_sheet, null, false);
        TextView text = view.findViewById(R.id.deliver_info_list);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.deliver_info_list));
        }
        return new SimpleTextBinding((ConstraintLayout) view, text);
    }
}
