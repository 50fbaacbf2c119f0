/*
 * Inflates the gift card recipient layout, looks up the views it needs in a fixed order and, if
 * all are found, returns a CardFormBinding holding them. That binding also holds a
 * ConstraintBinding built from views inside or_barrier and a TermsBinding built from the bottom
 * sheet. Each outer lookup either goes one nesting level deeper or, on null, falls out to a single
 * shared report at the end, with i naming the view that failed. The three inner or_barrier views
 * report at once instead. Any missing view makes the result null, so whoever invokes this through
 * Invokable must handle a null binding.
 */
package app.fragment.hilt;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cymedor.android.R;
import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.GiftCardRecipientFragment;

import app.binding2.CardFormBinding;
import app.binding2.TermsBinding;
import app.ui.binding2.ConstraintBinding;

import errors.ErrorReporter;

import functions.Invokable;

import types.TypeUtils;

/**
 * As an Invokable, all the work happens in invoke, which returns either a CardFormBinding or null;
 * creating this object inflates nothing.
 */
public final class RecipientBindingInitializer implements Invokable {
    /**
     * The fragment is read only for its layout inflater; no other member of it is read or changed
     * here.
     */
    public final GiftCardRecipientFragment fragment;

    /**
     * Only the fragment is stored. The inflater is fetched from it on each invoke, so every call
     * inflates a fresh view tree and builds a new binding.
     */
    public RecipientBindingInitializer(GiftCardRecipientFragment giftCardRecipientFragment) {
        this.fragment = giftCardRecipientFragment;
    }

    // Inflates the recipient layout and binds its views; reports the first required view that is missing.
    @Override // functions.Invokable
    public final Object invoke() {
        // With a null parent and attachToRoot false, inflate returns the layout's root unattached
        // and applies no layout params from a parent. That root is the base every outer lookup
        // below searches from, and later it is cast to become the binding's root.
        View inflate = this.fragment.getLayoutInflater().inflate(R.layout.fragment_gift_card_recipient, (ViewGroup) null, false);
        // i holds the ID being checked and is reassigned before each outer lookup. When any check
        // fails, control drops out of the nesting to the final report with i still naming that
        // view. Starting at add_new_address_1 means the very first check already has its ID
        // recorded.
        int i = R.id.add_new_address_1;
        // This is a presence-only check: the view is cast and compared with null but not kept.
        // Removing it from the layout still makes invoke report it and return null, even though
        // the binding never uses it. Several later checks follow the same pattern.
        if (((TextView) TypeUtils.findViewByIdRecursive(R.id.add_new_address_1, inflate)) != null) {
            i = R.id.add_new_address_2;
            if (((TextView) TypeUtils.findViewByIdRecursive(R.id.add_new_address_2, inflate)) != null) {
                i = R.id.add_new_arrow;
                // Unlike the presence-only checks, views kept in locals such as imageView are
                // passed to the CardFormBinding constructor at the end. Because of the cast, a
                // view of another class with this ID throws ClassCastException instead of being
                // reported as missing.
                ImageView imageView = (ImageView) TypeUtils.findViewByIdRecursive(R.id.add_new_arrow, inflate);
                if (imageView != null) {
                    i = R.id.add_new_city;
                    // add_new_city is another required-but-discarded view, so the add-new section
                    // needs its label views to exist even though only the arrow, group and card
                    // are kept.
                    if (((TextView) TypeUtils.findViewByIdRecursive(R.id.add_new_city, inflate)) != null) {
                        i = R.id.add_new_first_name;
                        if (((TextView) TypeUtils.findViewByIdRecursive(R.id.add_new_first_name, inflate)) != null) {
                            i = R.id.add_new_group;
                            // add_new_group is kept as group, the third constructor argument; the
                            // later groups (choose_from_contacts_select_group, choose_from_group,
                            // previous_group, previous_recipient_select_group) are kept the same
                            // way.
                            Group group = (Group) TypeUtils.findViewByIdRecursive(R.id.add_new_group, inflate);
                            if (group != null) {
                                i = R.id.add_new_header;
                                if (((TextView) TypeUtils.findViewByIdRecursive(R.id.add_new_header, inflate)) != null) {
                                    i = R.id.add_new_last_name;
                                    if (((TextView) TypeUtils.findViewByIdRecursive(R.id.add_new_last_name, inflate)) != null) {
                                        i = R.id.add_new_recipient;
                                        // materialCardView is the add_new_recipient card. It
                                        // reaches its slot only by being the fourth constructor
                                        // argument, since the arguments are positional.
                                        MaterialCardView materialCardView = (MaterialCardView) TypeUtils.findViewByIdRecursive(R.id.add_new_recipient, inflate);
                                        if (materialCardView != null) {
                                            i = R.id.add_new_state;
                                            // add_new_state and add_zipcode close the add-new
                                            // section; both are only checked, so a failure at
                                            // either reports that ID without anything from the
                                            // section being used.
                                            if (((TextView) TypeUtils.findViewByIdRecursive(R.id.add_new_state, inflate)) != null) {
                                                i = R.id.add_zipcode;
                                                if (((TextView) TypeUtils.findViewByIdRecursive(R.id.add_zipcode, inflate)) != null) {
                                                    i = R.id.choose_contacts_arrow;
                                                    // The choose-from-contacts section starts here. Its
                                                    // arrow, card and text views are fetched in sequence
                                                    // and kept, except the header, which is only
                                                    // checked.
                                                    ImageView imageView2 = (ImageView) TypeUtils.findViewByIdRecursive(R.id.choose_contacts_arrow, inflate);
                                                    if (imageView2 != null) {
                                                        i = R.id.choose_from_contacts;
                                                        MaterialCardView materialCardView2 = (MaterialCardView) TypeUtils.findViewByIdRecursive(R.id.choose_from_contacts, inflate);
                                                        if (materialCardView2 != null) {
                                                            i = R.id.choose_from_contacts_apartment_number;
                                                            // textView2 to textView6 are the
                                                            // choose-from-contacts texts and textView7 to
                                                            // textView11 the previous-recipient texts. Each
                                                            // group is passed to the constructor in the same
                                                            // order it was found.
                                                            TextView textView2 = (TextView) TypeUtils.findViewByIdRecursive(R.id.choose_from_contacts_apartment_number, inflate);
                                                            if (textView2 != null) {
                                                                i = R.id.choose_from_contacts_city_state;
                                                                TextView textView3 = (TextView) TypeUtils.findViewByIdRecursive(R.id.choose_from_contacts_city_state, inflate);
                                                                if (textView3 != null) {
                                                                    i = R.id.choose_from_contacts_header;
                                                                    // choose_from_contacts_header is required but
                                                                    // discarded. A failure here leaves i at this ID, so
                                                                    // the final message names the header even though
                                                                    // textView2 and textView3 were already found.
                                                                    if (((TextView) TypeUtils.findViewByIdRecursive(R.id.choose_from_contacts_header, inflate)) != null) {
                                                                        i = R.id.choose_from_contacts_name;
                                                                        TextView textView4 = (TextView) TypeUtils.findViewByIdRecursive(R.id.choose_from_contacts_name, inflate);
                                                                        if (textView4 != null) {
                                                                            i = R.id.choose_from_contacts_select_group;
                                                                            Group group2 = (Group) TypeUtils.findViewByIdRecursive(R.id.choose_from_contacts_select_group, inflate);
                                                                            // group2 sits between textView4 and textView5 both
                                                                            // here and in the constructor call;
                                                                            // previous_recipient_select_group mirrors this
                                                                            // position later.
                                                                            if (group2 != null) {
                                                                                i = R.id.choose_from_contacts_street_address;
                                                                                TextView textView5 = (TextView) TypeUtils.findViewByIdRecursive(R.id.choose_from_contacts_street_address, inflate);
                                                                                if (textView5 != null) {
                                                                                    i = R.id.choose_from_contacts_zipcode;
                                                                                    TextView textView6 = (TextView) TypeUtils.findViewByIdRecursive(R.id.choose_from_contacts_zipcode, inflate);
                                                                                    if (textView6 != null) {
                                                                                        i = R.id.choose_from_group;
                                                                                        // choose_from_group closes the contacts section. The
                                                                                        // typed-address fields come next: their
                                                                                        // TextInputEditText children are kept, while their
                                                                                        // TextInputLayout wrappers are only checked.
                                                                                        Group group3 = (Group) TypeUtils.findViewByIdRecursive(R.id.choose_from_group, inflate);
                                                                                        if (group3 != null) {
                                                                                            i = R.id.city_edit_text;
                                                                                            // city_edit_text is kept as textInputEditText and
                                                                                            // becomes the fourteenth constructor argument, while
                                                                                            // city_wrapper on the next check only has to exist.
                                                                                            TextInputEditText textInputEditText = (TextInputEditText) TypeUtils.findViewByIdRecursive(R.id.city_edit_text, inflate);
                                                                                            if (textInputEditText != null) {
                                                                                                i = R.id.city_wrapper;
                                                                                                if (((TextInputLayout) TypeUtils.findViewByIdRecursive(R.id.city_wrapper, inflate)) != null) {
                                                                                                    i = R.id.containerView;
                                                                                                    // containerView is looked up by ID and only checked.
                                                                                                    // It is not the root passed to the binding, which
                                                                                                    // comes from casting inflate itself further down.
                                                                                                    if (((ConstraintLayout) TypeUtils.findViewByIdRecursive(R.id.containerView, inflate)) != null) {
                                                                                                        i = R.id.first_name_edit_text;
                                                                                                        TextInputEditText textInputEditText2 = (TextInputEditText) TypeUtils.findViewByIdRecursive(R.id.first_name_edit_text, inflate);
                                                                                                        if (textInputEditText2 != null) {
                                                                                                            i = R.id.first_name_edit_text_wrapper;
                                                                                                            // The first-name wrapper is checked right after its
                                                                                                            // edit text, the same edit-then-wrapper order used
                                                                                                            // for the city, last name, address lines and
                                                                                                            // zipcode.
                                                                                                            if (((TextInputLayout) TypeUtils.findViewByIdRecursive(R.id.first_name_edit_text_wrapper, inflate)) != null) {
                                                                                                                i = R.id.guideline_vertical_end;
                                                                                                                // All the guideline checks that follow are
                                                                                                                // presence-only. Guidelines only position other
                                                                                                                // views in a ConstraintLayout, so none is kept, but
                                                                                                                // a missing one still stops the whole binding.
                                                                                                                if (((Guideline) TypeUtils.findViewByIdRecursive(R.id.guideline_vertical_end, inflate)) != null) {
                                                                                                                    i = R.id.guideline_vertical_end_add_new;
                                                                                                                    if (((Guideline) TypeUtils.findViewByIdRecursive(R.id.guideline_vertical_end_add_new, inflate)) != null) {
                                                                                                                        i = R.id.guideline_vertical_end_choose_contact;
                                                                                                                        if (((Guideline) TypeUtils.findViewByIdRecursive(R.id.guideline_vertical_end_choose_contact, inflate)) != null) {
                                                                                                                            i = R.id.guideline_vertical_end_previous_recipient;
                                                                                                                            if (((Guideline) TypeUtils.findViewByIdRecursive(R.id.guideline_vertical_end_previous_recipient, inflate)) != null) {
                                                                                                                                i = R.id.guideline_vertical_start;
                                                                                                                                // Start guidelines are checked after all end
                                                                                                                                // guidelines, so when both an end and a start
                                                                                                                                // guideline are missing, the end one is reported.
                                                                                                                                if (((Guideline) TypeUtils.findViewByIdRecursive(R.id.guideline_vertical_start, inflate)) != null) {
                                                                                                                                    i = R.id.guideline_vertical_start_add_new;
                                                                                                                                    if (((Guideline) TypeUtils.findViewByIdRecursive(R.id.guideline_vertical_start_add_new, inflate)) != null) {
                                                                                                                                        i = R.id.guideline_vertical_start_choose_contact;
                                                                                                                                        if (((Guideline) TypeUtils.findViewByIdRecursive(R.id.guideline_vertical_start_choose_contact, inflate)) != null) {
                                                                                                                                            i = R.id.guideline_vertical_start_previous_recipient;
                                                                                                                                            if (((Guideline) TypeUtils.findViewByIdRecursive(R.id.guideline_vertical_start_previous_recipient, inflate)) != null) {
                                                                                                                                                i = R.id.last_name_edit_text;
                                                                                                                                                // last_name_edit_text is kept and passed sixteenth,
                                                                                                                                                // after city and first name, matching the order in
                                                                                                                                                // which these three fields were found.
                                                                                                                                                TextInputEditText textInputEditText3 = (TextInputEditText) TypeUtils.findViewByIdRecursive(R.id.last_name_edit_text, inflate);
                                                                                                                                                if (textInputEditText3 != null) {
                                                                                                                                                    i = R.id.last_name_edit_text_wrapper;
                                                                                                                                                    if (((TextInputLayout) TypeUtils.findViewByIdRecursive(R.id.last_name_edit_text_wrapper, inflate)) != null) {
                                                                                                                                                        i = R.id.middle;
                                                                                                                                                        // middle is cast to Guideline and only checked. It
                                                                                                                                                        // is the last outer check before the or_barrier
                                                                                                                                                        // section, which uses a different error path.
                                                                                                                                                        if (((Guideline) TypeUtils.findViewByIdRecursive(R.id.middle, inflate)) != null) {
                                                                                                                                                            i = R.id.or_barrier;
                                                                                                                                                            // or_barrier is taken as a plain View with no cast
                                                                                                                                                            // here. It is cast to ConstraintLayout only when
                                                                                                                                                            // ConstraintBinding is built, so a view of another
                                                                                                                                                            // class with this ID passes the null check and then
                                                                                                                                                            // throws.
                                                                                                                                                            View findViewByIdRecursive = TypeUtils.findViewByIdRecursive(R.id.or_barrier, inflate);
                                                                                                                                                            if (findViewByIdRecursive != null) {
                                                                                                                                                                // i2 is kept apart from i because the three lookups
                                                                                                                                                                // below search from or_barrier rather than from the
                                                                                                                                                                // layout root. i holds R.id.or_barrier throughout,
                                                                                                                                                                // so the shared final report could not name these
                                                                                                                                                                // inner views.
                                                                                                                                                                int i2 = R.id.label_or;
                                                                                                                                                                // The root passed here is the or_barrier view, not
                                                                                                                                                                // inflate, so label_or is looked for starting from
                                                                                                                                                                // that view.
                                                                                                                                                                AppCompatTextView appCompatTextView = (AppCompatTextView) TypeUtils.findViewByIdRecursive(R.id.label_or, findViewByIdRecursive);
                                                                                                                                                                if (appCompatTextView == null) {
                                                                                                                                                                    // Inner failures report and return null at once
                                                                                                                                                                    // instead of falling through, because falling
                                                                                                                                                                    // through would report i, which still names
                                                                                                                                                                    // or_barrier. getResourceName gives the
                                                                                                                                                                    // package:type/entry form, so the message ends in
                                                                                                                                                                    // id/label_or after the package prefix.
                                                                                                                                                                    ErrorReporter.report("Missing required view with ID: ".concat(findViewByIdRecursive.getResources().getResourceName(i2)));
                                                                                                                                                                    return null;
                                                                                                                                                                }
                                                                                                                                                                // Reusing i2 for each inner ID keeps the same report
                                                                                                                                                                // pattern as label_or: the message always names the
                                                                                                                                                                // view whose lookup just failed.
                                                                                                                                                                i2 = R.id.view_end_or;
                                                                                                                                                                View findViewByIdRecursive2 = TypeUtils.findViewByIdRecursive(R.id.view_end_or, findViewByIdRecursive);
                                                                                                                                                                if (findViewByIdRecursive2 == null) {
                                                                                                                                                                    ErrorReporter.report("Missing required view with ID: ".concat(findViewByIdRecursive.getResources().getResourceName(i2)));
                                                                                                                                                                    return null;
                                                                                                                                                                }
                                                                                                                                                                // view_start_or is the last inner check. All three
                                                                                                                                                                // inner views must exist before any
                                                                                                                                                                // ConstraintBinding is made, so a partial one is
                                                                                                                                                                // never built.
                                                                                                                                                                i2 = R.id.view_start_or;
                                                                                                                                                                View findViewByIdRecursive3 = TypeUtils.findViewByIdRecursive(R.id.view_start_or, findViewByIdRecursive);
                                                                                                                                                                if (findViewByIdRecursive3 == null) {
                                                                                                                                                                    ErrorReporter.report("Missing required view with ID: ".concat(findViewByIdRecursive.getResources().getResourceName(i2)));
                                                                                                                                                                    return null;
                                                                                                                                                                }
                                                                                                                                                                // The arguments go barrier, label, end view, start
                                                                                                                                                                // view; the barrier comes first although it was
                                                                                                                                                                // found before the inner views. The resulting
                                                                                                                                                                // constraintBinding is the seventeenth argument of
                                                                                                                                                                // CardFormBinding.
                                                                                                                                                                ConstraintBinding constraintBinding = new ConstraintBinding((ConstraintLayout) findViewByIdRecursive, appCompatTextView, findViewByIdRecursive2, findViewByIdRecursive3);
                                                                                                                                                                // Control returns to the outer pattern here. i is
                                                                                                                                                                // reassigned, so a failure from previous_group
                                                                                                                                                                // onward is again reported by the shared message at
                                                                                                                                                                // the end.
                                                                                                                                                                i = R.id.previous_group;
                                                                                                                                                                Group group4 = (Group) TypeUtils.findViewByIdRecursive(R.id.previous_group, inflate);
                                                                                                                                                                if (group4 != null) {
                                                                                                                                                                    i = R.id.previous_recipient;
                                                                                                                                                                    // previous_recipient is the third MaterialCardView
                                                                                                                                                                    // kept, after add_new_recipient and
                                                                                                                                                                    // choose_from_contacts, and becomes the nineteenth
                                                                                                                                                                    // argument.
                                                                                                                                                                    MaterialCardView materialCardView3 = (MaterialCardView) TypeUtils.findViewByIdRecursive(R.id.previous_recipient, inflate);
                                                                                                                                                                    if (materialCardView3 != null) {
                                                                                                                                                                        i = R.id.previous_recipient_apartment_number;
                                                                                                                                                                        TextView textView7 = (TextView) TypeUtils.findViewByIdRecursive(R.id.previous_recipient_apartment_number, inflate);
                                                                                                                                                                        if (textView7 != null) {
                                                                                                                                                                            i = R.id.previous_recipient_city_state;
                                                                                                                                                                            TextView textView8 = (TextView) TypeUtils.findViewByIdRecursive(R.id.previous_recipient_city_state, inflate);
                                                                                                                                                                            if (textView8 != null) {
                                                                                                                                                                                i = R.id.previous_recipient_header;
                                                                                                                                                                                // previous_recipient_header mirrors
                                                                                                                                                                                // choose_from_contacts_header: it is required, then
                                                                                                                                                                                // discarded.
                                                                                                                                                                                if (((TextView) TypeUtils.findViewByIdRecursive(R.id.previous_recipient_header, inflate)) != null) {
                                                                                                                                                                                    i = R.id.previous_recipient_name;
                                                                                                                                                                                    TextView textView9 = (TextView) TypeUtils.findViewByIdRecursive(R.id.previous_recipient_name, inflate);
                                                                                                                                                                                    if (textView9 != null) {
                                                                                                                                                                                        i = R.id.previous_recipient_select_group;
                                                                                                                                                                                        // group5 sits between textView9 and textView10 in
                                                                                                                                                                                        // both the lookup and the constructor call, the same
                                                                                                                                                                                        // place group2 has in the contacts section.
                                                                                                                                                                                        Group group5 = (Group) TypeUtils.findViewByIdRecursive(R.id.previous_recipient_select_group, inflate);
                                                                                                                                                                                        if (group5 != null) {
                                                                                                                                                                                            i = R.id.previous_recipient_street_address;
                                                                                                                                                                                            TextView textView10 = (TextView) TypeUtils.findViewByIdRecursive(R.id.previous_recipient_street_address, inflate);
                                                                                                                                                                                            if (textView10 != null) {
                                                                                                                                                                                                i = R.id.previous_recipient_zipcode;
                                                                                                                                                                                                TextView textView11 = (TextView) TypeUtils.findViewByIdRecursive(R.id.previous_recipient_zipcode, inflate);
                                                                                                                                                                                                if (textView11 != null) {
                                                                                                                                                                                                    i = R.id.recipient_address_1_edit_text;
                                                                                                                                                                                                    // The two address-line edit texts are kept as
                                                                                                                                                                                                    // textInputEditText4 and textInputEditText5. They
                                                                                                                                                                                                    // are passed twenty-sixth and twenty-seventh, after
                                                                                                                                                                                                    // all previous-recipient views.
                                                                                                                                                                                                    TextInputEditText textInputEditText4 = (TextInputEditText) TypeUtils.findViewByIdRecursive(R.id.recipient_address_1_edit_text, inflate);
                                                                                                                                                                                                    if (textInputEditText4 != null) {
                                                                                                                                                                                                        i = R.id.recipient_address_1_wrapper;
                                                                                                                                                                                                        if (((TextInputLayout) TypeUtils.findViewByIdRecursive(R.id.recipient_address_1_wrapper, inflate)) != null) {
                                                                                                                                                                                                            i = R.id.recipient_address_2_edit_text;
                                                                                                                                                                                                            TextInputEditText textInputEditText5 = (TextInputEditText) TypeUtils.findViewByIdRecursive(R.id.recipient_address_2_edit_text, inflate);
                                                                                                                                                                                                            if (textInputEditText5 != null) {
                                                                                                                                                                                                                i = R.id.recipient_address_2_wrapper;
                                                                                                                                                                                                                // The second address wrapper must exist even though
                                                                                                                                                                                                                // only its edit text is kept; it is the last wrapper
                                                                                                                                                                                                                // checked before the bottom sheet.
                                                                                                                                                                                                                if (((TextInputLayout) TypeUtils.findViewByIdRecursive(R.id.recipient_address_2_wrapper, inflate)) != null) {
                                                                                                                                                                                                                    i = R.id.recipient_bottom_sheet;
                                                                                                                                                                                                                    // recipient_bottom_sheet is not cast to a specific
                                                                                                                                                                                                                    // class. It is handed whole to TermsBinding.bind,
                                                                                                                                                                                                                    // and CardFormBinding receives the returned binding,
                                                                                                                                                                                                                    // not the view.
                                                                                                                                                                                                                    View findViewByIdRecursive4 = TypeUtils.findViewByIdRecursive(R.id.recipient_bottom_sheet, inflate);
                                                                                                                                                                                                                    if (findViewByIdRecursive4 != null) {
                                                                                                                                                                                                                        // TermsBinding.bind runs before the remaining
                                                                                                                                                                                                                        // checks. It is therefore called even when a later
                                                                                                                                                                                                                        // view such as toolbar turns out to be missing and
                                                                                                                                                                                                                        // invoke returns null.
                                                                                                                                                                                                                        TermsBinding bind = TermsBinding.bind(findViewByIdRecursive4);
                                                                                                                                                                                                                        i = R.id.recipient_header;
                                                                                                                                                                                                                        // recipient_header is only checked; it is the last
                                                                                                                                                                                                                        // presence-only check before the root cast.
                                                                                                                                                                                                                        if (((TextView) TypeUtils.findViewByIdRecursive(R.id.recipient_header, inflate)) != null) {
                                                                                                                                                                                                                            // The root is cast to ConstraintLayout here, in the
                                                                                                                                                                                                                            // middle of the checks. The layout's root element
                                                                                                                                                                                                                            // must be a ConstraintLayout or this line throws;
                                                                                                                                                                                                                            // that root is the first constructor argument.
                                                                                                                                                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                                                                                                                                            i = R.id.scrollView;
                                                                                                                                                                                                                            // scrollView is only checked; the binding holds the
                                                                                                                                                                                                                            // root, not the scroll view.
                                                                                                                                                                                                                            if (((ScrollView) TypeUtils.findViewByIdRecursive(R.id.scrollView, inflate)) != null) {
                                                                                                                                                                                                                                i = R.id.state_selector;
                                                                                                                                                                                                                                // state_selector is kept as the Spinner and passed
                                                                                                                                                                                                                                // twenty-ninth, after the terms binding.
                                                                                                                                                                                                                                Spinner spinner = (Spinner) TypeUtils.findViewByIdRecursive(R.id.state_selector, inflate);
                                                                                                                                                                                                                                if (spinner != null) {
                                                                                                                                                                                                                                    i = R.id.toolbar;
                                                                                                                                                                                                                                    // toolbar is kept and passed thirtieth, just before
                                                                                                                                                                                                                                    // the zipcode edit text.
                                                                                                                                                                                                                                    Toolbar toolbar = (Toolbar) TypeUtils.findViewByIdRecursive(R.id.toolbar, inflate);
                                                                                                                                                                                                                                    if (toolbar != null) {
                                                                                                                                                                                                                                        i = R.id.zipcode_edit_text;
                                                                                                                                                                                                                                        // zipcode_edit_text is the last view kept and the
                                                                                                                                                                                                                                        // final constructor argument. Its wrapper is checked
                                                                                                                                                                                                                                        // after it, so the wrapper is the very last
                                                                                                                                                                                                                                        // requirement.
                                                                                                                                                                                                                                        TextInputEditText textInputEditText6 = (TextInputEditText) TypeUtils.findViewByIdRecursive(R.id.zipcode_edit_text, inflate);
                                                                                                                                                                                                                                        if (textInputEditText6 != null) {
                                                                                                                                                                                                                                            i = R.id.zipcode_wrapper;
                                                                                                                                                                                                                                            // This is the only branch that returns a binding. It
                                                                                                                                                                                                                                            // is reached only when every earlier lookup, on both
                                                                                                                                                                                                                                            // the root and or_barrier, found a view.
                                                                                                                                                                                                                                            if (((TextInputLayout) TypeUtils.findViewByIdRecursive(R.id.zipcode_wrapper, inflate)) != null) {
                                                                                                                                                                                                                                                // CardFormBinding's parameters are positional, so
                                                                                                                                                                                                                                                // the argument order decides which view goes in
                                                                                                                                                                                                                                                // which slot, not the local names. Adding or moving
                                                                                                                                                                                                                                                // a view means changing the check chain and this
                                                                                                                                                                                                                                                // call together. The order is: root, add-new views,
                                                                                                                                                                                                                                                // choose-from-contacts views, city and name fields,
                                                                                                                                                                                                                                                // or-barrier binding, previous-recipient views,
                                                                                                                                                                                                                                                // address lines, terms binding, spinner, toolbar,
                                                                                                                                                                                                                                                // zipcode field.
                                                                                                                                                                                                                                                return new CardFormBinding(constraintLayout, imageView, group, materialCardView, imageView2, materialCardView2, textView2, textView3, textView4, group2, textView5, textView6, group3, textInputEditText, textInputEditText2, textInputEditText3, constraintBinding, group4, materialCardView3, textView7, textView8, textView9, group5, textView10, textView11, textInputEditText4, textInputEditText5, bind, spinner, toolbar, textInputEditText6);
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
            }
        }
        // Every outer failure lands here by falling out of the nested ifs, since full success
        // returns earlier. Example: if add_new_state is missing, the nine checks before it pass,
        // and i is R.id.add_new_state when its lookup returns null. The message is then the fixed
        // prefix followed by that ID's full resource name.
        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        // Null is the failure result for any missing outer view, matching the three inner returns,
        // so callers see one failure value whichever view is absent.
        return null;
    }
}
