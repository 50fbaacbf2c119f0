package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One contact's row in the gift card's contact chooser: initials, name, city and state, and a
 * mark for a connected contact.
 */
public final class ChooseContactRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView connected;
    public final TextView initials;
    public final TextView location;
    public final TextView name;

    public ChooseContactRowBinding(ConstraintLayout root, ImageView connected, TextView initials, TextView location, TextView name) {
        this.root = root;
        this.connected = connected;
        this.initials = initials;
        this.location = location;
        this.name = name;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
