/*
 * Pairs a ConstraintLayout row with the radio button inside it. Nothing here inflates or looks up
 * views, so whoever constructs it supplies both, and getRoot returns the row.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Represents a single radio option row.
 */
public final class RadioOptionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatRadioButton radioButton;

    public RadioOptionBinding(ConstraintLayout root, AppCompatRadioButton radioButton) {
        this.root = root;
        this.radioButton = radioButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
