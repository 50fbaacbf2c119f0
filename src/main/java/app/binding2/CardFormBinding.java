/*
 * Inflates a detached form layout and exposes twenty-eight views and two nested bindings through
 * public final fields. The static inflate looks up thirty-three ids from one fixed array. It turns
 * four of those views into a ConstraintBinding and hands one to TermsBinding.bind, so the nested
 * holders are built from views this class has already found. The remaining slots are cast by index
 * in the constructor's argument order, which matches the field declaration order.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.ui.binding2.ConstraintBinding;

import com.cymedor.android.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Screen layout containing multiple field groups and cards.
 */
public final class CardFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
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
     * Not a single view. It is a ConstraintBinding assembled in inflate from the or_barrier view
     * and the three views looked up after zipcode_edit_text.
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
     * Built by TermsBinding.bind from recipient_bottom_sheet, which repeats its own lookups
     * beneath that view.
     */
    public final TermsBinding termsSection;
    public final Spinner spinner;
    public final Toolbar toolbar;
    public final TextInputEditText sixthInput;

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

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates fragment_gift_card_recipient without a parent; a missing view throws, naming its id.
     */
    public static CardFormBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_gift_card_recipient, null, false);
        // Thirty-three ids. The first thirty feed the constructor by position with index 15 routed
        // to cardFields, and the last three exist only for cardFields. For example, index 12
        // (city_edit_text) becomes firstInput and index 29 (zipcode_edit_text) becomes sixthInput.
        // Reordering this array therefore reassigns fields or throws ClassCastException.
        int[] ids = {R.id.add_new_arrow, R.id.add_new_group, R.id.add_new_recipient, R.id.choose_contacts_arrow, R.id.choose_from_contacts,
                R.id.choose_from_contacts_apartment_number, R.id.choose_from_contacts_city_state, R.id.choose_from_contacts_name,
                R.id.choose_from_contacts_select_group, R.id.choose_from_contacts_street_address, R.id.choose_from_contacts_zipcode,
                R.id.choose_from_group, R.id.city_edit_text, R.id.first_name_edit_text, R.id.last_name_edit_text, R.id.or_barrier,
                R.id.previous_group, R.id.previous_recipient, R.id.previous_recipient_apartment_number, R.id.previous_recipient_city_state,
                R.id.previous_recipient_name, R.id.previous_recipient_select_group, R.id.previous_recipient_street_address,
                R.id.previous_recipient_zipcode, R.id.recipient_address_1_edit_text, R.id.recipient_address_2_edit_text,
                R.id.recipient_bottom_sheet, R.id.state_selector, R.id.toolbar, R.id.zipcode_edit_text, R.id.label_or, R.id.view_start_or,
                R.id.view_end_or};
        // Every id must resolve before any cast or nested binding is built, so a missing label_or
        // fails in this loop rather than inside ConstraintBinding.
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = root.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // v[15] (or_barrier) is cast to ConstraintLayout and becomes the nested root. v[30] is
        // cast to AppCompatTextView, and v[31] and v[32] pass as plain Views. This runs before the
        // main constructor call, so a cast failure here comes first.
        ConstraintBinding cardFields = new ConstraintBinding((ConstraintLayout) v[15], (AppCompatTextView) v[30], v[31], v[32]);
        // Arguments evaluate left to right, so TermsBinding.bind(v[26]) runs only after the casts
        // of indices 0 to 25 succeed. Any missing-view error it raises comes from that call.
        return new CardFormBinding((ConstraintLayout) root, (ImageView) v[0], (Group) v[1], (MaterialCardView) v[2], (ImageView) v[3],
                (MaterialCardView) v[4], (TextView) v[5], (TextView) v[6], (TextView) v[7], (Group) v[8], (TextView) v[9], (TextView) v[10],
                (Group) v[11], (TextInputEditText) v[12], (TextInputEditText) v[13], (TextInputEditText) v[14], cardFields, (Group) v[16],
                (MaterialCardView) v[17], (TextView) v[18], (TextView) v[19], (TextView) v[20], (Group) v[21], (TextView) v[22], (TextView) v[23],
                (TextInputEditText) v[24], (TextInputEditText) v[25], TermsBinding.bind(v[26]), (Spinner) v[27], (Toolbar) v[28],
                (TextInputEditText) v[29]);
    }
}
