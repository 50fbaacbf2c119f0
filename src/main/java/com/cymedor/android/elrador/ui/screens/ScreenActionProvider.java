/*
 * Runs one of seven actions picked by kind against a target whose type depends on that kind. Kinds
 * 0, 2 and 3 and the default branch act on the target and return q80.w_2.a. Kinds 1 and 4 return a
 * newly built value. Kind 5 inflates the billing details layout from a BillingDetailsFragment
 * target and returns a FragmentBillingDetailsBinding, or returns null after an ErrorReporter
 * report when a required view is absent. The target is cast only when invoke runs, so a target
 * that does not match its kind throws ClassCastException on the first call, not at construction.
 */
package com.cymedor.android.elrador.ui.screens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import billing.ContinueBottomSheetBinding;
import billing.FragmentBillingDetailsBinding;
import com.cymedor.android.R;
import com.cymedor.android.feature_wallet.ui.fragment.billingdetails.BillingDetailsFragment;
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel;
import errors.ErrorReporter;
import io.intercom.android.sdk.tickets.list.reducers.TicketsListReducerKt;
import payment.PaymentRecyclerBinding;
import app.ui8.SearchState;

public final class ScreenActionProvider implements f90.a_2 {
    /**
     * Case selector: 0 to 5 have their own branches, and every other value, including negatives,
     * takes the default branch that writes Boolean.FALSE.
     */
    public final int kind;
    /**
     * Typed only as Object. Each branch casts it to what it needs, for example SearchState for
     * kind 0 and BillingDetailsFragment for kind 5.
     */
    public final Object target;

    /**
     * Parameters come target first and kind second, the reverse of the field order; the target is
     * stored without any type check.
     */
    public ScreenActionProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kind 0 sets the search state's expanded flag to true and returns q80.w_2.a; invoking
            // it again sets the same value again.
            case 0:
                ((SearchState) this.target).setExpanded(true);
                return q80.w_2.a;
            case 1:
                {
                    // Kind 1 does not call e.t_2.a now. It returns a new e.g0_2 around a lambda
                    // that captures the target and makes that call only when the lambda runs, so
                    // each invoke yields a separate e.g0_2.
                    e.t_2 activity = (e.t_2) this.target;
                    return new e.g0_2(() -> e.t_2.a(activity));
                }
            // Kind 2 calls completeCheckout on the view model on every invoke; repeated invokes
            // repeat the call.
            case 2:
                ((NewsletterSharedViewModel) this.target).completeCheckout();
                return q80.w_2.a;
            // Kind 3 forwards to another f90.a_2, discards its result and returns q80.w_2.a in its
            // place.
            case 3:
                {
                    ((f90.a_2) this.target).invoke();
                    return q80.w_2.a;
                }
            case 4:
                // Kind 4 returns whatever TicketsListReducerKt.a builds from the o9.c_2 target,
                // unlike kind 3, which drops its result.
                return TicketsListReducerKt.a((o9.c_2) this.target);
            case 5:
                {
                    // Inflate and bind fragment_billing_details; the id of the first missing view is reported.
                    View mView = ((BillingDetailsFragment) this.target).getLayoutInflater()
                            .inflate(R.layout.fragment_billing_details, null, false);
                    // id is assigned before every lookup. When a check fails, control drops out of
                    // all the nested ifs with id still naming that view, and each later assignment
                    // happens only after the previous view was found.
                    int id = R.id.activation_fee_cardview_guideline_end;
                    // Views checked only for presence are cast and compared with null but not
                    // kept. A null result passes the cast, while a view of another class throws
                    // ClassCastException and never reaches the report below.
                    if ((Guideline) cl.b_2.d(R.id.activation_fee_cardview_guideline_end, mView) != null) {
                        id = R.id.activation_fee_cardview_guideline_start;
                        if ((Guideline) cl.b_2.d(R.id.activation_fee_cardview_guideline_start, mView) != null) {
                            id = R.id.activation_fee_total;
                            // Besides the root, only eight values reach the binding: this total,
                            // the continue sheet binding, both dividers, the gift card subtotal,
                            // the payment recycler binding, the toolbar and the total. Every other
                            // view is a presence check only.
                            TextView activationFeeTotal = (TextView) cl.b_2.d(R.id.activation_fee_total, mView);
                            if (activationFeeTotal != null) {
                                id = R.id.activation_fee_tv;
                                if ((TextView) cl.b_2.d(R.id.activation_fee_tv, mView) != null) {
                                    id = R.id.amount_cardview_guideline_end;
                                    if ((Guideline) cl.b_2.d(R.id.amount_cardview_guideline_end, mView) != null) {
                                        id = R.id.amount_cardview_guideline_start;
                                        if ((Guideline) cl.b_2.d(R.id.amount_cardview_guideline_start, mView) != null) {
                                            id = R.id.billing_details_header;
                                            if ((TextView) cl.b_2.d(R.id.billing_details_header, mView) != null) {
                                                id = R.id.continue_bottom_sheet;
                                                View continueBottomSheet = cl.b_2.d(R.id.continue_bottom_sheet, mView);
                                                if (continueBottomSheet != null) {
                                                    // The sheet is bound as soon as it is found, before
                                                    // the remaining checks. If a later view is missing,
                                                    // this binding is dropped along with everything else
                                                    // when null is returned.
                                                    ContinueBottomSheetBinding continueBottomSheetBinding =
                                                            ContinueBottomSheetBinding.bind(continueBottomSheet);
                                                    id = R.id.divider_1;
                                                    // The dividers are kept as plain View references
                                                    // with no cast, so any view class is accepted under
                                                    // these ids.
                                                    View divider1 = cl.b_2.d(R.id.divider_1, mView);
                                                    if (divider1 != null) {
                                                        id = R.id.divider_2;
                                                        View divider2 = cl.b_2.d(R.id.divider_2, mView);
                                                        if (divider2 != null) {
                                                            id = R.id.gift_card_activation_fee_cardview;
                                                            if ((CardView) cl.b_2.d(R.id.gift_card_activation_fee_cardview, mView) != null) {
                                                                id = R.id.gift_card_amount_cardview;
                                                                if ((CardView) cl.b_2.d(R.id.gift_card_amount_cardview, mView) != null) {
                                                                    id = R.id.gift_card_amount_tv;
                                                                    if ((TextView) cl.b_2.d(R.id.gift_card_amount_tv, mView) != null) {
                                                                        id = R.id.gift_card_amount_tv_subtotal;
                                                                        TextView giftCardAmountTvSubtotal = (TextView) cl.b_2.d(R.id.gift_card_amount_tv_subtotal, mView);
                                                                        if (giftCardAmountTvSubtotal != null) {
                                                                            id = R.id.gift_card_total_cardview;
                                                                            if ((CardView) cl.b_2.d(R.id.gift_card_total_cardview, mView) != null) {
                                                                                id = R.id.guideline_vertical_end;
                                                                                if ((Guideline) cl.b_2.d(R.id.guideline_vertical_end, mView) != null) {
                                                                                    id = R.id.guideline_vertical_start;
                                                                                    if ((Guideline) cl.b_2.d(R.id.guideline_vertical_start, mView) != null) {
                                                                                        id = R.id.payment_recycler;
                                                                                        // payment_recycler is a nested layout. It is kept as
                                                                                        // a plain View, and R.id.recycler is then looked up
                                                                                        // inside it rather than inside mView.
                                                                                        View paymentRecycler = cl.b_2.d(R.id.payment_recycler, mView);
                                                                                        if (paymentRecycler != null) {
                                                                                            RecyclerView recycler = (RecyclerView) cl.b_2.d(R.id.recycler, paymentRecycler);
                                                                                            // A missing inner recycler is reported here. The
                                                                                            // name comes from R.id.recycler through the nested
                                                                                            // view's resources, not from id, and null is
                                                                                            // returned at once, so the checks from scroll_view
                                                                                            // onward never run.
                                                                                            if (recycler == null) {
                                                                                                ErrorReporter.report("Missing required view with ID: "
                                                                                                        .concat(paymentRecycler.getResources()
                                                                                                        .getResourceName(R.id.recycler)));
                                                                                                return null;
                                                                                            }
                                                                                            // The payment_recycler root is cast to LinearLayout
                                                                                            // only here, after its inner recycler is found; a
                                                                                            // different root class throws ClassCastException.
                                                                                            PaymentRecyclerBinding paymentRecyclerBinding =
                                                                                                    new PaymentRecyclerBinding((LinearLayout) paymentRecycler, recycler);
                                                                                            id = R.id.scroll_view;
                                                                                            if ((ScrollView) cl.b_2.d(R.id.scroll_view, mView) != null) {
                                                                                                id = R.id.select_payment_method;
                                                                                                if ((TextView) cl.b_2.d(R.id.select_payment_method, mView) != null) {
                                                                                                    id = R.id.select_payment_method_subheader;
                                                                                                    if ((TextView) cl.b_2.d(R.id.select_payment_method_subheader, mView) != null) {
                                                                                                        id = R.id.toolbar;
                                                                                                        // The toolbar and total are the last views kept; the
                                                                                                        // guideline and total_tv checks after them only gate
                                                                                                        // the return.
                                                                                                        Toolbar toolbar = (Toolbar) cl.b_2.d(R.id.toolbar, mView);
                                                                                                        if (toolbar != null) {
                                                                                                            id = R.id.total;
                                                                                                            TextView total = (TextView) cl.b_2.d(R.id.total, mView);
                                                                                                            if (total != null) {
                                                                                                                id = R.id.total_cardview_guideline_end;
                                                                                                                if ((Guideline) cl.b_2.d(R.id.total_cardview_guideline_end, mView) != null) {
                                                                                                                    id = R.id.total_cardview_guideline_start;
                                                                                                                    if ((Guideline) cl.b_2.d(R.id.total_cardview_guideline_start, mView) != null) {
                                                                                                                        id = R.id.total_tv;
                                                                                                                        if ((TextView) cl.b_2.d(R.id.total_tv, mView) != null) {
                                                                                                                            // Reached only when every checked id resolves. The
                                                                                                                            // inflated root must be a ConstraintLayout, and the
                                                                                                                            // constructor arguments follow the order in which
                                                                                                                            // the kept views were found.
                                                                                                                            return new FragmentBillingDetailsBinding(
                                                                                                                                    (ConstraintLayout) mView,
                                                                                                                                    activationFeeTotal,
                                                                                                                                    continueBottomSheetBinding,
                                                                                                                                    divider1,
                                                                                                                                    divider2,
                                                                                                                                    giftCardAmountTvSubtotal,
                                                                                                                                    paymentRecyclerBinding,
                                                                                                                                    toolbar,
                                                                                                                                    total);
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
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Every failed check except the inner recycler ends here. The name of id is
                    // resolved through the inflated view's resources, so the report names the
                    // first missing view in check order: a missing divider_2 after divider_1 was
                    // found reports divider_2.
                    ErrorReporter.report("Missing required view with ID: ".concat(mView.getResources().getResourceName(id)));
                    // Callers get null instead of a binding and must check for it; the inflated
                    // view is neither returned nor attached anywhere.
                    return null;
                }
            // Any kind outside 0 to 5 stores Boolean.FALSE into the q1.v1_2 target through
            // setValue.
            default:
                ((q1.v1_2) this.target).setValue(Boolean.FALSE);
                return q80.w_2.a;
        }
    }
}
