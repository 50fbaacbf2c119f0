/*
 * Zero-argument action whose behavior is chosen by an integer kind, applied to a single stored
 * target. It covers back navigation for a fragment and for an activity, building the order review
 * view binding, and a stepped update on a state object. The binding branch checks each required
 * child view in turn. When a view is missing, it reports the error and returns null instead of a
 * binding.
 */
package app.compose.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.binding2.GiftCardReviewBinding;
import app.binding2.OrderReviewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymedor.android.R;
import com.cymedor.android.feature_wallet.ui.fragment.orderreview.OrderReviewFragment;
import com.cymedor.android.features.letter.activities.LetterMessageActivity;

import app.ui5.c3_2;

import errors.ErrorReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import types.TypeUtils;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The target must match what the chosen kind casts it to: 0 for ComposeFragment, 1 for
     * LetterMessageActivity, 2 for OrderReviewFragment, and any other value for c3_2. A mismatch
     * throws ClassCastException.
     */
    public DeferredAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // this kind only works while the fragment has a host activity.
            case 0:
                ((ComposeFragment) obj).requireActivity().getOnBackPressedDispatcher().d();
                return Unit.INSTANCE;
            case 1:
                LetterMessageActivity letterMessageActivity = (LetterMessageActivity) obj;
                int i2 = LetterMessageActivity.$r8$clinit;
                letterMessageActivity.onBackPressed();
                return Unit.INSTANCE;
            case 2:
                LayoutInflater layoutInflater = ((OrderReviewFragment) obj).getLayoutInflater();
                // The layout is inflated with no parent and attachToRoot false, so the root keeps
                // no parent layout params and is returned detached.
                View inflate = layoutInflater.inflate(R.layout.fragment_order_review, (ViewGroup) null, false);
                // i3 holds the ID of the first view found missing. It starts as all_sales_final,
                // so a failure of the first lookup reports that ID.
                int i3 = R.id.all_sales_final;
                TextView textView = (TextView) TypeUtils.findViewByIdRecursive(R.id.all_sales_final, inflate);
                // Each lookup runs only if the previous view was found, and the first null lookup
                // sets i3 to its own ID. For example, if only the toolbar is absent, every check
                // passes until the toolbar, i3 becomes R.id.toolbar, and control falls through to
                // the report.
                if (textView != null) {
                    MaterialButton materialButton = (MaterialButton) TypeUtils.findViewByIdRecursive(R.id.continue_btn, inflate);
                    if (materialButton != null) {
                        // The card view is only checked for presence; it is not passed to the
                        // binding.
                        CardView cardView = (CardView) TypeUtils.findViewByIdRecursive(R.id.continue_cardview, inflate);
                        if (cardView != null) {
                            NestedScrollView nestedScrollView = (NestedScrollView) TypeUtils.findViewByIdRecursive(R.id.nested, inflate);
                            if (nestedScrollView != null) {
                                View findViewByIdRecursive = TypeUtils.findViewByIdRecursive(R.id.order_summary, inflate);
                                if (findViewByIdRecursive != null) {
                                    GiftCardReviewBinding bind = GiftCardReviewBinding.bind(findViewByIdRecursive);
                                    Toolbar toolbar = (Toolbar) TypeUtils.findViewByIdRecursive(R.id.toolbar, inflate);
                                    if (toolbar != null) {
                                        // The root is cast to ConstraintLayout, so the layout's
                                        // root element must be one or a ClassCastException
                                        // follows.
                                        return new OrderReviewBinding((ConstraintLayout) inflate, materialButton, bind, toolbar);
                                    }
                                    i3 = R.id.toolbar;
                                } else {
                                    i3 = R.id.order_summary;
                                }
                            } else {
                                i3 = R.id.nested;
                            }
                        } else {
                            i3 = R.id.continue_cardview;
                        }
                    } else {
                        i3 = R.id.continue_btn;
                    }
                }
                // The ID is turned into its resource name for the message. After reporting, the
                // method returns null, so callers must handle a missing binding.
                String resourceName = inflate.getResources().getResourceName(i3);
                ErrorReporter.reportError("Missing required view with ID: ".concat(resourceName));
                return null;
            default:
                // b() always runs first, and i() runs only when g() returns true after that.
                c3_2 state = (c3_2) obj;
                state.b();
                if (state.g()) {
                    state.i();
                }
                return Unit.INSTANCE;
        }
    }
}
