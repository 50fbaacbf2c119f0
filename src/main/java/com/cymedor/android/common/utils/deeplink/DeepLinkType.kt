/*
 * Lists every destination that DeepLinkUtil.resolve can return as the type of a DeepLink; each
 * path handled there maps to one of these values.
 */
package com.cymedor.android.common.utils.deeplink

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
    TRAVEL,
    WALLET,
    FORGOT_PASSWORD,
    SUPPORT_SQUAD,
    MAGIC_LINK,
    INVITE_RECRUIT,
    BOOK,
    NEWSLETTERS,
    NEWSLETTERS_MANAGE,
    NEWSLETTERS_DETAIL
}
