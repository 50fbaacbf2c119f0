/*
 * Binds an already inflated review layout. The static bind walks twenty-one ids one at a time
 * beneath a given root and stops at the first absent one. It then either builds an instance from
 * eleven of the found views plus the root, or throws with that id's resource name. Instances only
 * hold references, and getRoot hands back the bound root so a caller can attach it.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cymedor.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Screen layout containing a gift card image and related text.
 */
public final class GiftCardReviewBinding implements ViewBinding {
    /**
     * Assigned the view passed to bind, which is cast to ConstraintLayout only after all
     * twenty-one lookups succeed. A root of another type throws ClassCastException at that point
     * rather than a missing-id error.
     */
    public final ConstraintLayout root;
    public final TextView amountOnCardTotal;
    public final TextView cardActivationFeeTotal;
    public final View contactSeparator;
    public final TextView costTotal;
    public final TextView fromName;
    public final TextView messageContent;
    public final View messageSeparator;
    public final TextView orderReviewHeader;
    public final TextView paymentInfo;
    public final TextView toText;
    public final View totalSeparator;

    /**
     * Takes the eleven kept views in the same order bind passes them. It performs no checks, so a
     * direct caller is responsible for non-null views.
     */
    public GiftCardReviewBinding(ConstraintLayout root, TextView amountOnCardTotal, TextView cardActivationFeeTotal, View contactSeparator, TextView costTotal, TextView fromName, TextView messageContent, View messageSeparator, TextView orderReviewHeader, TextView paymentInfo, TextView toText, View totalSeparator) {
        this.root = root;
        this.amountOnCardTotal = amountOnCardTotal;
        this.cardActivationFeeTotal = cardActivationFeeTotal;
        this.contactSeparator = contactSeparator;
        this.costTotal = costTotal;
        this.fromName = fromName;
        this.messageContent = messageContent;
        this.messageSeparator = messageSeparator;
        this.orderReviewHeader = orderReviewHeader;
        this.paymentInfo = paymentInfo;
        this.toText = toText;
        this.totalSeparator = totalSeparator;
    }

    /**
     * Looks up every required id below the given view in a fixed order. On the first one that is
     * missing, it throws, naming that id's resource name. Only some of the views found are stored. The plain labels, the image and the
     * guidelines must exist for the bind to succeed, but they are not kept.
     */
    public static GiftCardReviewBinding bind(View view) {
        // Updated just before each lookup, so when a break leaves the block it already holds the
        // id that failed. It is read only after the block.
        int id;
        // Leaves the block with the id of the first required view that is missing
        missing:
        {
            // Each step casts the lookup result before the null test. A view with the right id but
            // the wrong class throws ClassCastException instead of reaching the break, while a
            // null result casts without error.
            id = R.id.amount_on_card;
            TextView amount_on_card = (TextView) ViewBindings.findChildViewById(view, R.id.amount_on_card);
            if (amount_on_card == null) {
                break missing;
            }

            id = R.id.amount_on_card_total;
            TextView amount_on_card_total = (TextView) ViewBindings.findChildViewById(view, R.id.amount_on_card_total);
            if (amount_on_card_total == null) {
                break missing;
            }

            id = R.id.card_activation_fee;
            TextView card_activation_fee = (TextView) ViewBindings.findChildViewById(view, R.id.card_activation_fee);
            if (card_activation_fee == null) {
                break missing;
            }

            id = R.id.card_activation_fee_total;
            TextView card_activation_fee_total = (TextView) ViewBindings.findChildViewById(view, R.id.card_activation_fee_total);
            if (card_activation_fee_total == null) {
                break missing;
            }

            id = R.id.contact_separator;
            View contact_separator = ViewBindings.findChildViewById(view, R.id.contact_separator);
            if (contact_separator == null) {
                break missing;
            }

            id = R.id.cost;
            TextView cost = (TextView) ViewBindings.findChildViewById(view, R.id.cost);
            if (cost == null) {
                break missing;
            }

            id = R.id.cost_total;
            TextView cost_total = (TextView) ViewBindings.findChildViewById(view, R.id.cost_total);
            if (cost_total == null) {
                break missing;
            }

            id = R.id.from;
            TextView from = (TextView) ViewBindings.findChildViewById(view, R.id.from);
            if (from == null) {
                break missing;
            }

            // Lookups run strictly in this order. With from_name missing, the search stops here,
            // and gift_card_image and every later id are never queried.
            id = R.id.from_name;
            TextView from_name = (TextView) ViewBindings.findChildViewById(view, R.id.from_name);
            if (from_name == null) {
                break missing;
            }

            id = R.id.gift_card_image;
            ImageView gift_card_image = (ImageView) ViewBindings.findChildViewById(view, R.id.gift_card_image);
            if (gift_card_image == null) {
                break missing;
            }

            id = R.id.guideline_vertical_end;
            Guideline guideline_vertical_end = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_vertical_end);
            if (guideline_vertical_end == null) {
                break missing;
            }

            id = R.id.guideline_vertical_start;
            Guideline guideline_vertical_start = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_vertical_start);
            if (guideline_vertical_start == null) {
                break missing;
            }

            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(view, R.id.message);
            if (message == null) {
                break missing;
            }

            id = R.id.message_content;
            TextView message_content = (TextView) ViewBindings.findChildViewById(view, R.id.message_content);
            if (message_content == null) {
                break missing;
            }

            id = R.id.message_separator;
            View message_separator = ViewBindings.findChildViewById(view, R.id.message_separator);
            if (message_separator == null) {
                break missing;
            }

            id = R.id.order_review_header;
            TextView order_review_header = (TextView) ViewBindings.findChildViewById(view, R.id.order_review_header);
            if (order_review_header == null) {
                break missing;
            }

            id = R.id.payment;
            TextView payment = (TextView) ViewBindings.findChildViewById(view, R.id.payment);
            if (payment == null) {
                break missing;
            }

            id = R.id.payment_info;
            TextView payment_info = (TextView) ViewBindings.findChildViewById(view, R.id.payment_info);
            if (payment_info == null) {
                break missing;
            }

            id = R.id.to;
            TextView to = (TextView) ViewBindings.findChildViewById(view, R.id.to);
            if (to == null) {
                break missing;
            }

            id = R.id.to_text;
            TextView to_text = (TextView) ViewBindings.findChildViewById(view, R.id.to_text);
            if (to_text == null) {
                break missing;
            }

            id = R.id.total_separator;
            View total_separator = ViewBindings.findChildViewById(view, R.id.total_separator);
            if (total_separator == null) {
                break missing;
            }

            // Reached only when all twenty-one lookups returned non-null. The return exits before
            // the code after the block, so the throw below cannot run on success.
            return new GiftCardReviewBinding(
                    (ConstraintLayout) view,
                    amount_on_card_total,
                    card_activation_fee_total,
                    contact_separator,
                    cost_total,
                    from_name,
                    message_content,
                    message_separator,
                    order_review_header,
                    payment_info,
                    to_text,
                    total_separator
            );
        }
        // Only reached through a break, so id holds the first missing resource.
        String missingId = view.getResources().getResourceName(id);
        // The message gets the full resource name, such as the package prefix followed by id/cost,
        // rather than the raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same view that was given to bind, so attaching it attaches the whole reviewed
     * tree.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
