/*
 * Holds a LinearLayout root and its AppCompatTextView label, both passed in by the caller, since
 * no inflate method is defined here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TextRowBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatTextView label;

    public TextRowBinding(LinearLayout rootView, AppCompatTextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return rootView;
    }
}
