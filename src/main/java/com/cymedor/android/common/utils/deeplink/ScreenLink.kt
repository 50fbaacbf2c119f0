/*
 * Names the screens that DeepLinkUtil can open from an action or a path.
 */
package com.cymedor.android.common.utils.deeplink

enum class ScreenLink {
    BUNDLES,
    LETTERS,
    NEWSLETTERS,
    REFERRAL_PROGRAM,
    SHOP,
    PROFILE,
    BOOK,
    FREE_LETTER
}
