/*
 * Inflates a detached screen layout and gathers ten of its child views into public final fields,
 * so callers reach the widgets through one object instead of repeated lookups. The static inflate
 * resolves ids from a fixed array in order and fails fast on the first absent view. It then casts
 * each array slot to its field type by position before calling the constructor. getRoot exposes
 * the top ConstraintLayout, which the caller must attach because inflation passes no parent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.cymedor.android.R;

import com.cymedor.android.core_library.views.BannerInfoView;

/**
 * Screen layout representing a banner form with inputs and actions.
 */
public final class BannerFormBinding implements ViewBinding {
    /**
     * Top of the inflated tree and the value getRoot returns, so it is the view a caller must add
     * to the screen.
     */
    public final ConstraintLayout root;
    public final BannerInfoView banner;
    public final Button button;
    public final CheckBox checkBox;
    public final AppCompatEditText editText;
    public final AppCompatImageView image;
    public final AppCompatRadioButton firstRadio;
    public final AppCompatRadioButton secondRadio;
    public final AppCompatRadioButton thirdRadio;
    public final RadioGroup radioGroup;
    public final View divider;

    /**
     * Stores references only and checks nothing for null, so a caller other than inflate must pass
     * real views in this exact order.
     */
    public BannerFormBinding(ConstraintLayout root, BannerInfoView banner, Button button, CheckBox checkBox, AppCompatEditText editText, AppCompatImageView image, AppCompatRadioButton firstRadio, AppCompatRadioButton secondRadio, AppCompatRadioButton thirdRadio, RadioGroup radioGroup, View divider) {
        this.root = root;
        this.banner = banner;
        this.button = button;
        this.checkBox = checkBox;
        this.editText = editText;
        this.image = image;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.radioGroup = radioGroup;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates activity_recipient_details without a parent; a missing view throws, naming its id.
     */
    public static BannerFormBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_recipient_details, null, false);
        // Array order is the contract with the constructor call below. Index 0 becomes banner,
        // index 8 radioGroup and index 9 divider, so inserting an id shifts every later cast.
        int[] ids = {R.id.banner_gift_card_for_me, R.id.button_continue, R.id.checkbox_gift_card_for_me, R.id.edittext_recipient_email,
                R.id.image_email_validity, R.id.radio_army_and_air_force, R.id.radio_marine_corps, R.id.radio_navy,
                R.id.radiogroup_recipient_branch, R.id.view_separator_title_body};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = root.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // Casts run only after all ten lookups succeed. A view whose runtime type differs, such as
        // a plain TextView at index 1, throws ClassCastException here. The divider at index 9 is
        // passed uncast as a View.
        return new BannerFormBinding((ConstraintLayout) root, (BannerInfoView) views[0], (Button) views[1], (CheckBox) views[2],
                (AppCompatEditText) views[3], (AppCompatImageView) views[4], (AppCompatRadioButton) views[5],
                (AppCompatRadioButton) views[6], (AppCompatRadioButton) views[7], (RadioGroup) views[8], views[9]);
    }
}
