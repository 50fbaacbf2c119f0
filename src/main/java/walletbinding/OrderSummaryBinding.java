/*
 * Holds the views of fragment_order_summary. inflate looks each view up by id once and stops at
 * the first missing one. It groups the order detail views into OrderDetails, so the summary screen
 * can fill them directly.
 */
package walletbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymedor.android.R;

/**
 * The gift card order's summary: thanks, the order number, the order's details and two buttons
 * (buy another card, done).
 */
public final class OrderSummaryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView thanksText;
    public final TextView orderNumberText;
    public final TextView subtitleText;
    /**
     * The detail views sit in their own object, which inflate builds before the binding.
     */
    public final OrderDetails orderDetails;
    public final Button primaryButton;
    public final Button secondaryButton;

    /** The order's details (the review's layout) and the payment method paid with. */
    public static final class OrderDetails {
        public final TextView titleText;
        public final TextView cardValueText;
        public final TextView feeText;
        public final TextView totalChargeText;
        public final TextView fromText;
        public final TextView toText;
        public final TextView messageText;
        public final ComposeView paymentMethodView;

        public OrderDetails(TextView titleText, TextView cardValueText, TextView feeText, TextView totalChargeText, TextView fromText,
                TextView toText, TextView messageText, ComposeView paymentMethodView) {
            this.titleText = titleText;
            this.cardValueText = cardValueText;
            this.feeText = feeText;
            this.totalChargeText = totalChargeText;
            this.fromText = fromText;
            this.toText = toText;
            this.messageText = messageText;
            this.paymentMethodView = paymentMethodView;
        }
    }

    public OrderSummaryBinding(ConstraintLayout root, TextView thanksText, TextView orderNumberText, TextView subtitleText,
            OrderDetails orderDetails, Button primaryButton, Button secondaryButton) {
        this.root = root;
        this.thanksText = thanksText;
        this.orderNumberText = orderNumberText;
        this.subtitleText = subtitleText;
        this.orderDetails = orderDetails;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates fragment_order_summary without a parent; a missing view throws, naming its id.
     */
    public static OrderSummaryBinding inflate(LayoutInflater inflater) {
        // There is no parent and no attach, so the root gets no layout params from a container;
        // the caller adds getRoot() where it belongs.
        View root = inflater.inflate(R.layout.fragment_order_summary, null, false);
        // The order here fixes the indices used below: 0 to 2 are the header texts, 3 to 10 the
        // details, and 11 and 12 the buttons. Adding or moving an id means shifting those indices.
        int[] ids = {R.id.thanks_text, R.id.order_number_text, R.id.subtitle_text, R.id.order_review_header, R.id.amount_on_card_total,
                R.id.card_activation_fee_total, R.id.cost_total, R.id.from_name, R.id.to_text, R.id.message_content, R.id.payment_method_view,
                R.id.continue_btn, R.id.button_secondary};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = root.findViewById(ids[i]);
            if (v[i] == null) {
                // getResourceName gives the full resource name, such as package:id/thanks_text,
                // for the message.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // The field names differ from the ids: titleText is order_review_header, cardValueText is
        // amount_on_card_total, feeText is card_activation_fee_total and totalChargeText is
        // cost_total. A view of the wrong class throws ClassCastException here.
        OrderDetails details = new OrderDetails((TextView) v[3], (TextView) v[4], (TextView) v[5], (TextView) v[6], (TextView) v[7],
                (TextView) v[8], (TextView) v[9], (ComposeView) v[10]);
        // primaryButton is continue_btn and secondaryButton is button_secondary. The root must be
        // a ConstraintLayout for this cast.
        return new OrderSummaryBinding((ConstraintLayout) root, (TextView) v[0], (TextView) v[1], (TextView) v[2], details,
                (Button) v[11], (Button) v[12]);
    }
}
