package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Screen layout containing a terms section, four buttons, a group, an image and a toolbar.
 */
public final class ButtonPanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TermsBinding termsSection;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;
    /**
     * A ConstraintLayout Group only ties together the visibility of the views it references; it
     * has no children of its own.
     */
    public final Group group;
    public final ImageView image;
    public final Toolbar toolbar;

    /**
     * Stores the given views and the nested terms binding unchanged. Nothing is checked for null.
     */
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
}
