/*
 * Builds the letter review screen's view binding for kind 0 and runs two small callbacks for the
 * other kinds. For kind 0 it inflates activity_letter_review without a parent, looks up every
 * required id in a fixed order, going one nesting level deeper for each view found, and passes the
 * found views to the ActivityLetterReviewBinding constructor. A missing view ends the chain: the
 * id being tried is reported through ErrorReporter and invoke returns null instead of a binding.
 * Kind 1 writes false into a Compose MutableState, and any other kind acts on a
 * GiftCardBalanceDetailFragment target.
 */
package com.cymedor.android.features.letter.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ActivityLetterReviewBinding;
import app.databinding.ImageCardBinding;
import app.databinding.TextRowBinding;
import errors.ErrorReporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import types.TypeUtils;

import com.cymedor.android.R;
import com.cymedor.android.core_library.views.BannerInfoView;
import com.cymedor.android.feature_wallet.ui.fragment.GiftCardBalanceDetailFragment;

// Several lambdas share this class; kind selects which body runs.
public final class LetterReviewInflater implements Function0 {
    /**
     * Set once by the constructor and read only by the switch in invoke: 0 builds the binding, 1
     * clears the state, and any other value takes the default branch.
     */
    public final int kind;
    /**
     * Its required type depends on kind: LetterReviewActivity2 for 0, MutableState for 1,
     * GiftCardBalanceDetailFragment otherwise. The object is stored as given and is cast only when
     * invoke runs, so a wrong pairing surfaces late as ClassCastException.
     */
    public final Object target;

    /**
     * Arguments come as target then kind, the reverse of the field order, so a caller that swaps
     * them fails to compile only because of the int and Object types.
     */
    public LetterReviewInflater(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns the binding or null for kind 0 and Unit.INSTANCE for the other kinds, so a kind 0
     * caller has to cast the result and handle null.
     */
    @Override
    public final Object invoke() {
        // Never assigned after this line; it is the failure value, returned by every early return
        // and by the fall-through at the end of case 0.
        ActivityLetterReviewBinding activityLetterReviewBinding = null;
        switch (this.kind) {
            case 0:
                // The activity's own inflater is used, so the inflated views get the activity as
                // their context and theme.
                LayoutInflater layoutInflater = ((LetterReviewActivity2) this.target).getLayoutInflater();
                // With a null parent and attachToRoot false the root is returned detached, and the
                // XML root's layout attributes are not turned into LayoutParams here; attaching
                // the root is left to whoever uses the binding.
                View inflate = layoutInflater.inflate(R.layout.activity_letter_review, (ViewGroup) null, false);
                // Id of the view that is looked up last; reported when a required view is missing.
                int missingId = R.id.banner_postage_paid_availability;
                // First required view. If it is absent, missingId still holds this initial value,
                // so the report after the nested blocks names banner_postage_paid_availability.
                View findViewByIdRecursive = TypeUtils.findViewByIdRecursive(R.id.banner_postage_paid_availability, inflate);
                if (findViewByIdRecursive != null) {
                    // Searched with the banner as root instead of inflate, which scopes the lookup
                    // to the banner's own views.
                    AppCompatTextView appCompatTextView = (AppCompatTextView) TypeUtils.findViewByIdRecursive(R.id.text_postage_paid_eligibility, findViewByIdRecursive);
                    if (appCompatTextView == null) {
                        // A child missing from a banner is reported right here, with its name
                        // resolved through the banner's Resources, and the method returns at once;
                        // this path never reaches the shared report at the end and does not use
                        // missingId.
                        ErrorReporter.report("Missing required view with ID: ".concat(findViewByIdRecursive.getResources().getResourceName(R.id.text_postage_paid_eligibility)));
                        return activityLetterReviewBinding;
                    }
                    // The banner root must be a LinearLayout for this cast; TextRowBinding pairs
                    // that root with its text so both reach the final binding as one argument.
                    TextRowBinding textRowBinding = new TextRowBinding((LinearLayout) findViewByIdRecursive, appCompatTextView);
                    // missingId is moved to the next id before each lookup, so when a lookup fails
                    // the variable already names that view. For example, if this banner is absent
                    // the test below fails, control falls out through every enclosing block, and
                    // the final report names banner_return_address_invalid_for_postage_paid.
                    missingId = R.id.banner_return_address_invalid_for_postage_paid;
                    View findViewByIdRecursive2 = TypeUtils.findViewByIdRecursive(R.id.banner_return_address_invalid_for_postage_paid, inflate);
                    if (findViewByIdRecursive2 != null) {
                        // icon_info must be present, but its reference is not kept; only
                        // image_close from this banner goes into ImageCardBinding.
                        if (((AppCompatImageView) TypeUtils.findViewByIdRecursive(R.id.icon_info, findViewByIdRecursive2)) == null) {
                            ErrorReporter.report("Missing required view with ID: ".concat(findViewByIdRecursive2.getResources().getResourceName(R.id.icon_info)));
                            return activityLetterReviewBinding;
                        }
                        // The one child kept from this banner: removing it from the layout, or
                        // giving it a type that is not an AppCompatImageView, makes every
                        // inflation fail.
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) TypeUtils.findViewByIdRecursive(R.id.image_close, findViewByIdRecursive2);
                        if (appCompatImageView2 == null) {
                            ErrorReporter.report("Missing required view with ID: ".concat(findViewByIdRecursive2.getResources().getResourceName(R.id.image_close)));
                            return activityLetterReviewBinding;
                        }
                        // Like icon_info, this text view is only checked for presence and then
                        // dropped; its failure path also returns null at once.
                        if (((AppCompatTextView) TypeUtils.findViewByIdRecursive(R.id.text_postage_paid_ineligibility, findViewByIdRecursive2)) == null) {
                            ErrorReporter.report("Missing required view with ID: ".concat(findViewByIdRecursive2.getResources().getResourceName(R.id.text_postage_paid_ineligibility)));
                            return activityLetterReviewBinding;
                        }
                        // ImageCardBinding needs a ConstraintLayout root, so a banner root of
                        // another type throws ClassCastException here instead of being reported.
                        ImageCardBinding imageCardBinding = new ImageCardBinding((ConstraintLayout) findViewByIdRecursive2, appCompatImageView2);
                        missingId = R.id.biv_message;
                        // Each lookup casts before its null test; a cast of null passes, so
                        // absence goes through ErrorReporter, while a view of the wrong type
                        // throws ClassCastException without any report.
                        BannerInfoView bannerInfoView = (BannerInfoView) TypeUtils.findViewByIdRecursive(R.id.biv_message, inflate);
                        if (bannerInfoView != null) {
                            // Two separate BannerInfoView ids are both required, and the binding
                            // gets them in lookup order, biv_message first.
                            missingId = R.id.biv_no_credits_warning;
                            BannerInfoView bannerInfoView2 = (BannerInfoView) TypeUtils.findViewByIdRecursive(R.id.biv_no_credits_warning, inflate);
                            if (bannerInfoView2 != null) {
                                // No view in this chain is optional: adding a view to the binding
                                // needs a new nesting level here and a matching constructor
                                // argument, and dropping any of these ids from the layout makes
                                // every kind 0 call return null.
                                missingId = R.id.bottom_bar;
                                LinearLayout linearLayout = (LinearLayout) TypeUtils.findViewByIdRecursive(R.id.bottom_bar, inflate);
                                if (linearLayout != null) {
                                    missingId = R.id.btn_edit_recipient_address;
                                    // Eight Button lookups follow, with the image button
                                    // btn_more_credits between the fourth and the fifth. The
                                    // constructor takes them in exactly this order, and because
                                    // they share a type, swapping two would still compile but wire
                                    // each button to the other's id.
                                    Button button = (Button) TypeUtils.findViewByIdRecursive(R.id.btn_edit_recipient_address, inflate);
                                    if (button != null) {
                                        missingId = R.id.btn_edit_sender_address;
                                        Button button2 = (Button) TypeUtils.findViewByIdRecursive(R.id.btn_edit_sender_address, inflate);
                                        if (button2 != null) {
                                            missingId = R.id.btn_letter_edit;
                                            Button button3 = (Button) TypeUtils.findViewByIdRecursive(R.id.btn_letter_edit, inflate);
                                            if (button3 != null) {
                                                missingId = R.id.btn_more_addons;
                                                Button button4 = (Button) TypeUtils.findViewByIdRecursive(R.id.btn_more_addons, inflate);
                                                if (button4 != null) {
                                                    missingId = R.id.btn_more_credits;
                                                    // Unlike its neighbors, this lookup is cast to
                                                    // AppCompatImageButton, so the view must resolve to
                                                    // that class for the cast to pass.
                                                    AppCompatImageButton appCompatImageButton = (AppCompatImageButton) TypeUtils.findViewByIdRecursive(R.id.btn_more_credits, inflate);
                                                    if (appCompatImageButton != null) {
                                                        missingId = R.id.btn_payment_method_edit;
                                                        Button button5 = (Button) TypeUtils.findViewByIdRecursive(R.id.btn_payment_method_edit, inflate);
                                                        if (button5 != null) {
                                                            missingId = R.id.btn_use_credits;
                                                            Button button6 = (Button) TypeUtils.findViewByIdRecursive(R.id.btn_use_credits, inflate);
                                                            if (button6 != null) {
                                                                missingId = R.id.btn_use_sponsorship;
                                                                // If btn_use_sponsorship is absent, missingId equals
                                                                // R.id.btn_use_sponsorship when this test fails,
                                                                // none of the later lookups run, and the final
                                                                // report names that id.
                                                                Button button7 = (Button) TypeUtils.findViewByIdRecursive(R.id.btn_use_sponsorship, inflate);
                                                                if (button7 != null) {
                                                                    missingId = R.id.button_send_letter;
                                                                    Button button8 = (Button) TypeUtils.findViewByIdRecursive(R.id.button_send_letter, inflate);
                                                                    if (button8 != null) {
                                                                        missingId = R.id.compose_app_bar;
                                                                        // A ComposeView renders nothing until setContent is
                                                                        // called on it, so these three lookups only hold the
                                                                        // app bar and disclaimer slots for later use.
                                                                        ComposeView composeView = (ComposeView) TypeUtils.findViewByIdRecursive(R.id.compose_app_bar, inflate);
                                                                        if (composeView != null) {
                                                                            missingId = R.id.compose_disclaimer_banner;
                                                                            ComposeView composeView2 = (ComposeView) TypeUtils.findViewByIdRecursive(R.id.compose_disclaimer_banner, inflate);
                                                                            if (composeView2 != null) {
                                                                                missingId = R.id.compose_disclaimer_checkbox;
                                                                                ComposeView composeView3 = (ComposeView) TypeUtils.findViewByIdRecursive(R.id.compose_disclaimer_checkbox, inflate);
                                                                                if (composeView3 != null) {
                                                                                    missingId = R.id.content_root;
                                                                                    // Required but not kept: content_root gates success
                                                                                    // and is then dropped, as are gift_card_layout,
                                                                                    // scroll_view and the tv_addons_header,
                                                                                    // tv_from_label, tv_payment_method_header and
                                                                                    // tv_to_label text views further down.
                                                                                    if (((LinearLayout) TypeUtils.findViewByIdRecursive(R.id.content_root, inflate)) != null) {
                                                                                        missingId = R.id.fl_sponsorship_available;
                                                                                        // Only FrameLayout in the argument list apart from
                                                                                        // the root, and it goes right after the three
                                                                                        // ComposeViews.
                                                                                        FrameLayout frameLayout = (FrameLayout) TypeUtils.findViewByIdRecursive(R.id.fl_sponsorship_available, inflate);
                                                                                        if (frameLayout != null) {
                                                                                            missingId = R.id.from_line1;
                                                                                            // The sender block is four TextViews, three address
                                                                                            // lines and then the name, passed in that order; the
                                                                                            // recipient block further down follows the same
                                                                                            // pattern with to_ ids.
                                                                                            TextView textView = (TextView) TypeUtils.findViewByIdRecursive(R.id.from_line1, inflate);
                                                                                            if (textView != null) {
                                                                                                missingId = R.id.from_line2;
                                                                                                TextView textView2 = (TextView) TypeUtils.findViewByIdRecursive(R.id.from_line2, inflate);
                                                                                                if (textView2 != null) {
                                                                                                    missingId = R.id.from_line3;
                                                                                                    TextView textView3 = (TextView) TypeUtils.findViewByIdRecursive(R.id.from_line3, inflate);
                                                                                                    if (textView3 != null) {
                                                                                                        missingId = R.id.from_name;
                                                                                                        TextView textView4 = (TextView) TypeUtils.findViewByIdRecursive(R.id.from_name, inflate);
                                                                                                        if (textView4 != null) {
                                                                                                            missingId = R.id.gift_card_layout;
                                                                                                            // The reference is dropped, but the LinearLayout
                                                                                                            // cast still applies, so the view's type matters
                                                                                                            // even though only its presence is used.
                                                                                                            if (((LinearLayout) TypeUtils.findViewByIdRecursive(R.id.gift_card_layout, inflate)) != null) {
                                                                                                                missingId = R.id.iv_letter_photo1;
                                                                                                                // All four photo slots are required; this method
                                                                                                                // does not vary with how many photos a letter has.
                                                                                                                ImageView imageView = (ImageView) TypeUtils.findViewByIdRecursive(R.id.iv_letter_photo1, inflate);
                                                                                                                if (imageView != null) {
                                                                                                                    missingId = R.id.iv_letter_photo2;
                                                                                                                    ImageView imageView2 = (ImageView) TypeUtils.findViewByIdRecursive(R.id.iv_letter_photo2, inflate);
                                                                                                                    if (imageView2 != null) {
                                                                                                                        missingId = R.id.iv_letter_photo3;
                                                                                                                        ImageView imageView3 = (ImageView) TypeUtils.findViewByIdRecursive(R.id.iv_letter_photo3, inflate);
                                                                                                                        if (imageView3 != null) {
                                                                                                                            missingId = R.id.iv_letter_photo4;
                                                                                                                            ImageView imageView4 = (ImageView) TypeUtils.findViewByIdRecursive(R.id.iv_letter_photo4, inflate);
                                                                                                                            if (imageView4 != null) {
                                                                                                                                missingId = R.id.ll_addons_section;
                                                                                                                                // Nine of the section LinearLayouts follow, from
                                                                                                                                // ll_addons_section to ll_sponsorship_used_section.
                                                                                                                                // Each becomes its own constructor argument in
                                                                                                                                // lookup order, and since all share one type, that
                                                                                                                                // order alone ties each argument to its id.
                                                                                                                                LinearLayout linearLayout2 = (LinearLayout) TypeUtils.findViewByIdRecursive(R.id.ll_addons_section, inflate);
                                                                                                                                if (linearLayout2 != null) {
                                                                                                                                    missingId = R.id.ll_banner_info_group;
                                                                                                                                    LinearLayout linearLayout3 = (LinearLayout) TypeUtils.findViewByIdRecursive(R.id.ll_banner_info_group, inflate);
                                                                                                                                    if (linearLayout3 != null) {
                                                                                                                                        missingId = R.id.ll_credits_section;
                                                                                                                                        LinearLayout linearLayout4 = (LinearLayout) TypeUtils.findViewByIdRecursive(R.id.ll_credits_section, inflate);
                                                                                                                                        if (linearLayout4 != null) {
                                                                                                                                            missingId = R.id.ll_credits_used_section;
                                                                                                                                            LinearLayout linearLayout5 = (LinearLayout) TypeUtils.findViewByIdRecursive(R.id.ll_credits_used_section, inflate);
                                                                                                                                            if (linearLayout5 != null) {
                                                                                                                                                missingId = R.id.ll_from_address_group;
                                                                                                                                                // The sender address group and the missing-address
                                                                                                                                                // group are both required, and they are passed in
                                                                                                                                                // this order, present group first.
                                                                                                                                                LinearLayout linearLayout6 = (LinearLayout) TypeUtils.findViewByIdRecursive(R.id.ll_from_address_group, inflate);
                                                                                                                                                if (linearLayout6 != null) {
                                                                                                                                                    missingId = R.id.ll_from_address_missing_group;
                                                                                                                                                    LinearLayout linearLayout7 = (LinearLayout) TypeUtils.findViewByIdRecursive(R.id.ll_from_address_missing_group, inflate);
                                                                                                                                                    if (linearLayout7 != null) {
                                                                                                                                                        missingId = R.id.ll_payment_method_section;
                                                                                                                                                        LinearLayout linearLayout8 = (LinearLayout) TypeUtils.findViewByIdRecursive(R.id.ll_payment_method_section, inflate);
                                                                                                                                                        if (linearLayout8 != null) {
                                                                                                                                                            missingId = R.id.ll_sponsor_group_section;
                                                                                                                                                            LinearLayout linearLayout9 = (LinearLayout) TypeUtils.findViewByIdRecursive(R.id.ll_sponsor_group_section, inflate);
                                                                                                                                                            if (linearLayout9 != null) {
                                                                                                                                                                missingId = R.id.ll_sponsorship_used_section;
                                                                                                                                                                LinearLayout linearLayout10 = (LinearLayout) TypeUtils.findViewByIdRecursive(R.id.ll_sponsorship_used_section, inflate);
                                                                                                                                                                if (linearLayout10 != null) {
                                                                                                                                                                    missingId = R.id.loader_overlay;
                                                                                                                                                                    // A fourth ComposeView, passed after the ll_
                                                                                                                                                                    // sections and before purchase_total_line rather
                                                                                                                                                                    // than with the other three ComposeViews.
                                                                                                                                                                    ComposeView composeView4 = (ComposeView) TypeUtils.findViewByIdRecursive(R.id.loader_overlay, inflate);
                                                                                                                                                                    if (composeView4 != null) {
                                                                                                                                                                        missingId = R.id.purchase_total_line;
                                                                                                                                                                        // Cast to LinearLayout like the sections, but it
                                                                                                                                                                        // sits after loader_overlay in the argument list,
                                                                                                                                                                        // apart from linearLayout2 to linearLayout10.
                                                                                                                                                                        LinearLayout linearLayout11 = (LinearLayout) TypeUtils.findViewByIdRecursive(R.id.purchase_total_line, inflate);
                                                                                                                                                                        if (linearLayout11 != null) {
                                                                                                                                                                            missingId = R.id.recycler_cart_newsletters;
                                                                                                                                                                            // No adapter or LayoutManager is attached here; the
                                                                                                                                                                            // binding only exposes the RecyclerView.
                                                                                                                                                                            RecyclerView recyclerView = (RecyclerView) TypeUtils.findViewByIdRecursive(R.id.recycler_cart_newsletters, inflate);
                                                                                                                                                                            if (recyclerView != null) {
                                                                                                                                                                                missingId = R.id.scroll_view;
                                                                                                                                                                                // The reference is not stored, but the cast still
                                                                                                                                                                                // requires a NestedScrollView, so a plain ScrollView
                                                                                                                                                                                // in the layout would throw here.
                                                                                                                                                                                if (((NestedScrollView) TypeUtils.findViewByIdRecursive(R.id.scroll_view, inflate)) != null) {
                                                                                                                                                                                    missingId = R.id.to_line1;
                                                                                                                                                                                    // Recipient block: three lines, then the name,
                                                                                                                                                                                    // matching the sender block's order in the argument
                                                                                                                                                                                    // list.
                                                                                                                                                                                    TextView textView5 = (TextView) TypeUtils.findViewByIdRecursive(R.id.to_line1, inflate);
                                                                                                                                                                                    if (textView5 != null) {
                                                                                                                                                                                        missingId = R.id.to_line2;
                                                                                                                                                                                        TextView textView6 = (TextView) TypeUtils.findViewByIdRecursive(R.id.to_line2, inflate);
                                                                                                                                                                                        if (textView6 != null) {
                                                                                                                                                                                            missingId = R.id.to_line3;
                                                                                                                                                                                            TextView textView7 = (TextView) TypeUtils.findViewByIdRecursive(R.id.to_line3, inflate);
                                                                                                                                                                                            if (textView7 != null) {
                                                                                                                                                                                                missingId = R.id.to_name;
                                                                                                                                                                                                TextView textView8 = (TextView) TypeUtils.findViewByIdRecursive(R.id.to_name, inflate);
                                                                                                                                                                                                if (textView8 != null) {
                                                                                                                                                                                                    missingId = R.id.tv_addons_header;
                                                                                                                                                                                                    if (((TextView) TypeUtils.findViewByIdRecursive(R.id.tv_addons_header, inflate)) != null) {
                                                                                                                                                                                                        missingId = R.id.tv_bundle_payment_method;
                                                                                                                                                                                                        // The first kept header-area text view;
                                                                                                                                                                                                        // tv_addons_header just above is dropped, so the
                                                                                                                                                                                                        // kept TextViews run textView9 to textView15 with
                                                                                                                                                                                                        // gaps in the id list.
                                                                                                                                                                                                        TextView textView9 = (TextView) TypeUtils.findViewByIdRecursive(R.id.tv_bundle_payment_method, inflate);
                                                                                                                                                                                                        if (textView9 != null) {
                                                                                                                                                                                                            missingId = R.id.tv_credits_header;
                                                                                                                                                                                                            TextView textView10 = (TextView) TypeUtils.findViewByIdRecursive(R.id.tv_credits_header, inflate);
                                                                                                                                                                                                            if (textView10 != null) {
                                                                                                                                                                                                                missingId = R.id.tv_from_label;
                                                                                                                                                                                                                if (((TextView) TypeUtils.findViewByIdRecursive(R.id.tv_from_label, inflate)) != null) {
                                                                                                                                                                                                                    missingId = R.id.tv_letter_content;
                                                                                                                                                                                                                    // Holds the letter's text slot; it sits between
                                                                                                                                                                                                                    // tv_credits_header and tv_purchase_total in the
                                                                                                                                                                                                                    // argument list because tv_payment_method_header is
                                                                                                                                                                                                                    // dropped.
                                                                                                                                                                                                                    TextView textView11 = (TextView) TypeUtils.findViewByIdRecursive(R.id.tv_letter_content, inflate);
                                                                                                                                                                                                                    if (textView11 != null) {
                                                                                                                                                                                                                        missingId = R.id.tv_payment_method_header;
                                                                                                                                                                                                                        if (((TextView) TypeUtils.findViewByIdRecursive(R.id.tv_payment_method_header, inflate)) != null) {
                                                                                                                                                                                                                            missingId = R.id.tv_purchase_total;
                                                                                                                                                                                                                            TextView textView12 = (TextView) TypeUtils.findViewByIdRecursive(R.id.tv_purchase_total, inflate);
                                                                                                                                                                                                                            if (textView12 != null) {
                                                                                                                                                                                                                                missingId = R.id.tv_sponsor_group_body;
                                                                                                                                                                                                                                // tv_sponsor_group_body is looked up, and passed,
                                                                                                                                                                                                                                // before tv_sponsor_group_title, so the
                                                                                                                                                                                                                                // constructor's body argument comes first.
                                                                                                                                                                                                                                TextView textView13 = (TextView) TypeUtils.findViewByIdRecursive(R.id.tv_sponsor_group_body, inflate);
                                                                                                                                                                                                                                if (textView13 != null) {
                                                                                                                                                                                                                                    missingId = R.id.tv_sponsor_group_title;
                                                                                                                                                                                                                                    TextView textView14 = (TextView) TypeUtils.findViewByIdRecursive(R.id.tv_sponsor_group_title, inflate);
                                                                                                                                                                                                                                    if (textView14 != null) {
                                                                                                                                                                                                                                        missingId = R.id.tv_sponsorship_text;
                                                                                                                                                                                                                                        // Last view passed to the binding; the tv_to_label
                                                                                                                                                                                                                                        // check after it only gates success.
                                                                                                                                                                                                                                        TextView textView15 = (TextView) TypeUtils.findViewByIdRecursive(R.id.tv_sponsorship_text, inflate);
                                                                                                                                                                                                                                        if (textView15 != null) {
                                                                                                                                                                                                                                            missingId = R.id.tv_to_label;
                                                                                                                                                                                                                                            // Last check in the chain: missingId ends on
                                                                                                                                                                                                                                            // tv_to_label, so if only this view is absent the
                                                                                                                                                                                                                                            // final report names it.
                                                                                                                                                                                                                                            if (((TextView) TypeUtils.findViewByIdRecursive(R.id.tv_to_label, inflate)) != null) {
                                                                                                                                                                                                                                                // The root is cast to FrameLayout only after every
                                                                                                                                                                                                                                                // required view was found, so the layout's top
                                                                                                                                                                                                                                                // element must be a FrameLayout or a subclass. The
                                                                                                                                                                                                                                                // constructor gets 50 arguments: the root, the two
                                                                                                                                                                                                                                                // banner bindings, then 47 views in lookup order.
                                                                                                                                                                                                                                                return new ActivityLetterReviewBinding((FrameLayout) inflate, textRowBinding, imageCardBinding, bannerInfoView, bannerInfoView2, linearLayout, button, button2, button3, button4, appCompatImageButton, button5, button6, button7, button8, composeView, composeView2, composeView3, frameLayout, textView, textView2, textView3, textView4, imageView, imageView2, imageView3, imageView4, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, composeView4, linearLayout11, recyclerView, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15);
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
                            }
                        }
                    }
                }
                // Reached only when a lookup in the nested chain fails; control falls out through
                // the closing braces with missingId naming that lookup. getResourceName returns
                // the full package:type/entry name and throws Resources.NotFoundException for an
                // id it does not know.
                ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                // As on the early returns, the result is null, never a partly filled binding.
                return activityLetterReviewBinding;
            // Kind 1 has no input and writes false into the Compose state; readers of it
            // recompose, and under the default structural-equality policy writing false over false
            // changes nothing.
            case 1:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 lands here, so target must then be a
            // GiftCardBalanceDetailFragment, or this cast throws ClassCastException.
            default:
                i9.c_2.a((GiftCardBalanceDetailFragment) this.target).j();
                return Unit.INSTANCE;
        }
    }
}
