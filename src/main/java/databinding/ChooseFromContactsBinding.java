/*
 * Inflates the contact chooser's layout, checks that each required view is present, and keeps the
 * root, the error compose view, the list and the toolbar in public fields. Callers use inflate;
 * the constructor only stores what it is given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymedor.android.R;

/**
 * The gift card's contact chooser: a toolbar, the contacts' list and the view shown when there are
 * none.
 */
public final class ChooseFromContactsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ComposeView errorComposeView;
    public final RecyclerView contactsListView;
    public final Toolbar contactSelectorControlBar;

    public ChooseFromContactsBinding(ConstraintLayout root, ComposeView errorComposeView, RecyclerView contactsListView, Toolbar contactSelectorControlBar) {
        this.root = root;
        this.errorComposeView = errorComposeView;
        this.contactsListView = contactsListView;
        this.contactSelectorControlBar = contactSelectorControlBar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates choose_contacts_fragment without a parent (what app/core2/BindingSupplier case 3
     * does); a missing view throws, naming its id.
     */
    public static ChooseFromContactsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.choose_contacts_fragment, null, false);
        // The order of these ids fixes the indices read below: index 0 becomes the error view, 2
        // the list and 3 the toolbar.
        int[] ids = {R.id.empty_group, R.id.my_contacts_header, R.id.recycler_view, R.id.toolbar};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = root.findViewById(ids[i]);
            if (v[i] == null) {
                // getResourceName gives the id in package:type/entry form.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // Each cast throws ClassCastException if the layout supplies a view of another class.
        return new ChooseFromContactsBinding((ConstraintLayout) root, (ComposeView) v[0], (RecyclerView) v[2], (Toolbar) v[3]);
    }
}
