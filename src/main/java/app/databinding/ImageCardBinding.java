/*
 * Holds a ConstraintLayout root and the AppCompatImageView inside it; no inflate method is defined
 * here, so the caller must supply both views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {
    public final AppCompatImageView image;

    public final ConstraintLayout rootView;

    public ImageCardBinding(ConstraintLayout rootView,
            AppCompatImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return rootView;
    }
}
