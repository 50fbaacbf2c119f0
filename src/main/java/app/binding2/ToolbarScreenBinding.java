/*
 * Groups a screen's root, toolbar, text views, two dividers and two nested bindings so callers
 * reach them through one object. It has no inflate or bind, so every reference comes from whoever
 * calls the constructor. getRoot returns the outer ConstraintLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.ListBinding;

/**
 * Screen layout with a toolbar, a terms section and text fields.
 */
public final class ToolbarScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    /**
     * A TermsBinding, whose own root is a CardView, rather than a single view.
     */
    public final TermsBinding termsSection;
    public final View firstDivider;
    public final View secondDivider;
    public final TextView subtitle;
    public final ListBinding errorState;
    public final Toolbar toolbar;
    public final TextView footer;

    public ToolbarScreenBinding(ConstraintLayout root, TextView title, TermsBinding termsSection, View firstDivider, View secondDivider, TextView subtitle, ListBinding errorState, Toolbar toolbar, TextView footer) {
        this.root = root;
        this.title = title;
        this.termsSection = termsSection;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.subtitle = subtitle;
        this.errorState = errorState;
        this.toolbar = toolbar;
        this.footer = footer;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
