package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymedor.android.core_library.views.BannerInfoView;

/**
 * Screen layout representing a banner form with inputs and actions.
 */
public final class BannerFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BannerInfoView banner;
    public final Button button;
    public final CheckBox checkBox;
    public final AppCompatEditText editText;
    public final AppCompatImageView image;
    public final AppCompatRadioButton firstRadio;
    public final AppCompatRadioButton secondRadio;
    public final AppCompatRadioButton thirdRadio;
    /**
     * The three radio buttons and this group are stored as separate fields; the constructor does
     * not link them to each other.
     */
    public final RadioGroup radioGroup;
    public final View divider;

    /**
     * Stores the given views unchanged. No argument is checked for null, so a missing view shows
     * up only when its field is used.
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

    /**
     * The root is the layout passed first, not the banner or any other child.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
