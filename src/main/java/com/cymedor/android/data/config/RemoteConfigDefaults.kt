/*
 * Supplies fallback values for remote configuration, keyed by RemoteConfigManager.ConfigKeys
 * constants. Each private helper returns a one-entry map, and toMap merges the helpers it lists
 * into one Map<String, Any>. Most values are JSON objects held as raw strings for screen text,
 * labels and colors. Others are a plain Int, Boolean or String, which is why the value type is
 * Any. Callers must parse the JSON strings themselves, since nothing here validates them.
 */
package com.cymedor.android.data.config

/**
 * A catchall for remote config defaults.
 *
 */
object RemoteConfigDefaults {

    /**
     * The raw triple-quoted string keeps the JSON's double quotes without escaping, and the
     * typographic apostrophe is just ordinary text inside a JSON string.
     */
    private fun getContactsUploadedTrainingAddressConfig() = mapOf(
        RemoteConfigManager.ConfigKeys.CONTACTS_UPLOADED_TRAINING_ADDRESS_SCREEN to
                """{"subheader": "Do you know your address for basic training?", "blurbText2": "Updating your mailing address makes it easier for friends and family to reach out while you’re away.", "ctaButtonTitle": "Yes", "secondaryButtonTitle": "No", "boldBody": "Are you ready to write your first Letter?",  "ctaButtonText": "Yes, write my first Letter"}"""
    )

    /**
     * The value is an Int rather than a string, so this entry keeps its number type in the merged
     * map.
     */
    private fun getMinVersionCodeMap() = mapOf(
        RemoteConfigManager.ConfigKeys.MIN_VERSION to 1
    )

    private fun getPhotoEditorEnabledMap() = mapOf(
        RemoteConfigManager.ConfigKeys.PHOTO_EDITOR_ENABLED to true
    )

    /**
     * Colors are hex strings of the form #RRGGBB inside the JSON, and the two flags are JSON
     * boolean literals, not quoted strings.
     */
    private fun getBundleOptionsConfigMap() = mapOf(
        RemoteConfigManager.ConfigKeys.BUNDLE_SCREEN to
                """{"primaryColor": "#2B97F9", "promotionalColor": "#2B97F9", "displayOriginalPrice": true, "displayPayAsYouGoFirst": false, "bundleHeader": "Save money with bundles", "singleLetterHeader": "PAY AS YOU GO"}"""
    )

    private fun getReferralScreenConfigMap() = mapOf(
        RemoteConfigManager.ConfigKeys.REFERRAL_SCREEN to
                """{"title": "Invite Friends and Family, Earn Tokens", "body": "Once your referral (must be a new user) signs up for Mailpost, purchases a Letter token and sends their first Letter, you both earn a letter.", "buttonText": "Send Invite" }"""
    )

    /**
     * sendLetterButtonColor uses the same hex color form as the bundle screen entry.
     */
    private fun getReviewOrderScreenConfigMap() = mapOf(
        RemoteConfigManager.ConfigKeys.REVIEW_ORDER_SCREEN to
                """{"title": "Review Your Order", "subtitle": "Safe & secure checkout", "sendLetterButtonText": "Send", "sendLetterButtonColor": "#2A526A"}"""
    )

    /**
     * This JSON has no spaces after colons; JSON ignores such whitespace, so the formatting
     * differs between entries with no effect.
     */
    private fun getContactsPrePermissionConfig() = mapOf(
        RemoteConfigManager.ConfigKeys.CONTACTS_PRE_PERMISSION to
                """{"subHeader":"Welcome to Mailpost","blurb":"To stay connected with loved ones while you're in training, please allow access to your contacts.","ctaButtonText":"Let's Get Started"}"""
    )

    /**
     * Unlike its neighbours this value is a plain string, not JSON, so it is read as-is rather
     * than parsed.
     */
    private fun getSettingsContactUploadTitle() = mapOf(
        RemoteConfigManager.ConfigKeys.SETTINGS_CONTACT_UPLOAD_TITLE to "Get Letters"
    )

    /**
     * In a raw string, \n stays as a backslash followed by n, which the JSON parser then turns
     * into a line break; a real newline typed inside the quotes would make the JSON invalid.
     * includeUserName is a JSON boolean, unlike the text fields.
     */
    private fun getLetterTutorialWelcomeConfig() = mapOf(
        RemoteConfigManager.ConfigKeys.LETTER_TUTORIAL_WELCOME_SCREEN to
                """{"title": "Hi", "includeUserName": true, "continueWithTitle": "welcome to the Mailpost family", "body": "It's not easy sending a loved one to basic training—we know. \n\nWe're here to make it as easy as possible to show your support. \n\nMailpost makes that simpler by sending Letters for you!", "boldBody": "Are you ready to write your first Letter?",  "ctaButtonText": "Yes, write my first Letter", "denyButtonText": "No, I want to explore the app on my own"}"""
    )

    private fun getLetterTutorialStartConfig() = mapOf(
        RemoteConfigManager.ConfigKeys.LETTER_TUTORIAL_START_SCREEN to
                """{"title": "Great! Let's start writing your first Letter", "body": "The first thing you'll need to do is choose a recipient. \n\nYou can do this by selecting a kin, searching for a recipient or creating a new one.", "boldBody": "Tap below to get started."}"""
    )

    private fun getLetterTutorialDeclinedConfig() = mapOf(
        RemoteConfigManager.ConfigKeys.LETTER_TUTORIAL_DECLINED_SCREEN to
                """{"title": "No problem, you can write a Letter anytime", "body": "If you run into problems, you can contact our Customer Happiness team on the Home Screen. \n\nYou can also access this tutorial anytime under Settings. \n\nThanks again for joining Mailpost!", "ctaButtonText": "Explore the App"}"""
    )

    private fun getLetterTutorialStartWritingConfig() = mapOf(
        RemoteConfigManager.ConfigKeys.LETTER_TUTORIAL_START_WRITING_SCREEN to
                """{"title": "Perfect. You've selected your recipient", "body": "Now comes the fun part. What are you going to write? Check out our tips below.", "boldBody": "Tap below to start writing."}"""
    )

    private fun getLetterTutorialAddPhotoConfig() = mapOf(
        RemoteConfigManager.ConfigKeys.LETTER_TUTORIAL_ADD_PHOTO_SCREEN to
                """{"title": "Add a photo for that extra special touch", "body": "Whether it's a photo of your pets, kids, family, friends, or a selfie you took together before your service member left, nothing puts a smile on their faces like a little piece of home. \n\nBest of all? It's included in the price of your Letter.", "boldBody": "Tap below to add your photo."}"""
    )

    /**
     * As in the welcome entry, \n becomes a line break only after JSON parsing, and the em dash is
     * ordinary text.
     */
    private fun getLetterTutorialSenderConfig() = mapOf(
        RemoteConfigManager.ConfigKeys.LETTER_TUTORIAL_SENDER_SCREEN to
                """{"title": "You're doing great! Only a few more steps", "body": "Next, you'll enter your address so your service member knows where it came from and where to send a Letter back.\n\nDid you know for all training bases, we overnight your Letters—and include stationery plus a return envelope?", "boldBody": "Tap below to add your address."}"""
    )

    /**
     * upsellButtonAction holds an identifier, REFER_FRIENDS, rather than display text.
     */
    private fun getLetterCompletedScreenConfigMap() = mapOf(
        RemoteConfigManager.ConfigKeys.LETTER_COMPLETED_SCREEN to
                """{"upsellBlurb":"Refer your friends and family to Mailpost and get a free letter once they send their first one.","upsellButtonText":"REFER A FRIEND","upsellButtonAction":"REFER_FRIENDS"}"""
    )

    private fun getDashboardBuyCreditsConfig() = mapOf(
        RemoteConfigManager.ConfigKeys.DASHBOARD_BUY_CREDITS_SECTION to
                """{"text": "Letter Tokens", "buttonText": "Select"}"""
    )

    /**
     * Holds three button titles, for confirming the address, correcting it and dismissing the
     * review.
     */
    private fun getReviewTrainingAddressConfig() = mapOf(
        RemoteConfigManager.ConfigKeys.REVIEW_TRAINING_ADDRESS_SCREEN to
                """{"header": "Does this look right?", "blurbText": "Please double check your address so your letters get sent to the right place.", "ctaButtonTitle": "Looks Good", "updateButtonTitle": "Let's correct it", "dismissButtonTitle": "Nevermind, I'll do this later"}"""
    )

    /**
     * Holds only a title and body with no button text, unlike most screen entries here.
     */
    private fun getAddPhotoConfig() = mapOf(
        RemoteConfigManager.ConfigKeys.ADD_PHOTO_SCREEN to
                """{"title": "Tap to add a photo", "body": "Photos help a recruit feel more connected to home and stay motivated"}"""
    )


    /**
     * Builds a new map on every call. Later putAll calls overwrite earlier ones when two keys are
     * equal, so the order matters only if ConfigKeys constants share a value. buildMap returns a
     * read-only Map, so callers cannot change the result through that type.
     */
    fun toMap(): Map<String, Any> {
        return buildMap {
            putAll(getMinVersionCodeMap())
            putAll(getBundleOptionsConfigMap())
            putAll(getReferralScreenConfigMap())
            putAll(getReviewOrderScreenConfigMap())
            putAll(getContactsPrePermissionConfig())
            putAll(getSettingsContactUploadTitle())
            putAll(getLetterTutorialWelcomeConfig())
            putAll(getLetterTutorialStartConfig())
            putAll(getLetterTutorialDeclinedConfig())
            putAll(getLetterTutorialStartWritingConfig())
            putAll(getLetterTutorialAddPhotoConfig())
            putAll(getLetterTutorialSenderConfig())
            putAll(getLetterCompletedScreenConfigMap())
            putAll(getContactsUploadedTrainingAddressConfig())
            putAll(getDashboardBuyCreditsConfig())
            putAll(getReviewTrainingAddressConfig())
            putAll(getAddPhotoConfig())
        }
    }
}
