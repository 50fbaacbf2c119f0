package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cymedor.android.R;

import errors.ErrorReporter;
import types.TypeUtils;

/**
 * Screen layout containing a gift card image and related text.
 */
public final class GiftCardReviewBinding implements ViewBinding {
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
     * missing, it reports that id's resource name and returns null, so callers must handle a null
     * binding. Only some of the views found are stored. The plain labels, the image and the
     * guidelines must exist for the bind to succeed, but they are not kept.
     */
    public static GiftCardReviewBinding bind(View view) {
        int id;
        // Leaves the block with the id of the first required view that is missing
        missing:
        {
            // Each step sets id before its lookup, and a failed check breaks out with that id
            // still set. A new view needs its own id assignment too, or the report names the
            // previous view instead of the missing one.
            id = R.id.amount_on_card;
            TextView amount_on_card = (TextView) TypeUtils.findViewByIdRecursive(R.id.amount_on_card, view);
            if (amount_on_card == null) {
                break missing;
            }

            id = R.id.amount_on_card_total;
            TextView amount_on_card_total = (TextView) TypeUtils.findViewByIdRecursive(R.id.amount_on_card_total, view);
            if (amount_on_card_total == null) {
                break missing;
            }

            id = R.id.card_activation_fee;
            TextView card_activation_fee = (TextView) TypeUtils.findViewByIdRecursive(R.id.card_activation_fee, view);
            if (card_activation_fee == null) {
                break missing;
            }

            id = R.id.card_activation_fee_total;
            TextView card_activation_fee_total = (TextView) TypeUtils.findViewByIdRecursive(R.id.card_activation_fee_total, view);
            if (card_activation_fee_total == null) {
                break missing;
            }

            id = R.id.contact_separator;
            // Separators are looked up as plain View, so a view of any type with this id passes.
            View contact_separator = TypeUtils.findViewByIdRecursive(R.id.contact_separator, view);
            if (contact_separator == null) {
                break missing;
            }

            id = R.id.cost;
            TextView cost = (TextView) TypeUtils.findViewByIdRecursive(R.id.cost, view);
            if (cost == null) {
                break missing;
            }

            id = R.id.cost_total;
            TextView cost_total = (TextView) TypeUtils.findViewByIdRecursive(R.id.cost_total, view);
            if (cost_total == null) {
                break missing;
            }

            id = R.id.from;
            TextView from = (TextView) TypeUtils.findViewByIdRecursive(R.id.from, view);
            if (from == null) {
                break missing;
            }

            id = R.id.from_name;
            TextView from_name = (TextView) TypeUtils.findViewByIdRecursive(R.id.from_name, view);
            if (from_name == null) {
                break missing;
            }

            // The image must be present for the bind to succeed, but it is not stored in the
            // binding.
            id = R.id.gift_card_image;
            ImageView gift_card_image = (ImageView) TypeUtils.findViewByIdRecursive(R.id.gift_card_image, view);
            if (gift_card_image == null) {
                break missing;
            }

            // Both guidelines are required here but are not stored.
            id = R.id.guideline_vertical_end;
            Guideline guideline_vertical_end = (Guideline) TypeUtils.findViewByIdRecursive(R.id.guideline_vertical_end, view);
            if (guideline_vertical_end == null) {
                break missing;
            }

            id = R.id.guideline_vertical_start;
            Guideline guideline_vertical_start = (Guideline) TypeUtils.findViewByIdRecursive(R.id.guideline_vertical_start, view);
            if (guideline_vertical_start == null) {
                break missing;
            }

            id = R.id.message;
            TextView message = (TextView) TypeUtils.findViewByIdRecursive(R.id.message, view);
            if (message == null) {
                break missing;
            }

            id = R.id.message_content;
            TextView message_content = (TextView) TypeUtils.findViewByIdRecursive(R.id.message_content, view);
            if (message_content == null) {
                break missing;
            }

            id = R.id.message_separator;
            View message_separator = TypeUtils.findViewByIdRecursive(R.id.message_separator, view);
            if (message_separator == null) {
                break missing;
            }

            id = R.id.order_review_header;
            TextView order_review_header = (TextView) TypeUtils.findViewByIdRecursive(R.id.order_review_header, view);
            if (order_review_header == null) {
                break missing;
            }

            id = R.id.payment;
            TextView payment = (TextView) TypeUtils.findViewByIdRecursive(R.id.payment, view);
            if (payment == null) {
                break missing;
            }

            id = R.id.payment_info;
            TextView payment_info = (TextView) TypeUtils.findViewByIdRecursive(R.id.payment_info, view);
            if (payment_info == null) {
                break missing;
            }

            id = R.id.to;
            TextView to = (TextView) TypeUtils.findViewByIdRecursive(R.id.to, view);
            if (to == null) {
                break missing;
            }

            id = R.id.to_text;
            TextView to_text = (TextView) TypeUtils.findViewByIdRecursive(R.id.to_text, view);
            if (to_text == null) {
                break missing;
            }

            id = R.id.total_separator;
            View total_separator = TypeUtils.findViewByIdRecursive(R.id.total_separator, view);
            if (total_separator == null) {
                break missing;
            }

            // The root is the bound view itself, cast to ConstraintLayout. The cast happens only
            // after every lookup has succeeded. A view of another type therefore throws
            // ClassCastException here instead of being reported as missing.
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
        // Reached only through a break, so id still holds the value assigned just before the
        // failed lookup.
        String missingId = view.getResources().getResourceName(id);
        // The report gets the full resource name, such as the package prefix followed by id/cost,
        // rather than the raw number.
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
