/*
 * Holds a ConstraintLayout root and the SwitchCompat toggle in it; the caller supplies both views,
 * since no inflate method is defined here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SwitchRowBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final SwitchCompat toggle;

    public SwitchRowBinding(ConstraintLayout rootView, SwitchCompat toggle) {
        this.rootView = rootView;
        this.toggle = toggle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return rootView;
    }
}
