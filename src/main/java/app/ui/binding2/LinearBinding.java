/*
 * View binding holding a LinearLayout root, an icon, an inner LinearLayout container and a title,
 * with getRoot returning the root. All four references come from the constructor and are stored
 * without null checks.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final LinearLayout container;
    public final TextView title;

    public LinearBinding(
            final LinearLayout root,
            final ImageView icon,
            final LinearLayout container,
            final TextView title) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
