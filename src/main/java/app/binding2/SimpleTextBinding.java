package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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
}
