/*
 * Holds a root layout, an image, a RecyclerView and a second ConstraintLayout, with getRoot
 * returning the outer one. There is no factory here, so the caller builds the views and passes
 * them in.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Screen layout containing a single recycler field.
 */
public final class RecyclerScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView image;
    public final RecyclerView recycler;
    /**
     * A ConstraintLayout separate from root; getRoot never returns it.
     */
    public final ConstraintLayout container;

    public RecyclerScreenBinding(ConstraintLayout root, AppCompatImageView image, RecyclerView recycler, ConstraintLayout container) {
        this.root = root;
        this.image = image;
        this.recycler = recycler;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
