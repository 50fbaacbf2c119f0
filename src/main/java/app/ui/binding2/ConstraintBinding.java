/*
 * View binding that holds a ConstraintLayout root with a text label and two divider views, and
 * returns the root from getRoot. It only stores the references given to its constructor and
 * inflates or looks up nothing itself.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatTextView label;

    public final View dividerTop;

    public final View dividerBottom;

    public ConstraintBinding(
            final ConstraintLayout rootView,
            final AppCompatTextView label,
            final View dividerTop,
            final View dividerBottom) {
        this.rootView = rootView;
        this.label = label;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
