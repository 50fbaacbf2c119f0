/*
 * Lists the kinds of entry a dashboard item reports through getType.
 */
package com.cymedor.android.model.dashboard

enum class DashboardItemType {
    WELCOME,
    COUNTDOWN,
    WRITE_LETTER,
    PROMOTION,
    LETTER_TRACKING,
    CREDITS,
    DIGESTABLE_CONTENT,
    REFERRAL,
    SHOP
}
