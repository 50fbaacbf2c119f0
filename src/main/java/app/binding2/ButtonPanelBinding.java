/*
 * Inflates a detached layout, finds eight views by id in array order and packs them into one
 * holder, with a nested TermsBinding built from the first view. The terms view is handed to
 * TermsBinding.bind, which does its own lookups beneath it. A failure there therefore surfaces
 * from that call, after this loop has already passed.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.cymedor.android.R;

/**
 * Screen layout containing a terms section, four buttons, a group, an image and a toolbar.
 */
public final class ButtonPanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Built by TermsBinding.bind from the view with id terms_section rather than assigned from a
     * single lookup.
     */
    public final TermsBinding termsSection;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;
    public final Group group;
    public final ImageView image;
    public final Toolbar toolbar;

    public ButtonPanelBinding(ConstraintLayout root, TermsBinding termsSection, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton, Group group, ImageView image, Toolbar toolbar) {
        this.root = root;
        this.termsSection = termsSection;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.group = group;
        this.image = image;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates fragment_buy_gift_card without a parent; a missing view throws, naming its id.
     */
    public static ButtonPanelBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_buy_gift_card, null, false);
        // Ids map to fields by position, not by their names. amount_option_three fills
        // firstButton, amount_option_four secondButton, amount_option_one thirdButton,
        // amount_option_two fourthButton, amount_options the group and delivery_info the image.
        int[] ids = {R.id.terms_section, R.id.amount_option_three, R.id.amount_option_four, R.id.amount_option_one,
                R.id.amount_option_two, R.id.amount_options, R.id.delivery_info, R.id.toolbar};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = root.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // Java evaluates arguments left to right, so TermsBinding.bind runs after the root cast
        // but before the button, group, image and toolbar casts. A nested missing-view error
        // therefore appears before any of those casts can fail.
        return new ButtonPanelBinding((ConstraintLayout) root, TermsBinding.bind(views[0]), (Button) views[1], (Button) views[2],
                (Button) views[3], (Button) views[4], (Group) views[5], (ImageView) views[6], (Toolbar) views[7]);
    }
}
