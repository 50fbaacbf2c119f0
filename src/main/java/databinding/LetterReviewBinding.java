// View binding for res/layout/letter_review.xml, written as the view-binding generator would write it.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.cymedor.android.R;

/**
 * Holds direct references to the views of the letter_review layout, so callers skip repeated
 * findViewById calls. Instances come only from bind, reached directly or through either inflate.
 * Every field is final, so a binding stays tied to the one view tree it was built from, and a new
 * tree needs a new bind call. Three fields (banner, detailsContainer, infoContainer) are nested
 * bindings for sub-layouts rather than views, reached through their own fields, e.g.
 * detailsContainer.expandButton.
 */
public final class LetterReviewBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to FrameLayout; getRoot returns it, and it is the view that
     * inflate adds to the parent when attachToParent is true.
     */
    public final FrameLayout root;
    public final LinearLayout contentContainer;
    /**
     * content, carouselView, userProfileCard and cardSwitchView are ComposeView hosts; the binding
     * only finds them, so whatever they draw is set on them by the code holding the binding.
     */
    public final ComposeView content;
    /**
     * Built by passing whatever findViewById returns for R.id.banner to
     * LetterReviewBannerBinding.bind; this class makes no null check of its own for it, so how a
     * missing banner view is reported depends on that bind.
     */
    public final LetterReviewBannerBinding banner;
    public final ComposeView carouselView;
    /**
     * Comes from LetterReviewDetailsBinding.bind, which throws if its expand_button is absent; if
     * details_container itself is absent, that bind calls findViewById on null and fails with a
     * NullPointerException that lacks the resource-name message.
     */
    public final LetterReviewDetailsBinding detailsContainer;
    public final LinearLayout recipientField;
    public final Button addRecipientBtn;
    public final LinearLayout addRecipientInfo;
    /**
     * The sender and recipient address lines are separate required TextViews, one per line, so a
     * layout that drops one of them, say sender_street2, makes bind throw instead of leaving a
     * field null.
     */
    public final TextView senderName;
    public final TextView senderStreet1;
    public final TextView senderStreet2;
    public final TextView senderCityState;
    public final ComposeView userProfileCard;
    public final Button editRecipient;
    public final TextView recipientName;
    public final TextView recipientStreet1;
    public final TextView recipientStreet2;
    public final TextView recipientCityState;
    /**
     * Nested binding for the postage sub-layout; it needs postage_eligibility and postage_info
     * inside info_container, and a missing info_container fails the same way as a missing
     * details_container.
     */
    public final LetterReviewPostageInfoBinding infoContainer;
    public final LinearLayout sponsorInfoGroup;
    /**
     * creditBtn is an ImageButton while the other buttons here are Buttons, so its field type has
     * to follow the widget the layout actually uses.
     */
    public final TextView creditsRemaining;
    public final ImageButton creditBtn;
    public final Button addSponsorsBtn;
    public final LinearLayout sponsorDetails;
    public final TextView sponsoredLetterText;
    public final Button editAddSponsorsBtn;
    public final TextView utilSponsoredLink;
    public final LinearLayout noCreditsGroup;
    /**
     * Held under the layout id method as it stands; the binding neither reads nor changes it, it
     * only checks that it exists.
     */
    public final LinearLayout method;
    public final LinearLayout addonPanel;
    /**
     * messageAddon, lettersAddon, deleteAddon and multiLetterAddon are plain ImageViews; any click
     * handling on them is attached by whatever holds the binding.
     */
    public final ImageView messageAddon;
    public final ImageView lettersAddon;
    public final ImageView deleteAddon;
    public final ImageView multiLetterAddon;
    /**
     * Handed back as found, with no adapter or layout manager set by this class; until the holder
     * sets both, the list lays out no items.
     */
    public final RecyclerView addonsList;
    public final LinearLayout upsellGroup;
    public final LinearLayout priceGroup;
    public final TextView paymentMethod;
    public final Button paymentMethodAdd;
    public final LinearLayout totalGroup;
    public final TextView priceTotal;
    public final ComposeView cardSwitchView;
    public final Button sendLetter;

    /**
     * Private so that bind is the only way in. Every argument is positional and thirteen of them
     * are TextViews, so adding or reordering a view means keeping this parameter list, the
     * assignments below and the final new call in bind in the same order; swapping two TextViews
     * still compiles but wires each field to the other's view.
     */
    private LetterReviewBinding(FrameLayout root, LinearLayout contentContainer, ComposeView content, LetterReviewBannerBinding banner, ComposeView carouselView, LetterReviewDetailsBinding detailsContainer, LinearLayout recipientField, Button addRecipientBtn, LinearLayout addRecipientInfo, TextView senderName, TextView senderStreet1, TextView senderStreet2, TextView senderCityState, ComposeView userProfileCard, Button editRecipient, TextView recipientName, TextView recipientStreet1, TextView recipientStreet2, TextView recipientCityState, LetterReviewPostageInfoBinding infoContainer, LinearLayout sponsorInfoGroup, TextView creditsRemaining, ImageButton creditBtn, Button addSponsorsBtn, LinearLayout sponsorDetails, TextView sponsoredLetterText, Button editAddSponsorsBtn, TextView utilSponsoredLink, LinearLayout noCreditsGroup, LinearLayout method, LinearLayout addonPanel, ImageView messageAddon, ImageView lettersAddon, ImageView deleteAddon, ImageView multiLetterAddon, RecyclerView addonsList, LinearLayout upsellGroup, LinearLayout priceGroup, TextView paymentMethod, Button paymentMethodAdd, LinearLayout totalGroup, TextView priceTotal, ComposeView cardSwitchView, Button sendLetter) {
        // Plain field copies with no checks, because bind has already verified every view before
        // calling this.
        this.root = root;
        this.contentContainer = contentContainer;
        this.content = content;
        this.banner = banner;
        this.carouselView = carouselView;
        this.detailsContainer = detailsContainer;
        this.recipientField = recipientField;
        this.addRecipientBtn = addRecipientBtn;
        this.addRecipientInfo = addRecipientInfo;
        this.senderName = senderName;
        this.senderStreet1 = senderStreet1;
        this.senderStreet2 = senderStreet2;
        this.senderCityState = senderCityState;
        this.userProfileCard = userProfileCard;
        this.editRecipient = editRecipient;
        this.recipientName = recipientName;
        this.recipientStreet1 = recipientStreet1;
        this.recipientStreet2 = recipientStreet2;
        this.recipientCityState = recipientCityState;
        this.infoContainer = infoContainer;
        this.sponsorInfoGroup = sponsorInfoGroup;
        this.creditsRemaining = creditsRemaining;
        this.creditBtn = creditBtn;
        this.addSponsorsBtn = addSponsorsBtn;
        this.sponsorDetails = sponsorDetails;
        this.sponsoredLetterText = sponsoredLetterText;
        this.editAddSponsorsBtn = editAddSponsorsBtn;
        this.utilSponsoredLink = utilSponsoredLink;
        this.noCreditsGroup = noCreditsGroup;
        this.method = method;
        this.addonPanel = addonPanel;
        this.messageAddon = messageAddon;
        this.lettersAddon = lettersAddon;
        this.deleteAddon = deleteAddon;
        this.multiLetterAddon = multiLetterAddon;
        this.addonsList = addonsList;
        this.upsellGroup = upsellGroup;
        this.priceGroup = priceGroup;
        this.paymentMethod = paymentMethod;
        this.paymentMethodAdd = paymentMethodAdd;
        this.totalGroup = totalGroup;
        this.priceTotal = priceTotal;
        this.cardSwitchView = cardSwitchView;
        this.sendLetter = sendLetter;
    }

    /**
     * Narrows the ViewBinding return type from View to FrameLayout, so callers get the root's real
     * type without a cast.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Shorthand for inflating with no parent and no attaching; with a null parent the inflater has
     * no ViewGroup to build layout params from, so the root's layout_width and layout_height
     * attributes are dropped.
     */
    public static LetterReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent but never lets the inflater attach, then attaches by hand. When
     * attachToParent is false, parent only supplies layout params. Passing attachToParent true
     * with a null parent throws a NullPointerException at addView. The returned binding always
     * wraps the inflated layout, never the parent.
     */
    public static LetterReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root, which bind casts to
        // FrameLayout; with true it would return parent, and bind would then search and cast the
        // parent instead.
        View view = inflater.inflate(R.layout.letter_review, parent, false);
        if (attachToParent) {
            // addView with only the view appends it after the parent's existing children.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every required id under view in a fixed order and stops at the first one missing,
     * so a layout lacking both recipient_field and send_letter reports recipient_field.
     * findViewById also matches view itself, and for a duplicated id it returns the first match
     * found. The cast of view to FrameLayout comes last, so a wrong root type shows up as a
     * ClassCastException only after all lookups pass.
     */
    public static LetterReviewBinding bind(View view) {
        // Each findViewById result is cast to the declared variable type on assignment. If the
        // layout's widget no longer matches a field's type, for example a Button turned into an
        // ImageButton in XML, bind fails here with a ClassCastException rather than the
        // missing-view message.
        LinearLayout contentContainer = view.findViewById(R.id.content_container);
        if (contentContainer == null) {
            // The message names the id through getResourceName, giving its full resource name
            // instead of an integer, so the log shows which layout id is absent.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.content_container));
        }
        ComposeView content = view.findViewById(R.id.content);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.content));
        }
        LetterReviewBannerBinding banner = LetterReviewBannerBinding.bind(view.findViewById(R.id.banner));
        ComposeView carouselView = view.findViewById(R.id.carousel_view);
        if (carouselView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.carousel_view));
        }
        LetterReviewDetailsBinding detailsContainer = LetterReviewDetailsBinding.bind(view.findViewById(R.id.details_container));
        LinearLayout recipientField = view.findViewById(R.id.recipient_field);
        if (recipientField == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recipient_field));
        }
        Button addRecipientBtn = view.findViewById(R.id.add_recipient_btn);
        if (addRecipientBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.add_recipient_btn));
        }
        LinearLayout addRecipientInfo = view.findViewById(R.id.add_recipient_info);
        if (addRecipientInfo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.add_recipient_info));
        }
        TextView senderName = view.findViewById(R.id.sender_name);
        if (senderName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.sender_name));
        }
        TextView senderStreet1 = view.findViewById(R.id.sender_street1);
        if (senderStreet1 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.sender_street1));
        }
        TextView senderStreet2 = view.findViewById(R.id.sender_street2);
        if (senderStreet2 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.sender_street2));
        }
        TextView senderCityState = view.findViewById(R.id.sender_city_state);
        if (senderCityState == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.sender_city_state));
        }
        ComposeView userProfileCard = view.findViewById(R.id.user_profile_card);
        if (userProfileCard == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.user_profile_card));
        }
        Button editRecipient = view.findViewById(R.id.edit_recipient);
        if (editRecipient == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.edit_recipient));
        }
        TextView recipientName = view.findViewById(R.id.recipient_name);
        if (recipientName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recipient_name));
        }
        TextView recipientStreet1 = view.findViewById(R.id.recipient_street1);
        if (recipientStreet1 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recipient_street1));
        }
        TextView recipientStreet2 = view.findViewById(R.id.recipient_street2);
        if (recipientStreet2 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recipient_street2));
        }
        TextView recipientCityState = view.findViewById(R.id.recipient_city_state);
        if (recipientCityState == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recipient_city_state));
        }
        LetterReviewPostageInfoBinding infoContainer = LetterReviewPostageInfoBinding.bind(view.findViewById(R.id.info_container));
        LinearLayout sponsorInfoGroup = view.findViewById(R.id.sponsor_info_group);
        if (sponsorInfoGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.sponsor_info_group));
        }
        TextView creditsRemaining = view.findViewById(R.id.credits_remaining);
        if (creditsRemaining == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.credits_remaining));
        }
        ImageButton creditBtn = view.findViewById(R.id.credit_btn);
        if (creditBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.credit_btn));
        }
        Button addSponsorsBtn = view.findViewById(R.id.add_sponsors_btn);
        if (addSponsorsBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.add_sponsors_btn));
        }
        LinearLayout sponsorDetails = view.findViewById(R.id.sponsor_details);
        if (sponsorDetails == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.sponsor_details));
        }
        TextView sponsoredLetterText = view.findViewById(R.id.sponsored_letter_text);
        if (sponsoredLetterText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.sponsored_letter_text));
        }
        Button editAddSponsorsBtn = view.findViewById(R.id.edit_add_sponsors_btn);
        if (editAddSponsorsBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.edit_add_sponsors_btn));
        }
        TextView utilSponsoredLink = view.findViewById(R.id.util_sponsored_link);
        if (utilSponsoredLink == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.util_sponsored_link));
        }
        LinearLayout noCreditsGroup = view.findViewById(R.id.no_credits_group);
        if (noCreditsGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.no_credits_group));
        }
        LinearLayout method = view.findViewById(R.id.method);
        if (method == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.method));
        }
        LinearLayout addonPanel = view.findViewById(R.id.addon_panel);
        if (addonPanel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.addon_panel));
        }
        ImageView messageAddon = view.findViewById(R.id.message_addon);
        if (messageAddon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.message_addon));
        }
        ImageView lettersAddon = view.findViewById(R.id.letters_addon);
        if (lettersAddon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.letters_addon));
        }
        ImageView deleteAddon = view.findViewById(R.id.delete_addon);
        if (deleteAddon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.delete_addon));
        }
        ImageView multiLetterAddon = view.findViewById(R.id.multi_letter_addon);
        if (multiLetterAddon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.multi_letter_addon));
        }
        RecyclerView addonsList = view.findViewById(R.id.addons_list);
        if (addonsList == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.addons_list));
        }
        LinearLayout upsellGroup = view.findViewById(R.id.upsell_group);
        if (upsellGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.upsell_group));
        }
        LinearLayout priceGroup = view.findViewById(R.id.price_group);
        if (priceGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.price_group));
        }
        TextView paymentMethod = view.findViewById(R.id.payment_method);
        if (paymentMethod == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.payment_method));
        }
        Button paymentMethodAdd = view.findViewById(R.id.payment_method_add);
        if (paymentMethodAdd == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.payment_method_add));
        }
        LinearLayout totalGroup = view.findViewById(R.id.total_group);
        if (totalGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.total_group));
        }
        TextView priceTotal = view.findViewById(R.id.price_total);
        if (priceTotal == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.price_total));
        }
        // cardSwitchView and sendLetter are the last lookups, so they are reported missing only
        // when every earlier id was found.
        ComposeView cardSwitchView = view.findViewById(R.id.card_switch_view);
        if (cardSwitchView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.card_switch_view));
        }
        Button sendLetter = view.findViewById(R.id.send_letter);
        if (sendLetter == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.send_letter));
        }
        // Wraps view as the FrameLayout root, so bind must receive the layout's top-level view,
        // not a child or a parent; the arguments follow the constructor's order exactly.
        return new LetterReviewBinding((FrameLayout) view, contentContainer, content, banner, carouselView, detailsContainer, recipientField, addRecipientBtn, addRecipientInfo, senderName, senderStreet1, senderStreet2, senderCityState, userProfileCard, editRecipient, recipientName, recipientStreet1, recipientStreet2, recipientCityState, infoContainer, sponsorInfoGroup, creditsRemaining, creditBtn, addSponsorsBtn, sponsorDetails, sponsoredLetterText, editAddSponsorsBtn, utilSponsoredLink, noCreditsGroup, method, addonPanel, messageAddon, lettersAddon, deleteAddon, multiLetterAddon, addonsList, upsellGroup, priceGroup, paymentMethod, paymentMethodAdd, totalGroup, priceTotal, cardSwitchView, sendLetter);
    }
}
