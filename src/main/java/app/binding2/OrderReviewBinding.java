/*
 * Binds the gift card order review layout. inflate builds the view tree with no parent, checks
 * that six views exist, and keeps the confirm button, the summary's binding and the toolbar. The
 * constructor takes views that have already been found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymedor.android.R;
import com.google.android.material.button.MaterialButton;

/**
 * The gift card order's review: the order's details, and the button that confirms it.
 */
public final class OrderReviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton confirm;
    public final GiftCardReviewBinding summary;
    public final Toolbar toolbar;

    public OrderReviewBinding(ConstraintLayout root, MaterialButton confirm, GiftCardReviewBinding summary, Toolbar toolbar) {
        this.root = root;
        this.confirm = confirm;
        this.summary = summary;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates fragment_order_review without a parent; a missing view throws, naming its id.
     */
    public static OrderReviewBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root gets no layout params from a parent;
        // the caller attaches it.
        View root = inflater.inflate(R.layout.fragment_order_review, null, false);
        int[] ids = {R.id.all_sales_final, R.id.continue_btn, R.id.continue_cardview, R.id.nested, R.id.order_summary, R.id.toolbar};
        View[] v = new View[ids.length];
        // The ids are checked in order, and the first missing one throws with its resource name,
        // so the ids after it are never checked.
        for (int i = 0; i < ids.length; i++) {
            v[i] = root.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // The indexes follow the ids array: 1 is continue_btn, 4 is order_summary, bound through
        // GiftCardReviewBinding.bind, and 5 is toolbar. If the array is reordered, these indexes
        // must change with it. The cast throws if the layout's root is not a ConstraintLayout.
        return new OrderReviewBinding((ConstraintLayout) root, (MaterialButton) v[1], GiftCardReviewBinding.bind(v[4]), (Toolbar) v[5]);
    }
}
