/*
 * Holds typed references to the views of the billing details layout. The views are grouped into a
 * footer with two buttons and a payment method box with its list. inflate creates the layout and
 * looks up every required view by id in one pass, failing as soon as one is absent. It then casts
 * the views and wires them into the nested holders. Every field is final and set only by a
 * constructor, so a binding never changes which views it points at.
 */
package billing;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymedor.android.R;

/**
 * The gift card's billing step: the value, fee and total, the payment methods' list and a footer
 * whose primary button goes on to the review.
 */
public final class FragmentBillingDetailsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView feeText;
    public final Footer footer;
    public final View divider1;
    public final View divider2;
    public final TextView cardValueText;
    public final PaymentMethods paymentMethods;
    public final Toolbar toolbar;
    public final TextView totalChargeText;

    /** The continue sheet's two buttons. */
    public static final class Footer {
        public final Button primaryButton;
        public final Button secondaryButton;

        public Footer(Button primaryButton, Button secondaryButton) {
            this.primaryButton = primaryButton;
            this.secondaryButton = secondaryButton;
        }
    }

    /** The payment methods' box and its list. */
    public static final class PaymentMethods {
        public final LinearLayout root;
        public final RecyclerView recyclerView;

        public PaymentMethods(LinearLayout root, RecyclerView recyclerView) {
            this.root = root;
            this.recyclerView = recyclerView;
        }
    }

    public FragmentBillingDetailsBinding(ConstraintLayout root, TextView feeText, Footer footer, View divider1, View divider2,
            TextView cardValueText, PaymentMethods paymentMethods, Toolbar toolbar, TextView totalChargeText) {
        this.root = root;
        this.feeText = feeText;
        this.footer = footer;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.cardValueText = cardValueText;
        this.paymentMethods = paymentMethods;
        this.toolbar = toolbar;
        this.totalChargeText = totalChargeText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates fragment_billing_details without a parent; a missing view throws, naming its id.
     */
    public static FragmentBillingDetailsBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the root have nothing to build layout params
        // from, so they are not applied at inflation.
        View root = inflater.inflate(R.layout.fragment_billing_details, null, false);
        // The order of ids is the contract with the constructor call below: v[0] is the fee text,
        // v[1] and v[2] are the footer buttons, v[6] and v[7] are the payment box and its list,
        // and so on. Reordering one without the other casts views to the wrong fields.
        int[] ids = {R.id.activation_fee_total, R.id.continue_btn, R.id.button_secondary, R.id.divider_1, R.id.divider_2,
                R.id.gift_card_amount_tv_subtotal, R.id.payment_recycler, R.id.recycler, R.id.toolbar, R.id.total};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = root.findViewById(ids[i]);
            if (v[i] == null) {
                // getResourceName gives the id's package-qualified name, so the message names the
                // view rather than a raw number.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // The casts run only after every lookup has succeeded. A view of an unexpected type still
        // throws ClassCastException here.
        return new FragmentBillingDetailsBinding((ConstraintLayout) root, (TextView) v[0], new Footer((Button) v[1], (Button) v[2]),
                v[3], v[4], (TextView) v[5], new PaymentMethods((LinearLayout) v[6], (RecyclerView) v[7]), (Toolbar) v[8], (TextView) v[9]);
    }
}
