/*
 * Builds the in-app fallback values for the remote config keys declared in
 * RemoteConfigManager.ConfigKeys. Each private helper returns a one-entry HashMap pairing one key
 * with its default, and toMap merges them all into a single Map<String, Object>. The values are an
 * Integer for the minimum version, a Boolean for the photo editor flag, one plain string for the
 * contact upload title, and JSON object strings for every screen key. RemoteConfigManager calls
 * toMap once in its constructor, and its screen getters hand these same strings to the matching
 * config class's fromJson.
 */
package com.cymedor.android.config;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

final class RemoteConfigDefaults {

    @NonNull
    private static Map<String, Integer> getMinVersionCodeMap() {
        Map<String, Integer> minVersionCodeMap = new HashMap<>();
        minVersionCodeMap.put(RemoteConfigManager.ConfigKeys.MIN_VERSION, 1);
        return minVersionCodeMap;
    }

    @NonNull
    private static Map<String, Boolean> getPhotoEditorEnabledMap() {
        Map<String, Boolean> photoEditorEnabledMap = new HashMap<>();
        photoEditorEnabledMap.put(RemoteConfigManager.ConfigKeys.PHOTO_EDITOR_ENABLED, true);
        return photoEditorEnabledMap;
    }

    @NonNull
    private static Map<String, String> getBundleOptionsConfigMap() {
        Map<String, String> bundleOptionsConfigMap = new HashMap<>();
        bundleOptionsConfigMap.put(RemoteConfigManager.ConfigKeys.BUNDLE_SCREEN, "{\"primaryColor\": \"#2B97F9\", \"promotionalColor\": \"#2B97F9\", \"displayOriginalPrice\": true, \"displayPayAsYouGoFirst\": false, \"bundleHeader\": \"Save money with bundles\", \"singleLetterHeader\": \"PAY AS YOU GO\"}");
        return bundleOptionsConfigMap;
    }

    @NonNull
    private static Map<String, String> getReferralScreenConfigMap() {
        Map<String, String> referralScreenConfigMap = new HashMap<>();
        referralScreenConfigMap.put(RemoteConfigManager.ConfigKeys.REFERRAL_SCREEN,
                "{\"title\": \"Invite Friends and Family, Earn Tokens\", \"body\": \"Once your referral (must be a new user) signs up for Postwell, purchases a Letter token and sends their first Letter, you both earn a Letter token.\", \"buttonText\": \"Send Invite\" }");
        return referralScreenConfigMap;
    }

    @NonNull
    private static Map<String, String> getReviewOrderScreenConfigMap() {
        Map<String, String> reviewOrderScreenConfigMap = new HashMap<>();
        reviewOrderScreenConfigMap.put(RemoteConfigManager.ConfigKeys.REVIEW_ORDER_SCREEN,
                "{\"title\": \"Review Your Order\", \"subtitle\": \"Safe & secure checkout\", \"sendLetterButtonText\": \"Send\", \"sendLetterButtonColor\": \"#2A526A\"}");
        return reviewOrderScreenConfigMap;
    }

    @NonNull
    private static Map<String, String> getContactsPrePermissionConfig() {
        Map<String, String> contactsPrePermissionConfig = new HashMap<>();
        contactsPrePermissionConfig.put(RemoteConfigManager.ConfigKeys.CONTACTS_PRE_PERMISSION,
                "{\"subHeader\":\"Welcome to Postwell\",\"blurb\":\"To stay connected with loved ones while you're in training, please allow access to your contacts.\",\"ctaButtonText\":\"Let's Get Started\"}");
        return contactsPrePermissionConfig;
    }

    @NonNull
    private static Map<String, String> getSettingsContactUploadTitle() {
        Map<String, String> settingsContactUploadTitle = new HashMap<>();
        settingsContactUploadTitle.put(RemoteConfigManager.ConfigKeys.SETTINGS_CONTACT_UPLOAD_TITLE,
                "Get Letters");
        return settingsContactUploadTitle;
    }

    @NonNull
    private static Map<String, String> getLetterTutorialWelcomeConfig() {
        Map<String, String> letterTutorialWelcomeConfig = new HashMap<>();
        letterTutorialWelcomeConfig.put(RemoteConfigManager.ConfigKeys.LETTER_TUTORIAL_WELCOME_SCREEN,
                "{\"title\": \"Hi\", \"includeUserName\": true, \"continueWithTitle\": \"welcome to the Postwell family\", \"body\": \"It's not easy sending a loved one to basic training—we know. \\n\\nWe're here to make it as easy as possible to show your support. \\n\\nPostwell makes that simpler by sending actual Letters for you!\", \"boldBody\": \"Are you ready to write your first Letter?\",  \"ctaButtonText\": \"Yes, write my first Letter\", \"denyButtonText\": \"No, I want to explore the app on my own\"}");
        return letterTutorialWelcomeConfig;
    }

    @NonNull
    private static Map<String, String> getLetterTutorialStartConfig() {
        Map<String, String> letterTutorialStartConfig = new HashMap<>();
        letterTutorialStartConfig.put(RemoteConfigManager.ConfigKeys.LETTER_TUTORIAL_START_SCREEN,
                "{\"title\": \"Great! Let's start writing your first Letter\", \"body\": \"The first thing you'll need to do is choose a recipient. \\n\\nYou can do this by selecting a kin, searching for a recipient or creating a new one.\", \"boldBody\": \"Tap below to get started.\"}");
        return letterTutorialStartConfig;
    }

    @NonNull
    private static Map<String, String> getLetterTutorialDeclinedConfig() {
        Map<String, String> letterTutorialDeclinedConfig = new HashMap<>();
        letterTutorialDeclinedConfig.put(RemoteConfigManager.ConfigKeys.LETTER_TUTORIAL_DECLINED_SCREEN,
                "{\"title\": \"No problem, you can write a Letter anytime\", \"body\": \"If you run into problems, you can contact our Customer Happiness team on the Home Screen. \\n\\nYou can also access this tutorial anytime under Settings. \\n\\nThanks again for joining Postwell!\", \"ctaButtonText\": \"Explore the App\"}");
        return letterTutorialDeclinedConfig;
    }

    @NonNull
    private static Map<String, String> getLetterTutorialStartWritingConfig() {
        Map<String, String> letterTutorialStartWritingConfig = new HashMap<>();
        letterTutorialStartWritingConfig.put(RemoteConfigManager.ConfigKeys.LETTER_TUTORIAL_START_WRITING_SCREEN,
                "{\"title\": \"Perfect. You've selected your recipient\", \"body\": \"Now comes the fun part. What are you going to write? Check out our tips below.\", \"boldBody\": \"Tap below to start writing.\"}");
        return letterTutorialStartWritingConfig;
    }

    @NonNull
    private static Map<String, String> getLetterTutorialAddPhotoConfig() {
        Map<String, String> letterTutorialAddPhotoConfig = new HashMap<>();
        letterTutorialAddPhotoConfig.put(RemoteConfigManager.ConfigKeys.LETTER_TUTORIAL_ADD_PHOTO_SCREEN,
                "{\"title\": \"Add a photo for that extra special touch\", \"body\": \"Whether it's a photo of your pets, kids, family, friends, or a selfie you took together before your service member left, nothing puts a smile on their faces like a little piece of home. \\n\\nBest of all? It's included in the price of your Letter.\", \"boldBody\": \"Tap below to add your photo.\"}");
        return letterTutorialAddPhotoConfig;
    }

    @NonNull
    private static Map<String, String> getLetterTutorialSenderConfig() {
        Map<String, String> letterTutorialSenderConfig = new HashMap<>();
        letterTutorialSenderConfig.put(RemoteConfigManager.ConfigKeys.LETTER_TUTORIAL_SENDER_SCREEN,
                "{\"title\": \"You're doing great! Only a few more steps\", \"body\": \"Next, you'll enter your address so your service member knows where it came from and where to send a Letter back.\\n\\nDid you know for all training bases, we overnight your Letters—and include stationery plus a return envelope?\", \"boldBody\": \"Tap below to add your address.\"}");
        return letterTutorialSenderConfig;
    }

    @NonNull
    private static Map<String, String> getLetterCompletedScreenConfigMap() {
        Map<String, String> letterCompletedScreenConfig = new HashMap<>();
        letterCompletedScreenConfig.put(RemoteConfigManager.ConfigKeys.LETTER_COMPLETED_SCREEN,
                "{\"upsellBlurb\":\"Refer your friends and family to Postwell and receive a free Letter token after they send their first Letter.\",\"upsellButtonText\":\"REFER A FRIEND\",\"upsellButtonAction\":\"REFER_FRIENDS\"}");
        return letterCompletedScreenConfig;
    }

    @NonNull
    static Map<String, Object> toMap() {
        Map<String, Object> defaults = new HashMap<>();
        defaults.putAll(getMinVersionCodeMap());
        defaults.putAll(getPhotoEditorEnabledMap());
        defaults.putAll(getBundleOptionsConfigMap());
        defaults.putAll(getReferralScreenConfigMap());
        defaults.putAll(getReviewOrderScreenConfigMap());
        defaults.putAll(getContactsPrePermissionConfig());
        defaults.putAll(getSettingsContactUploadTitle());
        defaults.putAll(getLetterTutorialWelcomeConfig());
        defaults.putAll(getLetterTutorialStartConfig());
        defaults.putAll(getLetterTutorialDeclinedConfig());
        defaults.putAll(getLetterTutorialStartWritingConfig());
        defaults.putAll(getLetterTutorialAddPhotoConfig());
        defaults.putAll(getLetterTutorialSenderConfig());
        defaults.putAll(getLetterCompletedScreenConfigMap());
        return defaults;
    }


}
