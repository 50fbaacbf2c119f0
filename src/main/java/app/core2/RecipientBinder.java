/*
 * A zero-argument callback chosen by id. Id 0 tells whether a ScrollState's a value is positive,
 * id 1 inflates the recipient details layout into a BannerFormBinding, and any other id sets the
 * receiver's flag to true. For id 1, seventeen child views are looked up one after another, each
 * only if all earlier lookups succeeded. missingId is set just before each lookup, so when one
 * returns null it already names that view; its resource name is reported through ErrorReporter and
 * null is returned.
 */
package app.core2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.binding2.BannerFormBinding;
import com.cymedor.android.R;
import com.cymedor.android.core_library.views.BannerInfoView;
import com.cymedor.android.feature_wallet.ui.RecipientDetailsActivity;
import app.core2.ScrollState;
import f90.Function0;
import q80.Unit;
import types.TypeUtils;

public final class RecipientBinder implements Function0 {
    /**
     * Picks the branch in invoke; every id other than 0 and 1 takes the default.
     */
    public final int classId;
    /**
     * Must be a ScrollState, a RecipientDetailsActivity or a q1.v1_2 to match the branch chosen by
     * classId, or the cast in invoke throws.
     */
    public final Object receiver;

    public RecipientBinder(Object receiver, int classId) {
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // Only id 0 uses this; it starts false and is then set from the scroll value.
        boolean z = false;
        Object obj = this.receiver;
        switch (this.classId) {
            case 0:
                // An a value of 0 gives false; any positive value, such as 3, gives true.
                z = ((ScrollState) obj).a.getIntValue() > 0;
                return Boolean.valueOf(z);
            case 1:
                RecipientDetailsActivity activity = (RecipientDetailsActivity) obj;
                int initialCode = RecipientDetailsActivity.INITIAL_CODE;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                // Inflated with a null parent and not attached, so the returned root stands alone
                // and is later cast to ConstraintLayout.
                View inflate = layoutInflater.inflate(R.layout.activity_recipient_details, null, false);
                // Set before the first lookup so that a missing banner is reported with its own
                // id.
                int missingId = R.id.banner_gift_card_for_me;
                BannerInfoView bannerInfoView = (BannerInfoView) TypeUtils.findViewByIdRecursive(R.id.banner_gift_card_for_me, inflate);
                // The nesting makes the checks strictly ordered, so only the first absent view is
                // reported, even if several are missing.
                if (bannerInfoView != null) {
                    missingId = R.id.button_continue;
                    Button button = (Button) TypeUtils.findViewByIdRecursive(R.id.button_continue, inflate);
                    if (button != null) {
                        missingId = R.id.checkbox_gift_card_for_me;
                        CheckBox checkBox = (CheckBox) TypeUtils.findViewByIdRecursive(R.id.checkbox_gift_card_for_me, inflate);
                        if (checkBox != null) {
                            missingId = R.id.edittext_recipient_email;
                            AppCompatEditText appCompatEditText = (AppCompatEditText) TypeUtils.findViewByIdRecursive(R.id.edittext_recipient_email, inflate);
                            // The edit text is kept for the binding, like the banner, button and
                            // checkbox before it.
                            if (appCompatEditText != null) {
                                missingId = R.id.guideline_vertical_end;
                                // Both guidelines must exist but are not stored in the binding.
                                if (((Guideline) TypeUtils.findViewByIdRecursive(R.id.guideline_vertical_end, inflate)) != null) {
                                    missingId = R.id.guideline_vertical_start;
                                    if (((Guideline) TypeUtils.findViewByIdRecursive(R.id.guideline_vertical_start, inflate)) != null) {
                                        missingId = R.id.image_email_validity;
                                        AppCompatImageView appCompatImageView = (AppCompatImageView) TypeUtils.findViewByIdRecursive(R.id.image_email_validity, inflate);
                                        if (appCompatImageView != null) {
                                            missingId = R.id.label_heading;
                                            // The heading and the four recipient labels are
                                            // likewise only checked for presence and are not kept.
                                            if (((TextView) TypeUtils.findViewByIdRecursive(R.id.label_heading, inflate)) != null) {
                                                missingId = R.id.label_recipient_branch;
                                                if (((TextView) TypeUtils.findViewByIdRecursive(R.id.label_recipient_branch, inflate)) != null) {
                                                    missingId = R.id.label_recipient_branch_instruction;
                                                    if (((TextView) TypeUtils.findViewByIdRecursive(R.id.label_recipient_branch_instruction, inflate)) != null) {
                                                        missingId = R.id.label_recipient_email;
                                                        if (((TextView) TypeUtils.findViewByIdRecursive(R.id.label_recipient_email, inflate)) != null) {
                                                            missingId = R.id.label_recipient_email_instruction;
                                                            if (((TextView) TypeUtils.findViewByIdRecursive(R.id.label_recipient_email_instruction, inflate)) != null) {
                                                                missingId = R.id.radio_army_and_air_force;
                                                                // The three radio buttons and their group are all
                                                                // kept; the group is looked up after its buttons.
                                                                AppCompatRadioButton appCompatRadioButton2 = (AppCompatRadioButton) TypeUtils.findViewByIdRecursive(R.id.radio_army_and_air_force, inflate);
                                                                if (appCompatRadioButton2 != null) {
                                                                    missingId = R.id.radio_marine_corps;
                                                                    AppCompatRadioButton appCompatRadioButton3 = (AppCompatRadioButton) TypeUtils.findViewByIdRecursive(R.id.radio_marine_corps, inflate);
                                                                    if (appCompatRadioButton3 != null) {
                                                                        missingId = R.id.radio_navy;
                                                                        AppCompatRadioButton appCompatRadioButton4 = (AppCompatRadioButton) TypeUtils.findViewByIdRecursive(R.id.radio_navy, inflate);
                                                                        if (appCompatRadioButton4 != null) {
                                                                            missingId = R.id.radiogroup_recipient_branch;
                                                                            RadioGroup radioGroup = (RadioGroup) TypeUtils.findViewByIdRecursive(R.id.radiogroup_recipient_branch, inflate);
                                                                            if (radioGroup != null) {
                                                                                missingId = R.id.view_separator_title_body;
                                                                                // Looked up as a plain View, since only its presence
                                                                                // and reference are needed.
                                                                                View separatorView = TypeUtils.findViewByIdRecursive(R.id.view_separator_title_body, inflate);
                                                                                if (separatorView != null) {
                                                                                    // The arguments follow this order: root, banner,
                                                                                    // button, checkbox, edit text, validity image, the
                                                                                    // three radio buttons, the group and the separator.
                                                                                    return new BannerFormBinding((ConstraintLayout) inflate, bannerInfoView, button, checkBox, appCompatEditText, appCompatImageView, appCompatRadioButton2, appCompatRadioButton3, appCompatRadioButton4, radioGroup, separatorView);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric id into its full resource name for the
                // message, and the caller gets null instead of a binding.
                b40.ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                return null;
            default:
                ((q1.v1_2) obj).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
