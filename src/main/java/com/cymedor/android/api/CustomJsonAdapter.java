/*
 * Moshi adapter object whose @FromJson methods convert parsed JSON response classes into app model
 * objects, with Moshi choosing a method by its parameter and return types. Nested models are built
 * by calling sibling fromJson overloads directly, which is ordinary Java overload resolution and
 * does not pass back through Moshi. Some converters accept a null input and return null, while
 * others dereference it at once. A JSON field may therefore be missing only where its converter or
 * the calling code checks for null.
 */
package com.cymedor.android.api;

import com.cymedor.android.data.remote.response.AddressJsonResponse;
import com.cymedor.android.data.remote.response.ColorSelectorJson;
import com.cymedor.android.data.remote.response.CreditBundleJsonResponse;
import com.cymedor.android.data.remote.response.CreditBundlesJsonResponse;
import com.cymedor.android.data.remote.response.InterstitialJsonResponse;
import com.cymedor.android.data.remote.response.LetterJsonResponse;
import com.cymedor.android.data.remote.response.LetterListJsonResponse;
import com.cymedor.android.data.remote.response.ReplyLetterJson;
import com.cymedor.android.data.remote.response.UserAccountJsonResponse;
import com.cymedor.android.data.remote.response.UserDashboardJsonResponse;
import com.cymedor.android.data.remote.response.dep.UserDepLocationJson;
import com.cymedor.android.enums.military.UserRole;
import com.cymedor.android.enums.settings.Gender;
import com.cymedor.android.enums.settings.MaritalStatus;
import com.cymedor.android.model.Address;
import com.cymedor.android.model.ColorSelector;
import com.cymedor.android.model.CreditBundle;
import com.cymedor.android.model.CreditBundles;
import com.cymedor.android.model.GiftCard;
import com.cymedor.android.model.Interstitial;
import com.cymedor.android.model.MilitaryBranch;
import com.cymedor.android.model.UserAccount;
import com.cymedor.android.model.dashboard.UserDashboard;
import com.cymedor.android.model.dep.location.UserDepLocation;
import com.cymedor.android.model.letters.Letter;
import com.cymedor.android.model.letters.LetterList;
import com.cymedor.android.model.letters.LetterUser;
import com.cymedor.android.model.letters.ReplyLetter;
import com.cymedor.android.model.products.ProductDetails;

import java.util.ArrayList;
import java.util.List;

import util.EnumUtils;
import com.squareup.moshi.FromJson;

public final class CustomJsonAdapter {

    @FromJson
    UserAccount fromJson(UserAccountJsonResponse j) {
        // The third argument to EnumUtils.fromString is the default for the role and the branch
        // (UNSET and UNKNOWN); gender and marital status use their own valueOfSimpleName lookups.
        UserRole userRole = EnumUtils.fromString(UserRole.class, j.role, UserRole.UNSET);
        MilitaryBranch militaryBranch = EnumUtils.fromString(MilitaryBranch.class, j.branchId, MilitaryBranch.UNKNOWN);
        Gender gender = Gender.valueOfSimpleName(j.gender);
        MaritalStatus maritalStatus = MaritalStatus.valueOfSimpleName(j.maritalStatus);

        UserDepLocationJson depLocation = j.depLocation;

        // A missing dep location gives a null UserDepLocation instead of failing.
        UserDepLocation userDepLocation = depLocation != null ? depLocation.getUserDepLocation() : null;

        // Arguments are positional, so their order must match the UserAccount constructor exactly.
        return new UserAccount(
                j.id,
                j.firstName,
                j.lastName,
                j.avatarS,
                userRole,
                militaryBranch,
                j.rank,
                j.address,
                j.activeServiceEndDate,
                j.activeServiceStartDate,
                j.afsCode,
                j.basicTrainingShipDate,
                j.billet,
                j.birthday,
                j.dateOfRank,
                j.fullName,
                gender,
                maritalStatus,
                j.mosCode,
                j.neCode,
                j.pcsShipDate,
                userDepLocation);
    }

    @FromJson ColorSelector fromJson(ColorSelectorJson j) {
        return new ColorSelector(j.light, j.dark);
    }

    /**
     * Both colors go through the ColorSelector converter, which reads light and dark without a
     * null check, so each banner needs both color objects.
     */
    @FromJson CreditBundle.Banner fromJson(CreditBundleJsonResponse.BannerJson j) {

        ColorSelector backgroundColor = fromJson(j.backgroundColor);
        ColorSelector fontColor = fromJson(j.fontColor);
        return new CreditBundle.Banner(
                j.title,
                backgroundColor,
                fontColor);
    }

    /**
     * Plain field copy; the CreditBundle converter checks whether a promotion exists before
     * calling this.
     */
    @FromJson CreditBundle.Promotion fromJson(CreditBundleJsonResponse.PromotionJson j) {
        return new CreditBundle.Promotion (
                j.headline,
                j.description,
                j.percentage,
                j.discount);
    }

    @FromJson CreditBundle.Tax fromJson(CreditBundleJsonResponse.TaxJson j) {
        return new CreditBundle.Tax (
                j.taxAmount,
                j.taxRate);
    }

    @FromJson CreditBundle fromJson(CreditBundleJsonResponse j) {

        List<CreditBundle.Banner> bannersModels = new ArrayList<>();
        // banners is iterated without a null check, so every bundle must carry the array, though
        // it may be empty; banner order is kept.
        for (CreditBundleJsonResponse.BannerJson bannersJson : j.banners) {
            bannersModels.add (fromJson(bannersJson));
        }

        CreditBundleJsonResponse.PromotionJson promotionJsonObject = j.promotion;
        // promotion is optional and becomes null when absent.
        CreditBundle.Promotion promotionModel = promotionJsonObject != null ? fromJson(j.promotion) : null;
        // tax is converted unconditionally, so it must be present.
        CreditBundle.Tax taxModel = fromJson(j.tax);

        return new CreditBundle(
                j.id,
                j.title,
                j.savings,
                j.credits,
                j.price,
                j.originalPrice,
                j.total,
                j.footerOne,
                j.footerTwo,
                j.footerThree,
                promotionModel,
                taxModel,
                bannersModels);
    }


    /**
     * Bundles keep their JSON order, and startIndex is passed through unchanged.
     */
    @FromJson CreditBundles fromJson(CreditBundlesJsonResponse j) {
        List<CreditBundle> bundles = new ArrayList<>();

        for (CreditBundleJsonResponse bundleJson : j.bundles) {
            bundles.add(fromJson(bundleJson));
        }
        return new CreditBundles(j.startIndex, bundles);
    }

    @FromJson Interstitial fromJson(InterstitialJsonResponse j) {

        // A response whose interstitial object is absent converts to a null Interstitial rather
        // than an empty one.
        if (j.interstitial == null) {
            return null;
        }

        List<Interstitial.Message> messages = new ArrayList<>();

        // Once interstitial is present, its messages list must be non-null; message order is kept.
        for (InterstitialJsonResponse.InterstitialMessageJson messageJson : j.interstitial.messages) {
            messages.add(fromJson(messageJson));
        }

        return new Interstitial(
                j.interstitial.title,
                j.interstitial.subtitle,
                j.interstitial.callToActionText,
                messages
        );

    }

    @FromJson Interstitial.Message fromJson(InterstitialJsonResponse.InterstitialMessageJson j) {
        return new Interstitial.Message(
                j.imageUrl,
                j.text
        );
    }

    @FromJson UserDashboard fromJson(UserDashboardJsonResponse j) {
        // Built inline from the same two fields the CutoffTime converter uses, so letterCutOffTime
        // must be present.
        UserDashboard.CutoffTime cutoffTime = new UserDashboard.CutoffTime(
                j.letterCutOffTime.currentServerUTCtime,
                j.letterCutOffTime.timeUntilNextCutoff);
        // The Letter converter returns null for a missing letter, so no check is needed here; the
        // reply letter is checked explicitly instead.
        Letter letter = fromJson(j.mostRecentLetter);
        ReplyLetter replyLetter = j.mostRecentReplyLetter != null ?
                j.mostRecentReplyLetter.getReplyLetter() : null ;

        // carousel stays null both when the key is missing and when the list is empty; for
        // example, [] gives null, not an empty list, so consumers must handle null.
        List<UserDashboard.PromotionCarousel> carousel = null;
        if (j.promoCarousel != null && !j.promoCarousel.isEmpty()) {
            carousel = new ArrayList<>();
            for (UserDashboardJsonResponse.PromotionJson promo : j.promoCarousel) {
                carousel.add(fromJson(promo));
            }
        }

        // The ActiveDraft converter handles a null draft itself.
        UserDashboard.ActiveDraft activeDraft = fromJson(j.activeDraft);

        return new UserDashboard(
                activeDraft,
                j.currentActiveWriters,
                cutoffTime,
                letter,
                replyLetter,
                carousel,
                j.taxIdentity,
                j.userCredits);
    }

    /**
     * Used when Moshi meets a standalone CutOffTimeJson; the dashboard converter builds its own
     * copy inline.
     */
    @FromJson UserDashboard.CutoffTime fromJson(UserDashboardJsonResponse.CutOffTimeJson j) {
        return new UserDashboard.CutoffTime(
                j.currentServerUTCtime,
                j.timeUntilNextCutoff);
    }

    @FromJson UserDashboard.PromotionCarousel fromJson(UserDashboardJsonResponse.PromotionJson j) {
        return new UserDashboard.PromotionCarousel(
                j.darkModeUrl,
                j.lightModeUrl,
                j.discountCode,
                j.discountedBundles);
    }

    @FromJson
    UserDashboard.ActiveDraft fromJson(UserDashboardJsonResponse.ActiveDraftJson j) {

        // A missing draft becomes null. The nested recipient converter is null-safe as well.
        if (j == null) {
            return null;
        }

        return new UserDashboard.ActiveDraft(
                j.id,
                j.message,
                j.photoUrl,
                j.timestamp,
                fromJson(j.draftRecipient)
        );
    }

    @FromJson
    UserDashboard.DraftRecipient fromJson(UserDashboardJsonResponse.DraftRecipientJson j) {

        if (j == null) {
            return null;
        }

        // address goes to the Address converter, which dereferences it, so a recipient that is
        // present must carry an address.
        return new UserDashboard.DraftRecipient(
                j.recipientId,
                j.abContactId,
                j.firstName,
                j.lastName,
                j.fullName,
                j.title,
                j.connected,
                fromJson(j.address)
        );
    }

    @FromJson Letter fromJson(LetterJsonResponse j) {

        // Null-safe because the dashboard converter passes mostRecentLetter in without a check.
        if (j == null) {
            return null;
        }

        // The gift card is optional and becomes null when absent.
        GiftCard giftCard = j.giftcard != null ? fromJson(j.giftcard) : null;
        // NEW is passed as the default status.
        Letter.Status status = EnumUtils.fromString(Letter.Status.class, j.status, Letter.Status.NEW);
        // A missing tracker status becomes NO_TRACKING without any lookup. A present one is looked
        // up with NO_TRACKING passed as the default.
        Letter.TrackingStatus trackingStatus = j.tracker_status == null ? Letter.TrackingStatus.NO_TRACKING :
        EnumUtils.fromString(Letter.TrackingStatus.class, j.tracker_status, Letter.TrackingStatus.NO_TRACKING);


        // Recipient and sender go through the LetterUser converter, which has no null check, so
        // both must be present.
        LetterUser recipient = fromJson(j.recipient);
        LetterUser sender = fromJson(j.sender);
        // Unlike the tracker status, a missing newsletterType stays null. Only a present value is
        // looked up, with ON_DUTY as the default.
        ProductDetails.NewsType newsletterType = j.newsletterType != null ?
                EnumUtils.fromString(ProductDetails.NewsType.class, j.newsletterType, ProductDetails.NewsType.ON_DUTY) : null;

        return new Letter(
                j.id,
                j.created_at,
                j.custom_message,
                j.photo_url,
                j.tracker_url,
                giftCard,
                status,
                trackingStatus,
                j.pretty_status,
                j.status_description,
                j.pretty_tracker_status,
                recipient,
                sender,
                j.newsletter,
                newsletterType
        );
    }

    /**
     * Plain copy of the five address fields with no null check, so callers must pass a non-null
     * object.
     */
    @FromJson Address fromJson(AddressJsonResponse j) {
        return new Address(
                j.line1,
                j.line2,
                j.city,
                j.state,
                j.zipcode);
    }

    @FromJson LetterUser fromJson(LetterJsonResponse.LetterUserJson j) {
        // The user's address is required, because the Address converter dereferences it.
        Address address = fromJson(j.address);

        return new LetterUser(
                j.id,
                j.name,
                address,
                j.connected);
    }

    /**
     * Plain copy of the sponsor, value and fee fields.
     */
    @FromJson GiftCard fromJson(LetterJsonResponse.GiftCardJson j) {
        return new GiftCard(
                j.sponsor,
                j.value,
                j.fee);
    }

    @FromJson LetterList fromJson(LetterListJsonResponse j) {
        List<Letter> letters = new ArrayList<>();

        // response must be non-null. Each entry goes through the null-safe Letter converter, so a
        // null element in the array adds a null Letter to the list.
        for (LetterJsonResponse letterJson : j.response) {
            letters.add(fromJson(letterJson));
        }

        LetterList letterList = new LetterList (
                letters,
                j.cursor,
                j.count
        );

        return letterList;
    }

}
