/*
 * Holds the views of a bar made of four icons (home, cart, profile, settings) and five dividers
 * inside a LinearLayout root; no inflate method is defined here, so the caller finds the views and
 * passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class NavigationBarBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final View divider4;

    public final View divider5;

    public final ImageView iconCart;

    public final ImageView iconHome;

    public final ImageView iconProfile;

    public final ImageView iconSettings;

    /**
     * Parameters run root, the four icons from home to settings, then divider1 to divider5, which
     * differs from the field order, so positional callers must follow this list.
     */
    public NavigationBarBinding(LinearLayout rootView, ImageView iconHome,
            ImageView iconCart, ImageView iconProfile,
            ImageView iconSettings, View divider1, View divider2,
            View divider3, View divider4, View divider5) {
        this.rootView = rootView;
        this.iconHome = iconHome;
        this.iconCart = iconCart;
        this.iconProfile = iconProfile;
        this.iconSettings = iconSettings;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return rootView;
    }
}
