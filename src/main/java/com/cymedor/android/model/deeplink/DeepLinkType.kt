/*
 * Enumerates the destinations a DeepLink can name through its type field.
 */
package com.cymedor.android.model.deeplink

enum class DeepLinkType {
    BADGE,
    BUNDLES,
    INBOX,
    LEAD_UPLOAD,
    LETTERS_DASHBOARD,
    LETTERS_FEED,
    NEWS_FEED,
    PROFILE,
    PROFILE_ADDRESS_EDIT,
    REPLY_MAIL_TRACKER,
    REFERRAL_PROGRAM,
    SETTINGS,
    SHOP,
    WEEKLY_UPDATES,
    TRAVEL
}
