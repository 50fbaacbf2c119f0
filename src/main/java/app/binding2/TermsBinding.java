package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cymedor.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Layout containing terms and conditions inside a CardView.
 */
public final class TermsBinding implements ViewBinding {
    public final CardView card;
    public final Button continueButton;
    public final TextView termsText;
    public final CheckBox termsCheckBox;
    public final Group termsGroup;

    public TermsBinding(CardView card, Button continueButton, TextView termsText, CheckBox termsCheckBox, Group termsGroup) {
        this.card = card;
        this.continueButton = continueButton;
        this.termsText = termsText;
        this.termsCheckBox = termsCheckBox;
        this.termsGroup = termsGroup;
    }

    /**
     * Looks up each required id below the given view in a fixed order. It throws, naming the
     * first id that is missing. The view is cast to CardView before any lookup, so a
     * view of another type throws ClassCastException instead of being reported.
     */
    public static TermsBinding bind(View view) {
        int id;
        CardView card = (CardView) view;
        // Leaves the block with the id of the first required view that is missing
        missing:
        {
            // id is set before each lookup so the report below names the view that was not found.
            id = R.id.continue_btn;
            Button continueButton = (Button) ViewBindings.findChildViewById(view, R.id.continue_btn);
            if (continueButton == null) {
                break missing;
            }

            // Both guidelines must be present for the bind to succeed, but neither is stored in
            // the binding.
            id = R.id.guideline_vertical_end;
            Guideline guidelineVerticalEnd = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_vertical_end);
            if (guidelineVerticalEnd == null) {
                break missing;
            }

            id = R.id.guideline_vertical_start;
            Guideline guidelineVerticalStart = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_vertical_start);
            if (guidelineVerticalStart == null) {
                break missing;
            }

            id = R.id.terms_and_conditions;
            TextView termsText = (TextView) ViewBindings.findChildViewById(view, R.id.terms_and_conditions);
            if (termsText == null) {
                break missing;
            }

            id = R.id.terms_check_box;
            CheckBox termsCheckBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.terms_check_box);
            if (termsCheckBox == null) {
                break missing;
            }

            id = R.id.terms_group;
            Group termsGroup = (Group) ViewBindings.findChildViewById(view, R.id.terms_group);
            if (termsGroup == null) {
                break missing;
            }

            // This id must also be found for the bind to succeed.
            id = R.id.terms_text;
            TextView termsTextView = (TextView) ViewBindings.findChildViewById(view, R.id.terms_text);
            if (termsTextView == null) {
                break missing;
            }

            return new TermsBinding(card, continueButton, termsText, termsCheckBox, termsGroup);
        }
        // Reached only through a break, so id holds the id whose lookup returned null.
        // getResourceName turns that number into its package:type/name form for the report.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return card;
    }
}
