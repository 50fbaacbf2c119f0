/*
 * Builds or fetches one value per call, chosen by the integer id stored at construction together
 * with an untyped receiver. invoke casts the receiver to the type its id expects, so pairing an id
 * with the wrong receiver ends in a ClassCastException. Ids 1 and 3 inflate a layout and check
 * that each required child view exists, in a fixed order, then wrap the found views in a binding
 * object. If a view is missing, they report its resource name through ErrorReporter and return
 * null. The other ids read a state value, set a flag or look up one view.
 */
package app.core2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ChooseContactsFragmentBinding;
import app.binding2.RecyclerScreenBinding;
import com.cymedor.android.R;
import com.cymedor.android.core_library.views.BannerInfoView;
import com.cymedor.android.feature_wallet.ui.GiftCardAmountSelectionActivity;
import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.ChooseFromContactsFragment;
import app.core2.t2_2;
import f90.Function0;
import q80.Unit;
import types.TypeUtils;

public final class BindingSupplier implements Function0 {
    /**
     * Selects the branch taken in invoke; every id above 3 falls to the default view lookup.
     */
    public final int classId;
    /**
     * Its runtime type must match what the branch for classId casts it to.
     */
    public final Object receiver;

    public BindingSupplier(Object receiver, int classId) {
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        // This initial value is also the fallback answer for both layout branches. When every view
        // before guideline_vertical_start was found and that guideline is the one missing, no
        // later assignment runs, so this value is the one reported.
        int missingId = R.id.guideline_vertical_start;
        Object obj = this.receiver;
        switch (classId) {
            case 0:
                // The receiver's p.a int value is widened to float, so 12 becomes 12.0f.
                return (float) ((t2_2) obj).p.a.getIntValue();
            case 1:
                GiftCardAmountSelectionActivity giftCardAmountSelectionActivity = (GiftCardAmountSelectionActivity) obj;
                int initialCode = GiftCardAmountSelectionActivity.INITIAL_CODE;
                // Inflated with a null parent and attachToRoot false, so the tree stands alone and
                // its root is later cast to ConstraintLayout.
                View inflate = giftCardAmountSelectionActivity.getLayoutInflater().inflate(R.layout.activity_gift_card_amount_selection, null, false);
                // checkedId records which of the first two views is being checked, so the else
                // branches below can copy it into missingId: the banner if the first lookup fails,
                // the button if the second does.
                int checkedId = R.id.banner_gift_cards_are_final;
                if (((BannerInfoView) TypeUtils.findViewByIdRecursive(R.id.banner_gift_cards_are_final, inflate)) != null) {
                    checkedId = R.id.button_continue;
                    if (((Button) TypeUtils.findViewByIdRecursive(R.id.button_continue, inflate)) != null) {
                        // The two guidelines and, later, the label and radio group are only
                        // confirmed present; none of them is passed into the binding.
                        if (((Guideline) TypeUtils.findViewByIdRecursive(R.id.guideline_vertical_end, inflate)) != null) {
                            if (((Guideline) TypeUtils.findViewByIdRecursive(R.id.guideline_vertical_start, inflate)) != null) {
                                missingId = R.id.image_gift_card;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) TypeUtils.findViewByIdRecursive(R.id.image_gift_card, inflate);
                                if (appCompatImageView != null) {
                                    missingId = R.id.label_choose_an_amount;
                                    if (((AppCompatTextView) TypeUtils.findViewByIdRecursive(R.id.label_choose_an_amount, inflate)) != null) {
                                        missingId = R.id.radiogroup_gift_card_amount;
                                        if (((RadioGroup) TypeUtils.findViewByIdRecursive(R.id.radiogroup_gift_card_amount, inflate)) != null) {
                                            missingId = R.id.recycler_gift_card_amount;
                                            RecyclerView recyclerView = (RecyclerView) TypeUtils.findViewByIdRecursive(R.id.recycler_gift_card_amount, inflate);
                                            if (recyclerView != null) {
                                                // The same root ConstraintLayout fills both the
                                                // first and last constructor slots; the image and
                                                // recycler view are the only children kept.
                                                ConstraintLayout layout = (ConstraintLayout) inflate;
                                                return new RecyclerScreenBinding(layout, appCompatImageView, recyclerView, layout);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            missingId = R.id.guideline_vertical_end;
                        }
                    } else {
                        missingId = checkedId;
                    }
                } else {
                    missingId = checkedId;
                }
                // Reached only when a lookup returned null. getResourceName turns the numeric id
                // into its full resource name for the report, and the caller then receives null
                // instead of a binding.
                b40.ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                return null;
            case 2:
                ((q1.v1_2) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                ChooseFromContactsFragment chooseFromContactsFragment = (ChooseFromContactsFragment) obj;
                View inflate2 = chooseFromContactsFragment.getLayoutInflater().inflate(R.layout.choose_contacts_fragment, null, false);
                // Unlike id 1, this first lookup keeps its result, because the ComposeView becomes
                // part of the binding.
                ComposeView composeView = (ComposeView) TypeUtils.findViewByIdRecursive(R.id.empty_group, inflate2);
                if (composeView != null) {
                    if (((Guideline) TypeUtils.findViewByIdRecursive(R.id.guideline_vertical_end, inflate2)) != null) {
                        // If this guideline is the missing one, missingId still holds its initial
                        // guideline_vertical_start value, which is the id to report.
                        if (((Guideline) TypeUtils.findViewByIdRecursive(R.id.guideline_vertical_start, inflate2)) != null) {
                            missingId = R.id.my_contacts_header;
                            if (((TextView) TypeUtils.findViewByIdRecursive(R.id.my_contacts_header, inflate2)) != null) {
                                missingId = R.id.recycler_view;
                                RecyclerView recyclerView2 = (RecyclerView) TypeUtils.findViewByIdRecursive(R.id.recycler_view, inflate2);
                                if (recyclerView2 != null) {
                                    missingId = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) TypeUtils.findViewByIdRecursive(R.id.toolbar, inflate2);
                                    if (toolbar != null) {
                                        // The root is cast to ConstraintLayout and bundled with
                                        // the compose view, recycler view and toolbar; the
                                        // guidelines and header were only checked.
                                        return new ChooseContactsFragmentBinding((ConstraintLayout) inflate2, composeView, recyclerView2, toolbar);
                                    }
                                }
                            }
                        }
                    } else {
                        missingId = R.id.guideline_vertical_end;
                    }
                } else {
                    missingId = R.id.empty_group;
                }
                b40.ErrorReporter.report("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
                return null;
            default:
                // Any id other than 0 to 3 ends here: it looks up background_story on the receiver
                // and casts the result to ImageView.
                return (ImageView) ((z10.b_2) obj).findViewById(R.id.background_story);
        }
    }
}
