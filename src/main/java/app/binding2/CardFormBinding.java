package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.ui.binding2.ConstraintBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Screen layout containing multiple field groups and cards.
 */
public final class CardFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    /**
     * The five Group fields only tie together the visibility of the views they reference; they are
     * not containers.
     */
    public final Group firstGroup;
    public final MaterialCardView firstCard;
    public final ImageView secondImage;
    public final MaterialCardView secondCard;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final Group secondGroup;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final Group thirdGroup;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    /**
     * cardFields is a nested binding, not a view; its views are reached through its own fields.
     */
    public final ConstraintBinding cardFields;
    public final Group fourthGroup;
    public final MaterialCardView thirdCard;
    public final TextView sixthLabel;
    public final TextView seventhLabel;
    public final TextView eighthLabel;
    public final Group fifthGroup;
    public final TextView ninthLabel;
    public final TextView tenthLabel;
    public final TextInputEditText fourthInput;
    public final TextInputEditText fifthInput;
    /**
     * Nested terms binding, whose root is a CardView.
     */
    public final TermsBinding termsSection;
    public final Spinner spinner;
    public final Toolbar toolbar;
    public final TextInputEditText sixthInput;

    /**
     * Takes 31 arguments in field order. Many of them share a type, such as ten TextView and six
     * TextInputEditText arguments, so swapping two of them still compiles but wires the wrong view
     * to a field.
     */
    public CardFormBinding(ConstraintLayout root, ImageView image, Group firstGroup, MaterialCardView firstCard, ImageView secondImage, MaterialCardView secondCard, TextView firstLabel, TextView secondLabel, TextView thirdLabel, Group secondGroup, TextView fourthLabel, TextView fifthLabel, Group thirdGroup, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, ConstraintBinding cardFields, Group fourthGroup, MaterialCardView thirdCard, TextView sixthLabel, TextView seventhLabel, TextView eighthLabel, Group fifthGroup, TextView ninthLabel, TextView tenthLabel, TextInputEditText fourthInput, TextInputEditText fifthInput, TermsBinding termsSection, Spinner spinner, Toolbar toolbar, TextInputEditText sixthInput) {
        this.root = root;
        this.image = image;
        this.firstGroup = firstGroup;
        this.firstCard = firstCard;
        this.secondImage = secondImage;
        this.secondCard = secondCard;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.secondGroup = secondGroup;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.thirdGroup = thirdGroup;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.cardFields = cardFields;
        this.fourthGroup = fourthGroup;
        this.thirdCard = thirdCard;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.fifthGroup = fifthGroup;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.termsSection = termsSection;
        this.spinner = spinner;
        this.toolbar = toolbar;
        this.sixthInput = sixthInput;
    }

    /**
     * Returns the ConstraintLayout passed first.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
